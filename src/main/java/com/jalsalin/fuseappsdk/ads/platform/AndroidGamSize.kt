/*
 * Adapts a Google AdSize to the shared AdSize2 type. Width and height come from explicit overrides
 * when given and otherwise from the AdSize. The prebid code serves as the key and the amazon code
 * as the label.
 */
package com.jalsalin.fuseappsdk.ads.platform

import com.google.android.gms.ads.AdSize
import com.newrelic.agent.android.instrumentation.Instrumented
import ads.gam.AdSize2

@Instrumented
class AndroidGamSize(
    val adSize: AdSize,
    private val widthDimension: UInt? = null,
    private val heightDimension: UInt? = null,
    private val prebidCode: String? = null,
    private val amazonCode: String? = null
) : AdSize2() {

    override val label: String?
        get() = amazonCode

    /**
     * Example: the fluid size built by AndroidAdSizeResolver reports a height of 0 through this
     * override.
     */
    override val height: UInt
        get() = heightDimension ?: this.adSize.height.toUInt()

    override val key: String?
        get() = prebidCode

    override val width: UInt
        get() = widthDimension ?: this.adSize.width.toUInt()

    override val isFluid: Boolean
        get() = this.adSize.isFluid

    /**
     * INVALID is what the resolver returns when the view width is not positive.
     */
    override val isValid: Boolean
        get() = this.adSize != AdSize.INVALID

    override fun toString(): String {
        return "AndroidGamSize($adSize)"
    }
}
