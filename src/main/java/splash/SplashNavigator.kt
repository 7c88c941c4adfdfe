/*
 * Contract for the splash screen's navigation: tracking ad impressions, creating the splash
 * fragment and navigating for a SelraNo.
 */
package splash

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

interface SplashNavigator {

    /**
     * Both the layout and the tracking list may be null.
     */
    fun showAds(
        rootLayout: ViewGroup?,
        impressionTrackings: List<JaldaDorViewData>?
    )

    fun createFragment(): BaseFragment

    /**
     * Every parameter is nullable, so implementations must accept missing values.
     */
    fun navigateToAction(
        selraNo: SelraNo?,
        onDialogFragmentReady: ((DialogFragment) -> Unit)?,
        root: Fragment?,
        context: Context?,
        navHostId: Int?
    )
}
