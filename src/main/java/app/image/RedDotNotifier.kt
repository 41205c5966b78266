/*
 * Shows one silent, low-priority notification that opens a URL when tapped and sets the launcher
 * badge to 1. Both showing and cancelling store today's date in PreferenceStore, so callers can
 * check isShownToday. show returns early if a notification with notificationId is already active
 * (API 23+). Otherwise it builds the tap intent, makes sure the "RedDot" channel exists (API 26+),
 * applies the badge, posts the notification and saves the date. runCatching swallows any exception
 * inside show and cancelNotification.
 */
package app.image

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.data.store.PreferenceStore
import com.common.utils.appContext
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * 显示一个无铃声、无震动、低优先级的单一红点通知；若通知栏中已有该通知，则不再重复弹出。
 */
internal class RedDotNotifier {

    companion object {
        /**
         * Synchronized lazy creates the shared instance on the first call to instance().
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RedDotNotifier() }

        fun instance(): RedDotNotifier = instanceLazy.value
    }

    /**
     * Serves as both the notification id and the PendingIntent request code, so the duplicate
     * check, notify and cancel all refer to the same entry.
     */
    @JvmField
    val notificationId = 10100

    @JvmField
    val prefKey = "k_r_d__n_t"

    fun show(icon: Int, title: String, text: String, url: String) {
        runCatching {
            val notificationManager = notificationManager()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Below API 23 this check is skipped, and a repeat call posts again under the same
                // id, replacing the current notification.
                val notifications = notificationManager.activeNotifications
                // The return exits show itself, because runCatching is inline, so saveToday is not
                // reached.
                for (notification in notifications) {
                    // 通知栏中已有该通知，不再重复弹出
                    if (notification.id == notificationId) return
                }
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val pendingIntent = PendingIntent.getActivity(
                appContext(),
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val channelId = ensureChannel(notificationManager)
            val notification = NotificationCompat.Builder(appContext(), channelId)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(text)
                .setNumber(1)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSilent(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setSmallIcon(icon)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setAutoCancel(false)
                .build()
            ShortcutBadger.applyCount(appContext(), 1)
            ShortcutBadger.applyNotification(appContext(), notification, 1)
            notificationManager.notify(notificationId, notification)
            // Runs only after notify succeeds; an exception earlier skips saving the date.
            saveToday()
        }
    }

    fun isShownToday(): Boolean {
        val today = today()
        // True only when the stored date equals today's date in the default time zone.
        return PreferenceStore.getString(prefKey, "") == today
    }

    fun today(): String = formatDate(Date(), dateFormat())

    fun cancelNotification() {
        runCatching {
            notificationManager().cancel(notificationId)
            ShortcutBadger.removeCount(appContext())
            // Cancelling also marks today, so isShownToday stays true after the notification is
            // removed.
            saveToday()
        }
    }

    fun saveToday() {
        PreferenceStore.putString(prefKey, today())
    }

    fun notificationManager(): NotificationManager {
        return appContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun ensureChannel(notificationManager: NotificationManager): String {
        // Channels only exist from API 26, so on older versions the id is not used to look one up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return "RedDot"
        runCatching {
            val channelId = "RedDot"
            val channelName: CharSequence = "RedDot"
            // This return leaves ensureChannel directly, so an existing channel is kept as it is.
            if (notificationManager.getNotificationChannel(channelId) != null) return channelId
            val notificationChannel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                enableVibration(false)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                setShowBadge(true)
                enableLights(false)
                setBypassDnd(false)
                importance = NotificationManager.IMPORTANCE_LOW
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Returned even if creating the channel threw.
        return "RedDot"
    }

    /**
     * Builds a new formatter on each call, in the default locale and time zone.
     */
    fun dateFormat(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    fun formatDate(date: Date?, simpleDateFormat: DateFormat): String =
        simpleDateFormat.format(date)
}
