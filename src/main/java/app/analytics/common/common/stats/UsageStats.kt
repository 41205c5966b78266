package app.analytics.common.common.stats

import android.content.Context
import app.data.store.PreferenceStore

/** How often a feature was used (counts in the preferences). */
object UsageStats {
    @JvmStatic
    fun getCount(context: Context, feature: Int): Int = PreferenceStore.getInt("usage_$feature", 0)
}
