/*
 * Maps an optional ad type to values for an ad container: a background color token, fixed heights
 * from 150 to 200, and top and bottom padding. A null type takes the else branches, which give the
 * transparent dictionary token and zero padding.
 */
package com.sollatra.torq_android_shared.widget.ads

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

class AdsStyle(private val adType: AdsType?) {

    fun getBackgroundToken(): String {
        return when (this.adType) {
            AdsType.UNMISSABLE -> "branddefault"
            AdsType.BODY_DRIVER -> "transparent"
            else -> ColorDictionary.TRANSPARENT.token
        }
    }

    fun getMaxHeight(): Float {
        return 200f
    }

    fun getDisabledBackground(): ColorDictionary {
        return ColorDictionary.BACKGROUND_DISABLED
    }

    fun getMinHeight(): Float {
        return 150f
    }

    fun getTopPadding(): Float = if (adType == AdsType.UNMISSABLE) 12f else 0f

    /**
     * IN_PAGE gets 12 bottom padding but no top padding, because only UNMISSABLE has top padding.
     */
    fun getBottomPadding(): Float = when (adType) {
        AdsType.UNMISSABLE -> 8f
        AdsType.BODY_DRIVER, AdsType.IN_PAGE -> 12f
        else -> 0f
    }
}
