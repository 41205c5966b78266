package app.data.store

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.common.utils.appContext

/**
 * 保存应用首选项的 [Int] 值并返回更新偏好。
 *
 * @param key 首选项键名。
 * @param value 要保存的新值。
 * @return 更新后的首选项集合。
 */
suspend fun PreferenceIntWriter(key: String, value: Int): Preferences =
    appContext().dataStore.edit { preferences ->
        preferences[intPreferencesKey(key)] = value
    }
