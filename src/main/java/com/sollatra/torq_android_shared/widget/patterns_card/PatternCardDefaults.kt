/*
 * Supplies fixed gap sizes, a disabled-border color token and a float for pattern cards;
 * resolvedSize is computed again from DefaultAlphaByBrand on every read.
 */
package com.sollatra.torq_android_shared.widget.patterns_card

import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import app.theme6.DefaultAlphaByBrand

class PatternCardDefaults {
    val smallGap = 8f
    val largeGap = 16f

    val borderDisabledToken = "borderdisabled"

    val resolvedSize: Float
        get() = DefaultAlphaByBrand.alphaByBrand.brandFloatValue()

    fun spacingForSize(size: SizeTranslate): Float = when (size) {
        SizeTranslate.SMALL -> smallGap
        // MEDIUM is the small gap plus 4, giving 12; sizes other than SMALL and MEDIUM get 0.
        SizeTranslate.MEDIUM -> smallGap + 4f
        else -> 0f
    }
}
