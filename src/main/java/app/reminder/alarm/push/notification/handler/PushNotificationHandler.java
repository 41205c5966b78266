/*
 * Turns a push payload into a posted Android notification whose tap opens ReminderActivity.
 * handleAction is the entry point: it reports a show event, then branches on the payload's card
 * style. Style 1 loads images asynchronously and later posts a big-picture or big-text
 * notification through showNotification. Style 2 posts a big-text notification at once through
 * openActivity, and style 3 does nothing. Both posting paths give way to an installed
 * NotificationInterceptor first, and on Android O and later they pass the channel built by
 * createChannelInfo.
 */
package app.reminder.alarm.push.notification.handler;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.quamerel.alarm.core.push.notify.NotificationImageLoader;

import app.push.message.store.alarm.request.AlarmScheduler;
import app.push.message.store.alarm.request.RequestCode;
import app.push.message.store.entity.PushMessage;
import app.push.message.store.entity.PushPayload;
import app.reminder.alarm.ReminderActivity;
import app.reminder.alarm.push.notification.NotificationHooks;
import app.reminder.alarm.push.notification.NotificationInterceptor;
import sdk.push.notification.NotificationChannelInfo;
import sdk.push.report.PushReporter;
import lib.common.util.AppContext;

public class PushNotificationHandler {
    /**
     * icon selects the layout: null gives a big-text notification, and non-null becomes the big
     * picture; bitmap is only the large icon.
     */
    public static void showNotification(Context context,
                                        PushMessage callback,
                                        PushPayload payload,
                                        String id, Bitmap icon,
                                        Bitmap bitmap, String bstId) {
        final String title = payload.getTitle();
        String text = payload.getDescription();

        String contentText = payload.getDescription();
        if (!TextUtils.isEmpty(contentText)) {
            text = contentText;
        }
        final int style = payload.getStyle();
        NotificationInterceptor interceptor = NotificationHooks.getInterceptor();
        if (interceptor != null) {
            // With an interceptor installed, the interceptor handles it and nothing is posted here
            interceptor.intercept(style);
            return;
        }
        // A fresh channel description is built on every call; id supplies the small icon and
        // codeTwo the fallback large-icon resource.
        final NotificationChannelInfo channel = createChannelInfo();
        final int resId = channel.codeTwo;
        Bitmap large = bitmap;
        // The resource is decoded only when the caller supplied no large bitmap and the resource
        // id is non-zero, so an id of 0 never reaches decodeResource and largeIcon stays null.
        if (large == null && resId != 0) {
            large = BitmapFactory.decodeResource(context.getResources(), resId);
        }
        final Bitmap largeIcon = large;
        final int smallIcon = channel.id;
        final PendingIntent intent = buildIntent(context, callback, payload, id, bstId);
        if (icon == null) {
            // NotificationChannel exists only from API 26, so older releases get an empty channel
            // key and a null channel instead of the cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                sdk.push.notification.NotificationUtils.showBigTextNotification(context,
                        style, title, text, smallIcon, largeIcon,
                        title, intent, channel.keyMain,
                        (NotificationChannel) channel.payload, payload.weakNotification);
            } else {
                sdk.push.notification.NotificationUtils.showBigTextNotification(context,
                        style, title, text, smallIcon, largeIcon,
                        title, intent, "", null,
                        payload.weakNotification);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                sdk.push.notification.NotificationUtils.showBigPictureNotification(context,
                        style, icon, title, text, smallIcon, largeIcon,
                        title, intent, channel.keyMain,
                        (NotificationChannel) channel.payload, payload.weakNotification);
            } else {
                sdk.push.notification.NotificationUtils.showBigPictureNotification(context,
                        style, icon, title, text, smallIcon, largeIcon,
                        title, intent, "", null,
                        payload.weakNotification);
            }
        }
    }

    /**
     * Bundles the notification's id, title, style, uri, bstId and the raw message from
     * AlarmScheduler into extras for ReminderActivity, wrapped in an activity PendingIntent.
     */
    public static PendingIntent buildIntent(Context context,
                                            PushMessage callback,
                                            PushPayload payload,
                                            String id,
                                            String bstId) {
        Intent intent = new Intent(context, ReminderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("extra_id", id);
        bundle.putString("extra_arg1", payload.getTitle());
        bundle.putInt("extra_arg2", payload.getStyle());
        bundle.putString("extra_uri", payload.getUri());
        bundle.putString("extra_arg3", bstId);
        bundle.putString("extra_arg4", AlarmScheduler.rawMessage(callback, bstId));
        // NEW_TASK lets the activity start from a non-Activity context such as a receiver, and
        // CLEAR_TASK removes whatever task was already running.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(bundle);
        // On API 19 the flags become CANCEL_CURRENT alone; from API 31 a mutability flag is
        // mandatory, so an API 33 device gets UPDATE_CURRENT | IMMUTABLE.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            flags = PendingIntent.FLAG_CANCEL_CURRENT;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Because UPDATE_CURRENT replaces the extras of a matching PendingIntent, the request code
        // from RequestCode.next(0) decides whether an earlier notification's extras are
        // overwritten.
        return PendingIntent.getActivity(context,
                RequestCode.next(0),
                intent, flags);
    }

    /**
     * Returns false only for a null payload; any other payload returns true, including a card
     * style outside 1–3, which posts nothing.
     */
    public static boolean handleAction(Context context, PushMessage callback, PushPayload payload, String id, String bstid) {
        if (payload == null) {
            return false;
        }
        // The show report is sent only while notifications are enabled, with the style passed as
        // text, so style 2 becomes "2".
        if (sdk.push.notification.NotificationUtils.isNotificationEnabled(context)) {
            PushReporter.reportShowMessage(id, bstid, payload.getStyle() + "", payload.getUri());
        }
        // cardStyle chooses the presentation, while getStyle is the value forwarded to the
        // notification builder and the interceptor.
        final int code = payload.cardStyle;
        if (code == 1) {
            openUrl(context, callback, payload, id, bstid);
        } else if (code == 2) {
            openActivity(context, callback, payload, id, bstid);
        } else if (code == 3) {
            noop();
        }
        return true;
    }

    /**
     * Posting is deferred until the image loader calls onResult, so the notification appears
     * asynchronously. Whether the returned icon is null decides between the big-picture and
     * big-text layouts.
     */
    public static void openUrl(Context context, PushMessage callback, PushPayload payload, String id, String bstid) {
        NotificationImageLoader.loadBitmap(context,
                payload.getActionUrl(), payload.getImageUrl(), new NotificationImageLoader.AdNetworkSlot() {
                    @Override
                    public void onResult(Bitmap icon, Bitmap bitmap) {
                        showNotificationDelegate(context, callback, payload, id, icon, bitmap, bstid);
                    }
                });
    }

    /**
     * Posts immediately without loading images, and always decodes the large icon from codeTwo,
     * with no zero-id check and no caller bitmap.
     */
    public static void openActivity(Context context, PushMessage callback, PushPayload payload, String id, String bstid) {
        final int code = payload.getStyle();
        NotificationInterceptor interceptor = NotificationHooks.getInterceptor();
        if (interceptor != null) {
            // With an interceptor installed, the interceptor handles it and nothing is posted here
            interceptor.intercept(code);
            return;
        }
        final NotificationChannelInfo channel = createChannelInfo();
        final int smallIcon = channel.id;
        final Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), channel.codeTwo);
        final String title = payload.getTitle();
        final String text = payload.getDescription();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sdk.push.notification.NotificationUtils.showBigTextNotification(context,
                    code, title, text, smallIcon, largeIcon,
                    title, buildIntent(context, callback, payload, id, bstid),
                    channel.keyMain, (NotificationChannel) channel.payload, payload.weakNotification);
        } else {
            sdk.push.notification.NotificationUtils.showBigTextNotification(context,
                    code, title, text, smallIcon, largeIcon,
                    title, buildIntent(context, callback, payload, id, bstid),
                    "", null, payload.weakNotification);
        }
    }

    /**
     * Lets the anonymous loader callback in openUrl reach showNotification, keeping the argument
     * order unchanged.
     */
    public static void showNotificationDelegate(Context context, PushMessage callback, PushPayload payload, String id, Bitmap icon, Bitmap bitmap, String bstid) {
        showNotification(context, callback, payload, id, icon, bitmap, bstid);
    }

    /**
     * Always sets the small icon. From API 26 it also creates a "_push" channel with default
     * importance; below that, keyMain and payload keep their defaults, which callers there do not
     * read.
     */
    public static NotificationChannelInfo createChannelInfo() {
        NotificationChannelInfo callback = new NotificationChannelInfo();
        callback.id = AppContext.getSmallIcon();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            callback.keyMain = "_push";
            NotificationChannel channel = new NotificationChannel(callback.keyMain, "PUSH reminder",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Prompt for updated");
            callback.payload = channel;
        }
        return callback;
    }

    /**
     * Target of card style 3, which leaves the notification unposted after the report.
     */
    public static void noop() {
    }
}
