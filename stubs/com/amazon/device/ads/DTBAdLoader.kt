// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which the registry does not serve.
package com.amazon.device.ads

interface DTBAdLoader {
    fun loadAd(callback: DTBAdCallback)

    fun stop()
}
