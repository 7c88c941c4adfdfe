// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    /** No request reaches a server, so there is never response info. */
    val responseInfo: ResponseInfo? get() = null

    companion object {
        /** The stand-in serves no ads: every load ends with this no-fill error. */
        internal fun noFill() = LoadAdError(3, "No ad to show (stand-in SDK).", "com.google.android.gms.ads")
    }
}
