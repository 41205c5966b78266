// Stand-in for org.crashrecovery's report service: it takes the crash report intent and ends; no report
// server is reachable from here.
package org.crashrecovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CrashRecoveryService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
