// Stand-in for org.adoto.xut's user-tag sync worker. The adoto tag server is not reachable from here:
// a run keeps the tags handed to it (its input data) in its own preferences, as the last tags synced.
package org.adoto.xut.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Map;

public class AdotoUserTagWorker extends Worker {

    public AdotoUserTagWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        store(getApplicationContext(), getInputData());
        return Result.success();
    }

    static void store(Context context, Data data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("adoto_user_tags", Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, Object> entry : data.getKeyValueMap().entrySet()) {
            editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        editor.putLong("synced_at", System.currentTimeMillis());
        editor.apply();
    }

    /** A sync run due in less than WorkManager's minimum delay, posted on a handler. */
    public static class DelayedTask implements Runnable {
        public final String name;
        public final Data data;

        public DelayedTask(String name, Data data) {
            this.name = name;
            this.data = data;
        }

        @Override
        public void run() {
            Context context = android.app.ActivityThread.currentApplication();
            if (context != null) {
                store(context, data);
            }
        }
    }
}
