/*
 * Shows an update prompt for an AppUpdateInfo. Unless the source is "manual", showInternal applies
 * the config check and a 60-second throttle, then starts UpdatePromptActivity with the update info
 * and source and stores the two callbacks in static fields. UpdateActivity reads the info from its
 * intent. setupDialog picks a primary action (a configured web URL, a URL launcher, a deep link
 * with an APK fallback, or an APK install task), records a source label, shows the dialog through
 * DialogHelper, and finishes the activity 300 ms after the dialog is dismissed. The static
 * callbacks pass from showInternal to the activity and are reset in onDestroy.
 */
package app.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vector.UpdatePromptActivity;

import java.lang.ref.WeakReference;

import app.dialog.DialogHelper;
import ucb8ucc1ucbfuccduc9cuc9cuc9c.install.InstallPolicy;
import ucb8ucc1ucbfuccduc9cuc9cuc9c.install.UrlLauncher;
import app.link.UrlOpener;
import ucb8ucc1ucbfuccduc9cuc9cuc9c.task.ApkInstallTask;
import app.throttle2.RateLimiter;
import app.notify.Callback2;
import app.image.appinfo.AppUpdateInfo;
import app.jobs.lifecycle.UpdateReceiver;

public class UpdateActivity extends Activity {
    /**
     * Static so that showInternal can set it before the activity exists. Null makes setupDialog
     * build a default.
     */
    public static Callback2<Context> primaryCallback;
    public static String source;
    public static Callback2<Context> fallbackCallback;
    /**
     * Time of the last non-manual show, shared across all calls.
     */
    public static long lastShowTime = 0L; // ms
    public Dialog dialog;
    public AppUpdateInfo updateInfo;
    public FinishHandler finishHandler;

    public static AppUpdateInfo infoOf(UpdateActivity activity) {
        return activity.updateInfo;
    }

    public static FinishHandler finishHandlerOf(UpdateActivity activity) {
        return activity.finishHandler;
    }

    /**
     * The lock makes the read and update of lastShowTime atomic across callers.
     */
    public static synchronized void showInternal(Context context, @NonNull AppUpdateInfo updateInfo, String extraSource, Callback2<Context> primaryCallback, Callback2<Context> fallbackCallback) {
        if (!"manual".equals(extraSource)) {
            // Mandatory downloads bypass the config permission check.
            if (!updateInfo.isMandatoryDownload() && !UpdateReceiver.getInstance().getConfig().isAllowed(context)) {
                return;
            }

            // also need an interval between update dialog
            long now = System.currentTimeMillis();
            long show_interval = now - lastShowTime;
            // A negative interval, from a clock set back, also allows a show. For example, 30,000
            // ms since the last show is blocked, while 61,000 ms is allowed.
            boolean allowNow = show_interval < 0 || show_interval > 60 * 1000;
            if (!allowNow) {
                return;
            }

            // update the times
            lastShowTime = now;
        }

        Intent intent = new Intent();
        intent.setClass(context, UpdatePromptActivity.class);
        updateInfo.attachTo(intent);
        intent.putExtra("extra_source", extraSource);
        // Use NEW_TASK for non-Activity contexts; always clear the top
        // and skip the launch animation.
        int flags;
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context instanceof Activity) {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION;
        } else {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION;
        }
        intent.setFlags(flags);

        // Stored before startActivity so that setupDialog finds them when the activity is created.
        UpdateActivity.primaryCallback = primaryCallback;
        UpdateActivity.fallbackCallback = fallbackCallback;

