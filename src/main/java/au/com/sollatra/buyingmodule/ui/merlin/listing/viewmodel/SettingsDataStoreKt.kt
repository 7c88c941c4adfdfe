/*
 * Exposes one preferences DataStore named settings to this module through an internal Context
 * extension.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate gives one instance per process for this name, and having two DataStores open on one
 * file fails.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

internal fun Context.getSettingsDataStore(): DataStore<Preferences>{
    return this.dataStore
}
