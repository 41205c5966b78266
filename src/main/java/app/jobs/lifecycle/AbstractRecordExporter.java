package app.jobs.lifecycle;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import app.util.codec.codec.codec.StringDecoder;
import app.notify.Callback2;
import app.notify.ResourceLoader;
import app.image.appinfo.AppUpdateInfo;
import MediaFileInfo.install.InstallPolicy;
import MediaFileInfo.install.UrlLauncher;
import MediaFileInfo.link.UrlOpener;
import MediaFileInfo.notification.NotificationActionReceiver;
import MediaFileInfo.notification.SourceRecorder;
import MediaFileInfo.task.ApkInstallTask;

@SuppressLint("LongLogTag")
public abstract class AbstractRecordExporter extends ResourceLoader {

    public AbstractRecordExporter(Context context, String currentVersionName) {
        super(context, currentVersionName);
    }

    private void notifyUpdate(Context context, AppUpdateInfo update) {
        PendingIntent intent = NotificationActionReceiver.buildPendingIntent(context, update, pendingFlags(), isSilent());

        String source = UpdateReceiver.getInstance().current().source();
        showNotification(context, update, intent, new UrlOpener(source, update, isSilent()));
    }

    /** Returns {@code when} for a forced, non-blocked update, otherwise {@code otherwise}. */
    public static <T> T pick(T when, T otherwise, AppUpdateInfo update) {
        if (update.isForced() && !update.isBlocked()) {
            return when;
        }
        return otherwise;
    }

    public static Callback2<Context> callbackFor(AppUpdateInfo update) {
        return new Callback2<Context>() {
            @Override public boolean call(Context context) { return dispatch(context); }

            public boolean dispatch(Context context) {
                UpdateReceiver.getInstance().prompt(context, update);
                return true;
            }
        };
    }

    public final void showUpdate(Context context, AppUpdateInfo update) {
        PendingIntent notifyIntent = pick(
                NotificationActionReceiver.primaryIntent(context, update, pendingFlags(), isSilent()),
                NotificationActionReceiver.fallbackIntent(context, update, pendingFlags(), isSilent()),
                update);
        Callback2<Context> callback = pick(
                callbackFor(update),
                new ApkInstallTask(update, false, isSilent()),
                update);
        showNotification(context, update, notifyIntent, callback);
    }

    public abstract void showNotification(Context context,
                                          AppUpdateInfo update,
                                          PendingIntent primaryAction,
                                          Callback2<Context> fallbackAction);

    @Override
    public final void handleStatus(AppUpdateInfo update) {
        int state = update.state(context);
        boolean priority = state == 2 || state == 1;
        if (priority) {
            handle(update);
        } else {
            handle(update);
        }
    }

    public void tryInstall(Context context, AppUpdateInfo update) {
        boolean canInstall = InstallPolicy.canAutoInstall(context, update);
        boolean allowUrl = InstallPolicy.isNetworkAllowed(context);
        if (canInstall) {
            String source = UpdateReceiver.getInstance().current().source();
            if (!TextUtils.isEmpty(source) && allowUrl) {
                SourceRecorder.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyUpdate(context, update);
            } else {
                String fallbackSource = StringDecoder.decode(new byte[]{}, new byte[]{});
                SourceRecorder.setSource(fallbackSource);
                showFallback(context, update);
            }
        } else {
            SourceRecorder.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            showUpdate(context, update);
        }
    }

    @Override
    public boolean shouldHandle(AppUpdateInfo update) {
        return super.shouldHandle(update);
    }

    public final void showFallback(Context context, AppUpdateInfo update) {
        PendingIntent notifyIntent = pick(
                NotificationActionReceiver.primaryIntent(context, update, pendingFlags(), isSilent()),
                NotificationActionReceiver.secondaryIntent(context, update, pendingFlags(), isSilent()),
                update);
        Callback2<Context> callback = pick(
                callbackFor(update),
                new UrlLauncher(update, isSilent()),
                update);
        showNotification(context, update, notifyIntent, callback);
    }

    public void handle(AppUpdateInfo update) {
        tryInstall(context, update);
    }
}
