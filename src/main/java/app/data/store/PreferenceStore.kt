/*
 * Gives blocking, typed get and put access to the app's Preferences DataStore, returned by
 * appContext().dataStore. Each getter blocks the calling thread with runBlocking, takes the first
 * Preferences snapshot from the data flow, and reads one typed key, falling back to the caller's
 * default. Each setter blocks until edit has applied its change and returns the Preferences
 * snapshot that edit gives back. Every method is @Synchronized on this object, so at most one read
 * or write from this object runs at a time.
 */
package app.data.store

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.common.utils.appContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object PreferenceStore {
    /**
     * The lock is the PreferenceStore object's monitor, which every other getter and setter here
     * also uses.
     */
    @Synchronized
    fun getLong(key: String, default: Long = 0L): Long {
        var result = 0L
        runBlocking {
            // Reads the value from the first emitted snapshot only
            appContext().dataStore
                .data.first {
                    // A missing key yields the default, so getLong("k", 5L) returns 5 until
                    // putLong("k", …) has stored a value.
                    result = it[longPreferencesKey(key)] ?: default
                    // Returning true makes first accept the first emitted snapshot, so the flow is
                    // not read further.
                    true
                }
        }
        return result
    }

    @Synchronized
    fun getInt(key: String, default: Int = 0): Int {
        var result = 0
        runBlocking {
            appContext().dataStore
                .data.first {
                    result = it[intPreferencesKey(key)] ?: default
                    true
                }
        }
        return result
    }

    @Synchronized
    fun getBoolean(key: String, default: Boolean = false): Boolean {
        var result = false
        runBlocking {
            appContext().dataStore
                .data.first {
                    result = it[booleanPreferencesKey(key)] ?: default
                    true
                }
        }
        return result
    }

    @Synchronized
    fun getString(key: String, default: String = ""): String {
        var result = ""
        runBlocking {
            appContext().dataStore
                .data.first {
                    result = it[stringPreferencesKey(key)] ?: default
                    true
                }
        }
        return result
    }

    @Synchronized
    fun putBoolean(key: String, value: Boolean): Preferences? {
        // edit suspends until the change is written, and runBlocking passes its resulting
        // Preferences out as the return value.
        return runBlocking {
            appContext().dataStore.edit {
                it[booleanPreferencesKey(key)] = value
            }
        }
    }

    @Synchronized
    fun putLong(key: String, value: Long): Preferences? {
        return runBlocking {
            appContext().dataStore.edit {
                it[longPreferencesKey(key)] = value
            }
        }
    }

    @Synchronized
    fun putInt(key: String, value: Int): Preferences? {
        return runBlocking {
            appContext().dataStore.edit {
                it[intPreferencesKey(key)] = value
            }
        }
    }

    @Synchronized
    fun putString(key: String, value: String): Preferences? {
        return runBlocking {
            appContext().dataStore.edit {
                it[stringPreferencesKey(key)] = value
            }
        }
    }
}
