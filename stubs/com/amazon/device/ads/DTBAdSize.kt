// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which the registry does not serve.
package com.amazon.device.ads

open class DTBAdSize(val width: Int, val height: Int, val slotUUID: String?) {
    class DTBInterstitialAdSize(slotUUID: String?) : DTBAdSize(0, 0, slotUUID)
}
