/*
 * Turns a configured ad size into an AndroidGamSize for the current view width. Fixed sizes keep
 * their dimensions and pick up prebid and amazon codes from config. Adaptive sizes are computed
 * from the view width and become AdSize.INVALID when that width is not positive. Fluid sizes
 * report the view width and a height of zero.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.utils.createAnchoredBannerSize
import com.jalsalin.fuseappsdk.utils.createInlineBannerSize
import com.jalsalin.mobile.shared.ui.WindowDimensions
import app.ads.config.AdSize2 as FuseAdSize
import app.ads.config.FuseAmazonConfig
import app.ads.config.FusePrebidConfig
import ads.gam.AdSize2
import ads.gam.SizeResolver

@Instrumented
internal class AndroidAdSizeResolver(
    private val context: Context,
    private val prebidConfig: FusePrebidConfig? = null,
    private val amazonConfig: FuseAmazonConfig? = null,
) : SizeResolver {

    override fun resolve(
        size: FuseAdSize,
        windowDimensions: WindowDimensions,
        actualViewWidth: Int
    ): AdSize2 = when (size) {
        is FuseAdSize.Fixed -> {
            // Codes are looked up by the size itself and stay null when the config or the entry is
            // missing.
            val prebid = prebidConfig?.sizes?.get(size)
            val amazon = amazonConfig?.sizes?.get(size)
            // Width and height are truncated to Int for the SDK size.
            AndroidGamSize(
                AdSize(size.width.toInt(), size.height.toInt()),
                prebidCode = prebid,
                amazonCode = amazon
            )
        }

        is FuseAdSize.GamAdaptiveAnchored -> {
            AndroidGamSize(if (actualViewWidth > 0) context.createAnchoredBannerSize(actualViewWidth) else AdSize.INVALID)
        }

        is FuseAdSize.GamAdaptiveInline -> {
            if (actualViewWidth > 0) {
                // The height cap comes from the window dimensions; it limits the inline banner and
                // also becomes the reported height.
                val maxHeight = size.calculateHeight(windowDimensions)
                val adSize = context.createInlineBannerSize(actualViewWidth, maxHeight.toInt())
                AndroidGamSize(adSize, heightDimension = maxHeight)
            } else {
                AndroidGamSize(adSize = AdSize.INVALID)
            }

        }

        is FuseAdSize.GamFluid -> {
            // Fluid reports the measured view width and a height of 0 rather than the SDK size's
            // own dimensions.
            AndroidGamSize(
                adSize = AdSize.FLUID,
                widthDimension = actualViewWidth.toUInt(),
                heightDimension = 0u,
            )
        }

    }
}
