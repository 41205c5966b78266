package app.cache.model2.model2.ui

import android.content.Context
import com.common.utils.appContext

/** The home screen's first-run guide: shown once, while the user is signed in, until [clear] marks it seen. */
object GuideManager {

    private const val PREFS = "home_guide"
    private const val KEY_SEEN = "seen"
    private const val KEY_SIGNED_OUT = "signed_out"

    private fun prefs() = appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun isLoggedIn(): Boolean = !prefs().getBoolean(KEY_SIGNED_OUT, false)

    @JvmStatic
    fun isNew(): Boolean = !prefs().getBoolean(KEY_SEEN, false)

    @JvmStatic
    fun clear() {
        prefs().edit().putBoolean(KEY_SEEN, true).apply()
    }
}
