package app.storage.core.core.prefs

import android.content.Context
import app.data.store.PreferenceStore

/** The user's remaining generation quota as last answered by the server, kept in the app's preferences. */
object QuotaPrefs {

    const val KEY_REMAIN = "quota_remain"

    @JvmStatic
    fun saveRemain(context: Context, remain: Int) {
        PreferenceStore.putInt(KEY_REMAIN, remain)
    }
}
