// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    val isFluid: Boolean get() = width == -3 && height == -4

    fun getWidthInPixels(context: android.content.Context): Int =
        (width * context.resources.displayMetrics.density).toInt()

    fun getHeightInPixels(context: android.content.Context): Int =
        (height * context.resources.displayMetrics.density).toInt()

    override fun equals(other: Any?): Boolean = other is AdSize && other.width == width && other.height == height

    override fun hashCode(): Int = 31 * width + height

    override fun toString(): String = if (isFluid) "fluid" else "${width}x$height"

    companion object {
        @JvmField
        val INVALID = AdSize(0, 0)

        /** Anchored adaptive banners are about 15 % of the width, between 50 and 90 dp. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: android.content.Context, width: Int): AdSize =
            AdSize(width, (width * 0.15).toInt().coerceIn(50, 90))

        @JvmStatic
        fun getCurrentOrientationInlineAdaptiveBannerAdSize(context: android.content.Context, width: Int): AdSize =
            AdSize(width, context.resources.displayMetrics.let { (it.heightPixels / it.density).toInt() })

        @JvmStatic
        fun getInlineAdaptiveBannerAdSize(width: Int, maxHeight: Int): AdSize = AdSize(width, maxHeight)

        @JvmField
        val BANNER = AdSize(320, 50)

        @JvmField
        val FLUID = AdSize(-3, -4)
    }
}
