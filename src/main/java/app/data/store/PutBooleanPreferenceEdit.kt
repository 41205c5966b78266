/*
 * Returns a suspending edit lambda that sets one boolean preference under the given key name.
 */
package app.data.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun PutBooleanPreferenceEdit(
    key: String,
    value: Boolean
): suspend (MutablePreferences) -> Unit = { settings: MutablePreferences ->
    settings[booleanPreferencesKey(key)] = value
}
