package app.ads.sizes

import ads.gam.AdSize2
import com.google.android.gms.ads.AdSize
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSize

/**
 * Turns the resolved ad sizes ([AdSize2]) into the ad SDK's sizes, and picks the largest of a
 * request's sizes.
 */
object AdSizeHelper {

    /**
     * The SDK size a resolved size carries; any other size is built from its width and height,
     * fluid sizes as [AdSize.FLUID].
     */
    fun toAdSize(size: AdSize2): AdSize = when {
        size is AndroidGamSize -> size.adSize
        size.isFluid -> AdSize.FLUID
        else -> AdSize(size.width.toInt(), size.height.toInt())
    }

    /**
     * The size with the largest area (width by height); on equal areas the taller one. The list
     * must not be empty.
     */
    fun largestSize(sizes: List<AdSize2>): AdSize2 =
        sizes.maxWith(compareBy<AdSize2>({ it.width.toULong() * it.height.toULong() }, { it.height }))
}
