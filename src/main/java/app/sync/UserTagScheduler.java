/*
 * Runs a user-tag job after a given delay, using one of two paths. Short delays go to a shared
 * Handler on a background looper, and any callbacks still pending on it are dropped first. Longer
 * delays become a unique one-time WorkManager request that needs a network connection. If building
 * or enqueueing that request throws, the exception message is sent through PushSender.
 */
package app.sync;

import android.os.Bundle;
import android.os.Handler;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import org.adoto.xut.core.AdotoUserTagWorker;

import app.cache.init.AppUtils;
import app.util.thread.ThreadPoolHelper;
import app.push.sender.PushSender;
import app.util.codec.codec.codec.StringDecoder;

public class UserTagScheduler {
    /**
     * Every call shares this one handler, and it runs on the looper of ThreadPoolHelper's handler
     * thread.
     */
    public static Handler handler = new Handler(ThreadPoolHelper.getHandlerThread().getLooper());

    public static void schedule(Data data, long delay) {
        // The threshold is 15 × 60 × 1000 = 900000 ms, so a delay of 600000 ms uses the handler.
        if (delay < (15 * 60 * 1000)) {
            // Delays under 15 minutes run on the handler instead of WorkManager
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new AdotoUserTagWorker.DelayedTask(StringDecoder.decode(new byte[]{}, new byte[]{-89, 100}), data), delay);
            return;
        }
        Constraints constraints = (new Constraints.Builder()).setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(false).setRequiresCharging(false).setRequiresStorageNotLow(false).build();
        try {
            // Cancelling first leaves the old work finished, so the KEEP policy below still
            // enqueues the new request.
            WorkManager.getInstance(AppUtils.getContext()).cancelUniqueWork(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With linear backoff, retries wait about 10, 20 and then 30 seconds.
            OneTimeWorkRequest worker = new OneTimeWorkRequest.Builder(AdotoUserTagWorker.class).setInputData(data).setConstraints(constraints).setInitialDelay(delay, TimeUnit.MILLISECONDS).setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS).build();
            WorkManager.getInstance(AppUtils.getContext()).enqueueUniqueWork(StringDecoder.decode(new byte[]{}, new byte[]{}), ExistingWorkPolicy.KEEP, worker);
        } catch (Exception e) {
            // Only the WorkManager path is guarded; errors on the handler path are not caught
            // here.
            Bundle data2 = new Bundle();
            data2.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            data2.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            PushSender.send(84037493, data2, true);
        }
    }
}
