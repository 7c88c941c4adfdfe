// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which the registry does not serve.
package org.prebid.mobile.addendum

import android.view.View

object AdViewUtils {
    interface PbFindSizeListener {
        fun success(width: Int, height: Int)

        fun failure(error: PbFindSizeError)
    }

    /** Looks for a Prebid creative in the view. No Prebid creative is ever served by the stand-in. */
    @JvmStatic fun findPrebidCreativeSize(adView: View?, listener: PbFindSizeListener) {
        listener.failure(PbFindSizeError(NO_PREBID_CREATIVE, "No Prebid creative in the ad view"))
    }

    private const val NO_PREBID_CREATIVE = 2
}
