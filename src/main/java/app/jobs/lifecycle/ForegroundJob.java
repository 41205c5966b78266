package app.jobs.lifecycle;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import app.notify.Callback2;
import app.image.appinfo.AppUpdateInfo;
import app.throttle2.RateLimiter;
import app.guide.UpdateActivity;
import app.prefs.migrate.SettingsStore;
import tasks.BaseFragment;
import tasks.TaskExecutor;

public class ForegroundJob extends AbstractRecordExporter {
    public ForegroundJob(Context context, String str) {
        super(context, str);
    }

    public static Context contextOf(ForegroundJob foregroundJob) {
        return foregroundJob.context;
    }

    @Override
    public boolean accepts(AppUpdateInfo appUpdateInfo) {
        if (!super.accepts(appUpdateInfo)) {
            return false;
        }
        boolean isForced = appUpdateInfo.isForced();
        long lastShown = SettingsStore.getLastShown();
        long intIntervalMs = DialogHelper.getInstance().getConfig().getIntervalMs();
        long time = System.currentTimeMillis();
        if (!isForced) {
            if (time - lastShown <= intIntervalMs) {
                return false;
            }
        }
        boolean isSilent = appUpdateInfo.isSilent();
        boolean isAllowed = RateLimiter.isAllowed(this.context, appUpdateInfo);
        return (isForced | isSilent) && isAllowed;
    }

    @Override
    public void runWithDelay(final AppUpdateInfo appUpdateInfo) {
        boolean isInForeground = ActivityTracker.isInForeground();
        boolean isOptional = appUpdateInfo.isOptional();
        if (isInForeground || isOptional) {
            runInternal(this.context, appUpdateInfo);
        } else {
            // Wait until an activity starts, then run shortly afterwards.
            ActivityTracker.addListener(new ActivityTracker.ActivityListener() {
                @Override
                public void onStarted(Activity activity) {
                    synchronized (this) {
                        ActivityTracker.removeListener(this);
                        TaskExecutor.delay(2000L).continueWith(new BaseFragment<Void, Object>() {
                            @Override
                            public Object then(TaskExecutor<Void> taskExecutor) throws Exception {
                                ForegroundJob foregroundJob = ForegroundJob.this;
                                foregroundJob.runInternal(ForegroundJob.contextOf(foregroundJob), appUpdateInfo);
                                return null;
                            }
                        }, TaskExecutor.executor);
                    }
                }

                @Override
                public void onStopped(Activity activity) {
                }
            });
        }
    }

    @Override
    public void dispatch(Context context, AppUpdateInfo appUpdateInfo, PendingIntent pendingIntent, Callback2<Context> callback2) {
        final AppUpdateInfo appUpdateInfo2 = appUpdateInfo;
        UpdateActivity.enqueue(context, appUpdateInfo, getSource(), callback2, new Callback2<Context>() {
            @Override
            public boolean call(Context context) {
                RateLimiter.incrementCount(context, appUpdateInfo2);
                return true;
            }
        });
    }
}
