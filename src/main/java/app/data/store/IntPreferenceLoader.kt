package app.data.store

import androidx.datastore.preferences.core.intPreferencesKey

import com.common.utils.appContext

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Blocks the calling thread until the first snapshot arrives; an unset key yields def.
 */
fun IntPreferenceLoader(key: String, def: Int): Int {
    var value = def
    runBlocking {
        // The predicate always matches, so only the first snapshot is read
        appContext().dataStore.data.first { pref ->
            value = pref[intPreferencesKey(key)] ?: def
            true
        }
    }
    return value
}
