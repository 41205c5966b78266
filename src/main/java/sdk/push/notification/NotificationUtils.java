/*
 * Builds and posts Android notifications through NotificationCompat, with either a big-picture or
 * a big-text expanded style. Both show entry points create a fresh style and delegate to
 * buildAndNotify. They pass the big title and summary again as the collapsed title and text, with
 * auto-cancel on, and no content info, buttons, delete intent or stickiness. buildAndNotify fills
 * the builder only from arguments that are non-null or non-empty. On Android 8.0+ it registers
 * nchannel when it is a NotificationChannel, then posts under an id mapped by
 * NotifyIds.getNotifyId. Exceptions from channel creation or posting are swallowed, so a failed
 * post is silent.
 */
package sdk.push.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;

import sdk.push.util.NotifyIds;

public class NotificationUtils {

    /**
     * If bigPicture is null, buildAndNotify attaches no style, so only the collapsed title and
     * text appear.
     */
    public static void showBigPictureNotification(
            Context context,
            int notifyId,
            Bitmap bigPicture,
            String bigTitle,
            String bigSummary,
            int icon,
            Bitmap largeIcon,
            String tickerText,
            PendingIntent intent,
            String channel,
            Object nchannel,
            int flags
    ) {
        NotificationCompat.BigPictureStyle bigPictureStyle
                = new NotificationCompat.BigPictureStyle();
        buildAndNotify(context, bigPictureStyle, notifyId,
                bigPicture, bigTitle, bigSummary, icon,
                largeIcon, tickerText, null,
                bigTitle, bigSummary, true,
                null, intent, null, false, channel, nchannel, flags
        );
    }

    /**
     * buildAndNotify does not consult this check, so a post is attempted even when notifications
     * are disabled.
     */
    public static boolean isNotificationEnabled(Context ctx) {
        NotificationManagerCompat notification = NotificationManagerCompat.from(ctx);
        return notification.areNotificationsEnabled();
    }

    /**
     * Any style other than BigPictureStyle or BigTextStyle, including null, leaves the
     * notification without an expanded layout. A flags value of exactly 1 skips the max-priority
     * step; any other value applies it on Android 5.0 to 7.1.
     */
    public static void buildAndNotify(Context ctx, NotificationCompat.Style style, int notifyId, Bitmap bigPicture, String bigTitle, String bigSummary, int icon, Bitmap largeIcon, String tickerText, String contentInfo,
                                      String contentTitle, String contentText, boolean autoCancel,
                                      ArrayList<ButtonModel> buttonColumn, PendingIntent intent,
                                      PendingIntent deleteIntent, boolean sticky, String channel, Object nchannel, int flags) {

        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android 8.0+ the system shows nothing unless a channel with this id exists, either
        // already or because it is created below from nchannel.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(ctx, channel);

        boolean hasIcon = false;

        if (style instanceof NotificationCompat.BigPictureStyle) {
            NotificationCompat.BigPictureStyle bigPictureStyle = (NotificationCompat.BigPictureStyle) style;
            if (bigPicture != null) {
                bigPictureStyle.bigPicture(bigPicture);
                // Passing null hides the large icon while expanded, so only the big picture shows;
                // the collapsed view still uses largeIcon if one was given.
                bigPictureStyle.bigLargeIcon(null);
                hasIcon = true;
            }

            if (!TextUtils.isEmpty(bigTitle)) {
                bigPictureStyle.setBigContentTitle(bigTitle);
            }

            if (!TextUtils.isEmpty(bigSummary)) {
                bigPictureStyle.setSummaryText(bigSummary);
            }

            // Without a picture, the big title and summary set above are dropped along with the
            // style.
            if (hasIcon) {
                notification.setStyle(style);
            }
        } else if (style instanceof NotificationCompat.BigTextStyle) {
            NotificationCompat.BigTextStyle bigTextStyle = (NotificationCompat.BigTextStyle) style;

            if (!TextUtils.isEmpty(bigTitle)) {
                bigTextStyle.setBigContentTitle(bigTitle);
            }
            if (!TextUtils.isEmpty(bigSummary)) {
                bigTextStyle.bigText(bigSummary);
            }

            // The big-text style is attached even when both title and summary are empty.
            notification.setStyle(style);
        }

        notification.setSmallIcon(icon);
        if (largeIcon != null) {
            notification.setLargeIcon(largeIcon);
        }

        if (!TextUtils.isEmpty(tickerText)) {
            notification.setTicker(tickerText);
        }

        if (!TextUtils.isEmpty(contentInfo)) {
            notification.setContentInfo(contentInfo);
        }

        if (!TextUtils.isEmpty(contentTitle)) {
            notification.setContentTitle(contentTitle);
        }

        if (!TextUtils.isEmpty(contentText)) {
            notification.setContentText(contentText);
        }

        // When true, the notification is dismissed once the user taps it.
        notification.setAutoCancel(autoCancel);

        // Null entries are skipped, and buttons appear in list order.
        if (buttonColumn != null) {
            for (ButtonModel buttonModel : buttonColumn) {
                if (buttonModel != null) {
                    notification.addAction(buttonModel.icon, buttonModel.codeTwo, buttonModel.keyMain);
                }
            }
        }

        if (intent != null) {
            notification.setContentIntent(intent);
        }

        if (deleteIntent != null) {
            notification.setDeleteIntent(deleteIntent);
        }

        // On Android 8.0+ priority comes from channel importance instead, so this branch only
        // matters on 5.0 to 7.1.
        if (flags != 1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Before Android 8.0 the priority is set on the notification itself
                notification.setPriority(NotificationCompat.PRIORITY_MAX);
            }
        }

        // DEFAULT_ALL asks for the default sound, vibration and lights; on Android 8.0+ the
        // channel settings govern these instead.
        Notification myNotification = notification.setDefaults(Notification.DEFAULT_ALL).build();

        try {
            if (sticky) {
                // Set on the built Notification rather than the builder, so the notification
                // survives a clear-all; neither show entry point passes true.
                myNotification.flags |= Notification.FLAG_NO_CLEAR;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Badge and high importance are forced onto the channel before registering, which
                // overrides whatever the caller set on the object.
                if (nchannel instanceof NotificationChannel) {
                    NotificationChannel notificationChannel = (NotificationChannel) nchannel;
                    notificationChannel.setShowBadge(true);
                    notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            // Posting again with the same mapped id replaces the notification already shown under
            // that id.
            notificationManager.notify(NotifyIds.getNotifyId(notifyId), myNotification);
        } catch (Exception ignored) {
        }
    }

    /**
     * The summary becomes both the expanded body and the collapsed text, and bigTitle both titles;
     * unlike the picture variant, a style is always attached.
     */
    public static void showBigTextNotification(Context ctx, int notifyId, String bigTitle, String bigSummary, int icon, Bitmap largeIcon, String tickerText, PendingIntent intent, String channel, Object nchanne, int flags) {

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        buildAndNotify(ctx, bigTextStyle, notifyId, null, bigTitle, bigSummary, icon, largeIcon, tickerText, null,
                bigTitle, bigSummary, true, null, intent, null, false, channel, nchanne, flags);
    }
}
