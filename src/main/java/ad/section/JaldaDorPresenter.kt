/*
 * Wraps an optional JaldaDorViewData and forwards pause, resume and destroy to its
 * adManagerAdView; each call is skipped when the view data or its ad view is null.
 */
package ad.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import ui.base.BaseViewModel2

class JaldaDorPresenter(@JvmField val jaldaDorViewData: JaldaDorViewData?) : BaseViewModel2<JaldaDorViewData>(jaldaDorViewData) {

    fun getJaldaDorViewData(): JaldaDorViewData? {
        return jaldaDorViewData
    }

    fun pauseAd() {
        jaldaDorViewData?.adManagerAdView?.pause()
    }

    fun resumeAd() {
        jaldaDorViewData?.adManagerAdView?.resume()
    }

    fun destroyAd() {
        jaldaDorViewData?.adManagerAdView?.destroy()
        // Clearing the reference after destroy turns later pauseAd, resumeAd or destroyAd calls
        // into no-ops through the safe calls.
        jaldaDorViewData?.adManagerAdView = null
    }

}
