package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import bottomnav.navigation.FragmentNavigationHelper

/**
 * Navigates from this fragment to [toFragment] with [bundle] through [FragmentNavigationHelper];
 * [fromPageId] is the id the helper uses for the host of the new destination.
 */
fun Fragment.navigateToFragment(toFragment: Fragment, bundle: Bundle?, fromPageId: Int?) {
    FragmentNavigationHelper.navigateToFragment(
        currentFragment = this,
        destination = toFragment,
        bundle = bundle,
        navHostId = fromPageId
    )
}
