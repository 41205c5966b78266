package app.data.store

import androidx.datastore.preferences.core.stringPreferencesKey
import com.common.utils.appContext
import kotlinx.coroutines.flow.first

/**
 * 读取应用首选项的 [String] 值。
 *
 * @param key 首选项键名。
 * @param default 未保存值时返回的默认值。
 * @return 已保存的值或默认值。
 */
suspend fun PreferenceStringLoader(key: String, default: String): String {
    var identity = default
    // The predicate always returns true, so only the first snapshot is read, then the flow stops.
    appContext().dataStore.data.first { preferences ->
        identity = preferences[stringPreferencesKey(key)] ?: default
        true
    }
    return identity
}
