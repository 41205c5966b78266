/*
 * Declares the app-wide preferences DataStore that PreferenceWriter edits.
 */
package app.data.store

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate hands back one shared instance on every access.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "p_p_d_s",
)
