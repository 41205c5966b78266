/*
 * Reads a Long preference into the caller's LongRef, using the default when the key is unset.
 */
package app.data.store

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref

/**
 * 从 [Preferences] 读取 [Long] 值并写入 [result]，未保存时写入默认值；始终返回 true。
 */
suspend fun PreferenceLongReader(
    preferences: Preferences,
    result: Ref.LongRef,
    key: String,
    default: Long,
): Boolean {
    // If the key is absent, default is stored, so result always holds a value afterwards.
    result.element = preferences[longPreferencesKey(key)] ?: default
    return true
}
