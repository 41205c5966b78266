package app.data.store

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.common.utils.U
import kotlinx.coroutines.coroutineScope

suspend fun PutStringPreference(
    key: String,
    value: String
) {
    coroutineScope {
        // Returns only after the new string is persisted, overwriting whatever this key held.
        U.appContext().dataStore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }
}
