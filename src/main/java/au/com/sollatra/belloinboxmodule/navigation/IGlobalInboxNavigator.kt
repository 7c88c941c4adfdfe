/*
 * Defines the callbacks a host app supplies so the inbox module can hand off navigation: event
 * dispatch, fragment replacement, going back and opening web links.
 */
package au.com.sollatra.belloinboxmodule.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

interface IGlobalInboxNavigator {

    fun onNavigationEvent(
        currentFragment: Fragment,
        navigationEvent: GlobalInboxNavigationEvent
    )
    fun navigateToFragment(
        currentFragment: Fragment,
        destination: Fragment,
        arguments: Bundle = bundleOf(),
        removeCurrentFragmentFromBackStack: Boolean = false
    )

    fun goBackFrom(currentFragment: Fragment)

    /**
     * The default body ignores its arguments and returns false, so implementers may skip
     * overriding it.
     */
    fun openWebLink(
        url: String,
        currentFragment: Fragment,
        shouldAuthenticate: Boolean =false
    ) : Boolean  = false

    fun setNavigationParams(navigationParams: Bundle ){}

    companion object {
        const val KEY_NAV_HOST_ID = "navHostId"
    }
}
