/*
 * Sets one boolean flag under a given string key in the shared preferences DataStore whenever the
 * object is invoked.
 */
package app.data.store

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import com.common.utils.appContext

class PreferenceWriter(
    private val key: String,
    private val enabled: Boolean,
) {
    suspend operator fun invoke(): Preferences {
        // edit applies the write atomically and returns the preferences as saved afterwards.
        return appContext().dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(key)] = enabled
        }
    }
}
