// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which the registry does not serve.
package com.amazon.device.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest

/** Puts a bid's targeting into an Ad Manager request. A stand-in response carries none. */
class DTBAdUtil {
    fun loadDTBParams(builder: AdManagerAdRequest.Builder, response: DTBAdResponse) {}

    companion object {
        @JvmField val INSTANCE = DTBAdUtil()
    }
}
