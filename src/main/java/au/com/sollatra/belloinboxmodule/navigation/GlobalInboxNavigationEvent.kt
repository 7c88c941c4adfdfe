package au.com.sollatra.belloinboxmodule.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import org.json.JSONObject

/**
 * Navigation event sealed class defining the navigation actions that the Inbox module
 * should do when receiving those [GlobalInboxNavigationEvent] as outputs.
 * Apps using the inbox should an implementation of [IGlobalInboxNavigator].
 * @param value The value of the action [GlobalInboxNavigationEvent]
 * @param arguments Arguments for the destination fragment
 */
sealed class GlobalInboxNavigationEvent(
    val value: String,
    val arguments: Bundle = bundleOf(),
    val preferenceDetails : JSONObject? = null
) {
    /**
     * Both subclasses pass only a value and a bundle, so preferenceDetails is always null for
     * them.
     */
    data class ViewAd(val args: Bundle): GlobalInboxNavigationEvent(KEY_VIEW_AD_EVENT, args)
    data class ViewPref(val args: Bundle): GlobalInboxNavigationEvent(KEY_VIEW_PREF_EVENT, args)

    companion object {
        /**
         * A handler reading value sees only these strings, so the two event values must stay
         * distinct.
         */
        const val KEY_VIEW_AD_EVENT = "view-ad"
        const val KEY_SHOW_ITEM_DETAILS_ACTION_VD_ARG = "show-item-details-action-vd"
        const val KEY_VIEW_PREF_EVENT = "view-pref"
        /**
         * The key is matched case-sensitively, so its capital P must be kept exactly wherever the
         * bundle is read.
         */
        const val KEY_SHOW_ITEM_PREFERENCES_ACTION_VD_ARG = "show-item-Preferences-action-vd"
    }
}
