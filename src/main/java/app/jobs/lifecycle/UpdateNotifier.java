/*
 * Decides how an app update is announced and leaves the notification itself to subclasses through
 * showNotification. Both handleStatus and handle lead to tryInstall, which checks InstallPolicy
 * and the configured source, then takes one of three routes: notifyUpdate, showFallback or
 * showUpdate. showUpdate and showFallback use pick to choose their intent and callback. A forced
 * update that is not blocked gets the primary intent and a callback that opens the update prompt;
 * any other update gets a fallback intent with an install task or a URL launcher.
 */
package app.jobs.lifecycle;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import app.util.codec.codec.codec.StringDecoder;
import app.notify.Callback2;
import app.notify.ResourceLoader;
import app.image.appinfo.AppUpdateInfo;
import ucb8ucc1ucbfuccduc9cuc9cuc9c.install.InstallPolicy;
import ucb8ucc1ucbfuccduc9cuc9cuc9c.install.UrlLauncher;
import app.link.UrlOpener;
import app.guide.NotificationActionReceiver;
import app.guide.UpdateActivity;
import ucb8ucc1ucbfuccduc9cuc9cuc9c.task.ApkInstallTask;

@SuppressLint("LongLogTag")
public abstract class UpdateNotifier extends ResourceLoader {

    public UpdateNotifier(Context context, String currentVersionName) {
        super(context, currentVersionName);
    }

    /**
     * Unlike showUpdate and showFallback, this route never calls pick. It always uses the
     * receiver's built intent and a UrlOpener on the configured source.
     */
    private void notifyUpdate(Context context, AppUpdateInfo update) {
        PendingIntent intent = NotificationActionReceiver.buildPendingIntent(context, update, pendingFlags(), getSource());

        String source = UpdateReceiver.getInstance().current().source();
        showNotification(context, update, intent, new UrlOpener(source, update, getSource()));
    }

    /** Returns {@code when} for a forced, non-blocked update, otherwise {@code otherwise}. */
    public static <T> T pick(T when, T otherwise, AppUpdateInfo update) {
        if (update.isMandatoryDownload() && !update.isBlocked()) {
            return when;
        }
        return otherwise;
    }

    /**
     * The returned callback asks UpdateReceiver to show the prompt for this update and always
     * reports true.
     */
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
        // Both candidate intents are built before pick chooses, so every call creates both of
        // them.
        PendingIntent notifyIntent = pick(
                NotificationActionReceiver.primaryIntent(context, update, pendingFlags(), getSource()),
                NotificationActionReceiver.fallbackIntent(context, update, pendingFlags(), getSource()),
                update);
        // For a forced update that is not blocked, the callback opens the prompt; otherwise it is
        // an ApkInstallTask built with false.
        Callback2<Context> callback = pick(
                callbackFor(update),
                new ApkInstallTask(update, false, getSource()),
                update);
        showNotification(context, update, notifyIntent, callback);
    }

    public abstract void showNotification(Context context,
                                          AppUpdateInfo update,
                                          PendingIntent primaryAction,
                                          Callback2<Context> fallbackAction);

    @Override
    public final void handleStatus(AppUpdateInfo update) {
        int state = update.getInstallStatus(context);
        // States 1 and 2 set priority, but both branches call handle, so every install state takes
        // the same path.
        boolean priority = state == 2 || state == 1;
        if (priority) {
            handle(update);
        } else {
            handle(update);
        }
    }

    public void tryInstall(Context context, AppUpdateInfo update) {
        boolean canInstall = InstallPolicy.canAutoInstall(context, update);
        boolean allowUrl = InstallPolicy.allowsWeb(context);
        // Routes: auto-install allowed, with a non-empty source and web allowed, goes to
        // notifyUpdate. Auto-install allowed with anything else goes to showFallback. No
        // auto-install goes to showUpdate.
        if (canInstall) {
            String source = UpdateReceiver.getInstance().current().source();
            if (!TextUtils.isEmpty(source) && allowUrl) {
                // On each of the three routes, UpdateActivity's source is set before the
                // notification is built.
                UpdateActivity.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyUpdate(context, update);
            } else {
                String fallbackSource = StringDecoder.decode(new byte[]{}, new byte[]{});
                UpdateActivity.setSource(fallbackSource);
                showFallback(context, update);
            }
        } else {
            UpdateActivity.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            showUpdate(context, update);
        }
    }

    @Override
    public boolean accepts(AppUpdateInfo update) {
        return super.accepts(update);
    }

    public final void showFallback(Context context, AppUpdateInfo update) {
        // Same choice as showUpdate, but the non-forced case uses the secondary intent and a
        // UrlLauncher instead of an install task.
        PendingIntent notifyIntent = pick(
                NotificationActionReceiver.primaryIntent(context, update, pendingFlags(), getSource()),
                NotificationActionReceiver.secondaryIntent(context, update, pendingFlags(), getSource()),
                update);
        Callback2<Context> callback = pick(
                callbackFor(update),
                new UrlLauncher(update, getSource()),
                update);
        showNotification(context, update, notifyIntent, callback);
    }

    public void handle(AppUpdateInfo update) {
        // Uses the context held by the loader rather than one passed in by the caller.
        tryInstall(context, update);
    }
}
