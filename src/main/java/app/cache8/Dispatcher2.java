/*
 * Builds and posts notifications on a channel whose id, name and description are the three decoded
 * fields, and decides whether an entry warrants one. Callers take the shared instance, call
 * buildNotification to register the channel and build the notification around one RemoteViews,
 * then pass it with an id to showNotification. cancelNotification removes it by the same id.
 */
package app.cache8;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

import app.cache.pages.store.model.Entry;
import app.util.codec.codec.codec.StringDecoder;

public class Dispatcher2 {
    public final String codeTwo = StringDecoder.decode(new byte[]{}, new byte[]{(byte)-24, (byte)119});
    public final String keyMain = StringDecoder.decode(new byte[]{}, new byte[]{(byte)91, (byte)99});
    public final String description = StringDecoder.decode(new byte[]{}, new byte[]{(byte)20, (byte)121});
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    public static volatile Dispatcher2 binding;
    public NotificationManagerCompat notificationManager;

    public static Dispatcher2 getInstance() {
        if (binding == null) {
            synchronized (Dispatcher2.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (binding == null) {
                    binding = new Dispatcher2();
                }
            }
        }
        return binding;
    }

    /**
     * A process counts only if its name equals the package name exactly, so a separate process
     * whose name adds a suffix never matches. A null process list gives false.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo proc : processes) {
            if (proc.processName.equals(context.getPackageName()) &&
                    proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Caches the first manager made; later calls keep it even when given another context.
     */
    public final void ensureManager(Context context) {
        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(context);
        }
    }

    public Notification buildNotification(Context context, String title, String content,
                                          int iconRes, RemoteViews contentView, Intent intent) {
        // Runs on every build, so the channel with id codeTwo is registered before the builder
        // below refers to it.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannelCompat.Builder channelBuilder =
                    new NotificationChannelCompat.Builder(codeTwo, 4);
            channelBuilder.setName(keyMain);
            channelBuilder.setDescription(description);
            NotificationChannelCompat channel = channelBuilder.build();

            ensureManager(context);
            notificationManager.createNotificationChannel(channel);
        }

        // The request code is the current time cut to its low 32 bits, so it may be negative and
        // usually differs between calls, which keeps one notification's intent from replacing
        // another's.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, codeTwo);
        builder.setSmallIcon(iconRes);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setContentIntent(pendingIntent);
        // Priority takes effect only below API 26, where no channel importance applies.
        builder.setPriority(2);
        builder.setAutoCancel(true);

        // One RemoteViews serves the heads-up, expanded and, except on API 26, collapsed layouts.
        builder.setCustomHeadsUpContentView(contentView);
        builder.setCustomBigContentView(contentView);
        // The custom collapsed view is left out on API 26
        if (Build.VERSION.SDK_INT != 26) {
            builder.setCustomContentView(contentView);
        }

        return builder.build();
    }

    /**
     * Takes a fresh manager instead of the cached field, so it works without buildNotification
     * having run. With the permission missing or notifications disabled, it posts nothing and
     * raises no error.
     */
    public void showNotification(Context context, int notifyId, Notification notification) {
        if (ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            return;
        }

        manager.notify(notifyId, notification);
    }

    /**
     * If either check fails, the notification is left in place.
     */
    public static void cancelNotification(Context context, int notifyId) {
        if (ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            return;
        }

        manager.cancel(notifyId);
    }

    /**
     * Entry data is read only when the app is not in the foreground, so a null entry throws only
     * in that case.
     */
    public static boolean shouldNotify(Context ctx, Entry data) {
        return isAppForeground(ctx) ||
                (data.getOwner() == null || data.getOwner().isEmpty());
    }
}
