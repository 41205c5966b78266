package app.data.store

import androidx.datastore.preferences.core.longPreferencesKey

import com.common.utils.appContext

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Blocks the caller until the first snapshot arrives; returns def when the key is unset.
 */
fun PreferenceValueLoader(key: String, def: Long): Long {
    var value = def
    runBlocking {
        // The predicate always matches, so only the first snapshot is read
        appContext().dataStore.data.first { pref ->
            value = pref[longPreferencesKey(key)] ?: def
            true
        }
    }
    return value
}
