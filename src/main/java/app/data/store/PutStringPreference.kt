/*
 * Writes one string value into the app's preferences DataStore under the given key name.
 */
package app.data.store

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.common.utils.appContext
import kotlinx.coroutines.coroutineScope

suspend fun PutStringPreference(
    key: String,
    value: String
) {
    coroutineScope {
        // edit suspends until the change is written, so callers resume only after the new string
        // is stored.
        appContext().dataStore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }
}
