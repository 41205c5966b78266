/*
 * Suspends to save a Long under the key in the preferences DataStore, where PreferenceValueLoader
 * reads it back.
 */
package app.data.store

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

import com.common.utils.appContext

suspend fun PreferenceLongWriter(key: String, value: Long) {
    // edit suspends until the change is stored, replacing any earlier value for this key.
    appContext().dataStore.edit { pref ->
        pref[longPreferencesKey(key)] = value
    }
}
