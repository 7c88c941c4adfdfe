/*
 * Implements SplashNavigator by delegating each call to AdHelper, SplashFragment or
 * navigateForAction, keeping no state of its own.
 */
package splash

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.buyingmodule.ui.splash.SplashFragment
import au.com.sollatra.retailbasemodule.utils.AdHelper

class SplashNavigatorImpl : SplashNavigator {
    /**
     * A new AdHelper is created on every call, so this class holds nothing between calls.
     */
    override fun showAds(rootLayout: ViewGroup?, impressionTrackings: List<JaldaDorViewData>?) {
        AdHelper().trackImpressions(rootLayout, impressionTrackings)
    }

    /**
     * Returns a fresh SplashFragment on every call.
     */
    override fun createFragment(): BaseFragment {
        return SplashFragment()
    }

    /**
     * The first four arguments go unchanged and in order to navigateForAction, so how nulls are
     * handled is decided there.
     */
    override fun navigateToAction(
        selraNo: SelraNo?,
        onDialogFragmentReady: ((DialogFragment) -> Unit)?,
        root: Fragment?,
        context: Context?,
        navHostId: Int?
    ) {
        // navHostId is passed as the current destination.
        navigateForAction(
            selraNo,
            onDialogFragmentReady,
            root,
            context,
            currentDestinationId = navHostId
        )
    }
}
