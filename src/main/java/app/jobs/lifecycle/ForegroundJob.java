/*
 * Shows an update prompt through UpdateActivity on top of the UpdateNotifier base. accepts adds to
 * the parent's checks: an update that is not mandatory is rejected if UpdateActivity was shown
 * within the configured interval, and any update must also be mandatory or silent and be allowed
 * by RateLimiter. handle installs at once when an activity is resumed or the update is optional;
 * otherwise it waits for the next activity start through an ActivityTracker listener.
 * showNotification raises the RateLimiter count through a callback, which feeds the next
 * shouldShow check.
 */
package app.jobs.lifecycle;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import app.notify.Callback2;
import app.image.appinfo.AppUpdateInfo;
import app.throttle2.RateLimiter;
import app.guide.UpdateActivity;
import bolts.Continuation;
import bolts.Task;

public class ForegroundJob extends UpdateNotifier {
    public ForegroundJob(Context context, String str) {
        super(context, str);
    }

    /**
     * Exposes the context field to the anonymous classes in handle.
     */
    public static Context contextOf(ForegroundJob foregroundJob) {
        return foregroundJob.context;
    }

    @Override
    public boolean accepts(AppUpdateInfo appUpdateInfo) {
        if (!super.accepts(appUpdateInfo)) {
            return false;
        }
        boolean isForced = appUpdateInfo.isMandatoryDownload();
        long lastShown = UpdateActivity.lastShowTime;
        long intIntervalMs = UpdateReceiver.getInstance().getRateConfig().getIntervalMs();
        long time = System.currentTimeMillis();
        if (!isForced) {
            // With an interval of 3600000 ms and the last show 1000000 ms ago, 1000000 <= 3600000,
            // so the update is rejected; mandatory updates skip this check.
            if (time - lastShown <= intIntervalMs) {
                return false;
            }
        }
        boolean isSilent = appUpdateInfo.isSilentDownload();
        boolean isAllowed = RateLimiter.shouldShow(this.context, appUpdateInfo);
        // Both flags are already computed, so the non-short-circuit | gives the same result as ||.
        return (isForced | isSilent) && isAllowed;
    }

    @Override
    public void handle(final AppUpdateInfo appUpdateInfo) {
        boolean isInForeground = ActivityTracker.isInForeground();
        boolean isOptional = appUpdateInfo.isOptionalDownload();
        if (isInForeground || isOptional) {
            tryInstall(this.context, appUpdateInfo);
        } else {
            // Wait until an activity starts, then run shortly afterwards.
            ActivityTracker.addListener(new ActivityTracker.ActivityListener() {
                @Override
                public void onStarted(Activity activity) {
                    // The listener removes itself before scheduling, so later activity starts do
                    // not schedule the install again.
                    synchronized (this) {
                        ActivityTracker.removeListener(this);
                        // Runs tryInstall on the UI thread two seconds after the activity starts.
                        Task.delay(2000L).continueWith(new Continuation<Void, Object>() {
                            @Override
                            public Object then(Task<Void> task) throws Exception {
                                ForegroundJob foregroundJob = ForegroundJob.this;
                                foregroundJob.tryInstall(ForegroundJob.contextOf(foregroundJob), appUpdateInfo);
                                return null;
                            }
                        }, Task.UI_THREAD_EXECUTOR);
                    }
                }

                @Override
                public void onStopped(Activity activity) {
                }
            });
        }
    }

    @Override
    public void showNotification(Context context, AppUpdateInfo appUpdateInfo, PendingIntent pendingIntent, Callback2<Context> callback2) {
        final AppUpdateInfo appUpdateInfo2 = appUpdateInfo;
        // The last callback adds one to this update's RateLimiter count and returns true.
        UpdateActivity.showInternal(context, appUpdateInfo, getSource(), callback2, new Callback2<Context>() {
            @Override
            public boolean call(Context context) {
                RateLimiter.incrementCount(context, appUpdateInfo2);
                return true;
            }
        });
    }
}
