package app.main.core.core.config

import android.content.Context
import com.common.utils.appContext

/** The app's number settings (shared preferences "app_settings"); switchKey names the storage switch. */
class AppSettings private constructor() {

    private val prefs by lazy { appContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE) }

    fun getInt(key: String, def: Int): Int = prefs.getInt(key, def)

    fun switchKey(): String = "storage_switch"

    companion object {
        private val instance = AppSettings()

        @JvmStatic
        fun getInstance(): AppSettings = instance
    }
}
