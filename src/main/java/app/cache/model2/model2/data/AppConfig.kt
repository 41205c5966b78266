package app.cache.model2.model2.data

import android.content.Context
import com.common.utils.appContext

/**
 * Feature switches of the home tab, read from the app's preferences. Nothing writes them, so Home's Custom always
 * opens UserVideoActivity.
 */
class AppConfig private constructor() {

    private fun prefs() = appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The test group that gets the multi-clip custom video page. */
    fun isVipTest(): Boolean = prefs().getBoolean(KEY_VIP_TEST, false)

    companion object {
        private const val PREFS = "home_config"
        private const val KEY_VIP_TEST = "vip_test"

        private val shared by lazy { AppConfig() }

        @JvmStatic
        fun getInstance(): AppConfig = shared
    }
}
