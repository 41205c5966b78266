package app.cache.model2.model2.notify

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Shows the notification guide while the app's notifications are off, at most once a day. */
class NotifyGuideManager private constructor() {

    /** Shows the guide if notifications are off (and, with [daily], not shown today); true when shown. */
    fun showIfNeeded(context: Context?, daily: Boolean, listener: NotifyGuideDialog.OnDismissListener?): Boolean {
        if (context == null) return false
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return false
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val today = System.currentTimeMillis() / DAY_MS
        if (daily && prefs.getLong(KEY_SHOWN_DAY, -1L) == today) return false
        prefs.edit().putLong(KEY_SHOWN_DAY, today).apply()
        NotifyGuideDialog(context, listener).show()
        return true
    }

    companion object {
        private const val PREFS = "notify_guide"
        private const val KEY_SHOWN_DAY = "shown_day"
        private const val DAY_MS = 24 * 60 * 60 * 1000L

        private val shared by lazy { NotifyGuideManager() }

        @JvmStatic
        fun getInstance(): NotifyGuideManager = shared
    }
}
