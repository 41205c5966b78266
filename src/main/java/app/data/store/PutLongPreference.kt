/*
 * Writes one long value into the app's preferences DataStore under the given key name.
 */
package app.data.store

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.common.utils.appContext
import kotlinx.coroutines.coroutineScope

suspend fun PutLongPreference(
    key: String,
    value: Long
) {
    coroutineScope {
        // edit suspends until the change is written, and an existing value under this key is
        // replaced.
        appContext().dataStore.edit { preferences ->
            preferences[longPreferencesKey(key)] = value
        }
    }
}