        context.startActivity(intent);
    }

    public static void show(Context context, @NonNull AppUpdateInfo updateInfo, String extraSource) {
        showInternal(context, updateInfo, extraSource, null, null);
    }

    public static String getSource() {
        return source;
    }

    public static void setSource(String s) {
        source = s;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateInfo = AppUpdateInfo.fromIntent(getIntent());
        finishHandler = new FinishHandler(this);

        setupDialog();
    }

    @Override
    public void onDestroy() {
        // 清空监听器
        primaryCallback = null;
        fallbackCallback = null;

        super.onDestroy();
        if (finishHandler != null) {
            // Removes any pending finish message so the delayed finish does not fire after
            // destruction.
            finishHandler.removeMessages(0);
            finishHandler = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            AppUpdateInfo newInfo = AppUpdateInfo.fromIntent(intent);
            if (newInfo != null) {
                // With CLEAR_TOP, a running instance receives the new intent here. getIntent()
                // still returns the first intent, so setupDialog reads extra_source from the first
                // intent.
                this.updateInfo = newInfo;
                setupDialog();
            }
        }
    }

    public final void setupDialog() {
        final AppUpdateInfo updateInfo = this.updateInfo;

        // 如果没有因为下载完成的回调展示，则使用默认的回调方式
        if (primaryCallback == null) {
            String extraSource = getIntent().getStringExtra("extra_source");
            // Auto-installable updates open the configured URL if one is set and web opening is
            // allowed, and otherwise use UrlLauncher. Other updates use the deep link path or an
            // APK install task.
            if (InstallPolicy.canAutoInstall(this, updateInfo)) {
                String url = UpdateReceiver.getInstance().getConfig().getUrl();
                if (!TextUtils.isEmpty(url) && InstallPolicy.allowsWeb(this)) {
                    // open the configured url
                    primaryCallback = new UrlOpener(url, updateInfo, extraSource);
                    setSource("web");
                } else {
                    // 使用url跳转到gp页面
                    primaryCallback = new UrlLauncher(updateInfo, extraSource);
                    setSource("gp");
                }
            } else {
                if (updateInfo != null && updateInfo.isDeepLink()) {
                    primaryCallback = new Callback2<Context>() {
                        @Override
                        public boolean call(Context context) {
                            // Tries the web or deep link first. If that fails, it starts an APK
                            // install task with false instead of true and relabels the source as
                            // "apk".
                            boolean done = UpdateReceiver.getInstance().tryOpenWeb(context, updateInfo);

                            // record the open source is deeplink
                            setSource("dp");

                            if (!done) {
                                new ApkInstallTask(updateInfo, false, extraSource).start(context);
                                // record the open source is apk
                                setSource("apk");
                            }

                            // Returns true whether the deep link or the APK path was taken.
                            return true;
                        }
                    };
                } else {
                    primaryCallback = new ApkInstallTask(updateInfo, true, extraSource);
                    setSource("apk");
                }
            }
        }

        // close old dialog first
        if (dialog != null && dialog.isShowing()) {
            // Removing the listener first stops the old dialog's dismissal from scheduling a
            // finish while its replacement is shown.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }

        if (fallbackCallback == null) {
            fallbackCallback = new Callback2<Context>() {
                @Override
                public boolean call(Context context) {
                    // infoOf reads the current updateInfo when called, so it reflects any later
                    // onNewIntent.
                    RateLimiter.incrementCount(context, infoOf(UpdateActivity.this));
                    return true;
                }
            };
        }

        String extraSource = getIntent().getStringExtra("extra_source");
        this.dialog =
                DialogHelper.show(this, updateInfo, extraSource, primaryCallback, fallbackCallback);
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (finishHandlerOf(UpdateActivity.this) != null) {
                    // finishHandler is null after onDestroy, which this check guards against.
                    finishHandlerOf(UpdateActivity.this).sendEmptyMessageDelayed(0, 300L);
                }
            }
        });

        if (updateInfo != null && !updateInfo.isMandatoryDownload()) {
            // Only non-mandatory prompts record the day with the rate limiter.
            RateLimiter.recordDay(this, updateInfo);
        }
    }

    /**
     * Holds the activity through a weak reference, so a pending delayed message does not keep it
     * in memory.
     */
    public static class FinishHandler extends Handler {
        public WeakReference<Activity> activityRef;

        public FinishHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (activity != null) {
                // isDestroyed exists only from JELLY_BEAN_MR1 (API 17). Older versions check
                // isFinishing instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!activity.isDestroyed()) {
                        activity.finish();
                    }
                } else {
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        }
    }
}
