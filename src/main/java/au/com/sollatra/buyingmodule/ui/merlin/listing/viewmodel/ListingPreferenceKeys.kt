/*
 * Defines a single DataStore Preferences key, typed String and stored under the name
 * shared_group_post_back.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object ListingPreferenceKeys {
    val sharedGroupPostBackKey: Preferences.Key<String> = stringPreferencesKey("shared_group_post_back")
}
