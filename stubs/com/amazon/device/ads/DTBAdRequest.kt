// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which the registry does not serve.
package com.amazon.device.ads

/** A bid request. The stand-in has no demand source, so every load fails. */
class DTBAdRequest(private val networkInfo: DTBAdNetworkInfo) : DTBAdLoader {
    private var sizes: List<DTBAdSize> = emptyList()

    fun setSizes(vararg sizes: DTBAdSize) {
        this.sizes = sizes.toList()
    }

    override fun loadAd(callback: DTBAdCallback) {
        callback.onFailure(AdError(NO_FILL, "Amazon Publisher Services is not available in this build"))
    }

    override fun stop() {}

    override fun toString(): String = "DTBAdRequest(network=${networkInfo.adNetwork}, sizes=${sizes.map { "${it.width}x${it.height}" }})"

    private companion object {
        const val NO_FILL = 3
    }
}
