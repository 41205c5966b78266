package app.cache.model2.model2.data

import android.content.Context
import com.common.utils.appContext

/** Counters kept by name in the app's preferences (free makes left and the like). */
object CountStore {

    private const val PREFS = "count_store"

    private fun prefs() = appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun getCount(key: String): Int = prefs().getInt(key, 0)

    @JvmStatic
    fun setCount(key: String, value: Int) {
        prefs().edit().putInt(key, value).apply()
    }
}
