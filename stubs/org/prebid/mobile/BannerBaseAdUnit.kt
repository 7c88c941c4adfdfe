// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which the registry does not serve.
package org.prebid.mobile

/** An ad unit asking the Prebid server for bids. The stand-in has no server, so it never gets one. */
abstract class BannerBaseAdUnit(val configId: String) {
    fun fetchDemand(adObject: Any, listener: OnCompleteListener) {
        listener.onComplete(if (PrebidMobile.isSdkInitialized()) ResultCode.NO_BIDS else ResultCode.PREBID_SDK_NOT_INITIALIZED)
    }

    fun destroy() {}
}
