package app.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.crashrecovery.service.CrashRecoveryService;

import app.storage.AppEnvironment;

/**
 * Hands the reports kept from earlier crashes to the recovery service: a check runs after the delay it is scheduled with,
 * and starts the service when kept reports wait.
 */
public class CrashRecoveryWatcher implements Runnable {

    public final Context context;
    public final AppEnvironment appEnv;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long lastCheckTime;

    public CrashRecoveryWatcher(Context context, AppEnvironment appEnv) {
        this.context = context;
        this.appEnv = appEnv;
    }

    public void updateLastCheckTime() {
        lastCheckTime = System.currentTimeMillis();
    }

    public void scheduleCheck(long delayMs) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMs);
    }

    @Override
    public void run() {
        String[] kept = CacheFiles.getCacheDir(context, false).list();
        if (kept == null || kept.length == 0) {
            return;
        }
        try {
            context.startService(new Intent(context, CrashRecoveryService.class));
            updateLastCheckTime();
        } catch (Throwable ignored) {
        }
    }
}
