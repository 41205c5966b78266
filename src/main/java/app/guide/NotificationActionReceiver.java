/*
 * Builds the actions behind an update notification's taps as broadcasts back to this receiver,
 * then runs the chosen action when one arrives. The four public factories differ only in the
 * action code they pass to pendingIntent. pendingIntent stores the update, the action and the
 * source in the intent. onReceive reads them back, drops the broadcast if no update can be
 * restored, and dispatches on the action code.
 */
package app.guide;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.image.appinfo.AppUpdateInfo;
import app.jobs.lifecycle.UpdateReceiver;
import app.link.UrlOpener;
import ucb8ucc1ucbfuccduc9cuc9cuc9c.install.UrlLauncher;
import ucb8ucc1ucbfuccduc9cuc9cuc9c.task.ApkInstallTask;

/**
 * Runs the tap of an update notification: the update prompt, the apk install, the update's web
 * page or the update's link.
 */
public class NotificationActionReceiver extends BroadcastReceiver {
    private static final String EXTRA_ACTION = "action";
    private static final String EXTRA_SOURCE = "extra_source";
    /**
     * These action codes are also the PendingIntent request codes, so they must stay distinct from
     * each other.
     */
    private static final int PROMPT = 0;
    private static final int INSTALL = 1;
    private static final int WEB = 2;
    private static final int LINK = 3;

    public static PendingIntent primaryIntent(Context context, AppUpdateInfo update, int flags, String source) {
        return pendingIntent(context, update, flags, source, PROMPT);
    }

    public static PendingIntent fallbackIntent(Context context, AppUpdateInfo update, int flags, String source) {
        return pendingIntent(context, update, flags, source, INSTALL);
    }

    public static PendingIntent secondaryIntent(Context context, AppUpdateInfo update, int flags, String source) {
        return pendingIntent(context, update, flags, source, WEB);
    }

    public static PendingIntent buildPendingIntent(Context context, AppUpdateInfo update, int flags, String source) {
        return pendingIntent(context, update, flags, source, LINK);
    }

    private static PendingIntent pendingIntent(Context context, AppUpdateInfo update, int flags, String source, int action) {
        Intent intent = new Intent(context, NotificationActionReceiver.class);
        update.attachTo(intent);
        intent.putExtra(EXTRA_ACTION, action);
        intent.putExtra(EXTRA_SOURCE, source);
        // Android matches PendingIntents without comparing extras, so the action doubles as the
        // request code to keep one notification's four intents apart; for example, primaryIntent
        // gets request code 0 and fallbackIntent gets 1.
        return PendingIntent.getBroadcast(context, action, intent, flags);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppUpdateInfo update = AppUpdateInfo.fromIntent(intent);
        if (update == null) {
            return;
        }
        String source = intent.getStringExtra(EXTRA_SOURCE);
        // A missing action extra reads as PROMPT, and any unknown code falls through to the
        // default branch, so both cases show the update prompt.
        switch (intent.getIntExtra(EXTRA_ACTION, PROMPT)) {
            case INSTALL:
                new ApkInstallTask(update, false, source).call(context);
                break;
            case WEB:
                new UrlLauncher(update, source).call(context);
                break;
            case LINK:
                // LINK takes its source from UpdateReceiver's current state when the tap arrives,
                // not when the intent was built.
                new UrlOpener(UpdateReceiver.getInstance().current().source(), update, source).call(context);
                break;
            default:
                UpdateActivity.show(context, update, source);
        }
    }
}
