/*
 * Supplies the checkbox's measurements, typography and colour tokens from its size, its component
 * state and whether it is checked. Colour getters return token names as strings, and sizes come
 * either from brand multiplier sets or from fixed floats. The fill, border and checkmark tokens
 * divide the look between them: a checked box has a coloured fill and checkmark with a transparent
 * border, and an unchecked box has a canvas fill with a state-coloured border.
 */
package com.sollatra.torq_android_shared.widget.checkbox

import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.TQTypography
import app.theme6.BrandMultiplierSetA
import app.theme6.BrandMultiplierSetB
import app.theme6.BrandMultiplierSetC
import app.theme6.BrandMultiplierTwoAlt
import app.theme6.RegularCaptionTypeStyles
import app.theme6.RegularHeadlineTypeStyles
import app.theme6.RegularSmallTypeStyles

/**
 * Size- and state-dependent values and colour tokens for the checkbox.
 * A missing size or state falls back to the small / enabled values.
 */
@Instrumented
class CheckboxStyle {

    /**
     * Picks a brand multiplier set by size and converts it with brandFloatValue; SMALL and null
     * both use set C.
     */
    fun getDimension(size: SizeTranslate?): Float = 
        when (size) {
            SizeTranslate.SMALL -> BrandMultiplierSetC.multipliers
            SizeTranslate.MEDIUM -> BrandMultiplierSetB.multipliers
            SizeTranslate.LARGE -> BrandMultiplierSetA.multipliers
            else -> BrandMultiplierSetC.multipliers
        }.brandFloatValue()

    /**
     * Same for every size, unlike getDimension.
     */
    fun getCornerRadius(): Float = BrandMultiplierTwoAlt.multipliers.brandFloatValue()

    /**
     * Only LARGE gets 24f; every other size, null included, gets 20f.
     */
    fun getIconSize(size: SizeTranslate?): Float = when (size) {
        SizeTranslate.SMALL -> 20f
        SizeTranslate.MEDIUM -> 20f
        SizeTranslate.LARGE -> 24f
        else -> 20f
    }

    /**
     * Also used as the start padding in getPadding, so changing it changes that padding too.
     */
    fun getGap(): Float = 6f

    /**
     * Width of the box outline. The original value is not known; 2 matches the radio button's
     * MEDIUM border.
     */
    fun getBorderWidth(): Float = 2f

    /** Fill colour token; unchecked boxes always use the canvas background. */
    fun getFillToken(state: ComponentState?, checked: Boolean): String {
        // checked is tested before state, so an unchecked box gets the canvas fill even when
        // DISABLED or in ERROR.
        if (!checked) return "backgroundcanvas"
        return when (state) {
            ComponentState.ENABLED -> "accentdefault"
            ComponentState.HOVER -> "accentemphasis"
            ComponentState.DISABLED -> "backgrounddisabled"
            ComponentState.FOCUS -> "accentdefault"
            ComponentState.ERROR -> "foregrounderrordefault"
            ComponentState.ERROR_HOVER -> "foregrounderrorstrong"
            else -> "accentdefault"
        }
    }

    /** Border colour token; checked boxes have a transparent border. */
    fun getBorderToken(state: ComponentState?, checked: Boolean): String {
        // Because an unchecked fill stays canvas, the border is where an unchecked box shows its
        // error colour.
        if (checked) return ColorDictionary.TRANSPARENT.token
        return when (state) {
            ComponentState.ENABLED -> "borderdefault"
            ComponentState.HOVER -> "borderstrong"
            ComponentState.DISABLED -> "borderdisabled"
            ComponentState.FOCUS -> "borderdefault"
            ComponentState.ERROR -> "foregrounderrordefault"
            ComponentState.ERROR_HOVER -> "foregrounderrorstrong"
            else -> "borderdefault"
        }
    }

    /** Checkmark colour token; transparent while unchecked. */
    fun getCheckmarkToken(state: ComponentState?, checked: Boolean): String {
        if (!checked) return ColorDictionary.TRANSPARENT.token
        return when (state) {
            ComponentState.ENABLED,
            ComponentState.HOVER,
            ComponentState.DISABLED,
            ComponentState.FOCUS -> "onbranddefault"
            // Only ERROR changes the checkmark colour; ERROR_HOVER keeps onbranddefault, so a
            // checked ERROR_HOVER box has a foregrounderrorstrong fill with an onbranddefault
            // mark.
            ComponentState.ERROR -> "backgrounderrordefault"
            ComponentState.ERROR_HOVER -> "onbranddefault"
            else -> "onbranddefault"
        }
    }

    fun getForegroundToken(): String = ColorDictionary.FOREGROUND_DEFAULT.token

    /**
     * Sets only start and bottom, and the other sides take the Padding constructor's defaults.
     * MEDIUM gets a bottom of 2f and every other size 3f, so LARGE gives start 6f and bottom 3f.
     */
    fun getPadding(size: SizeTranslate?): ComponentSpacing.Padding = ComponentSpacing.Padding(
        start = getGap(),
        bottom = when (size) {
            SizeTranslate.SMALL -> 3f
            SizeTranslate.MEDIUM -> 2f
            SizeTranslate.LARGE -> 3f
            else -> 3f
        }
    )

    /**
     * SMALL and null share the headline styles, MEDIUM uses caption and LARGE uses small.
     */
    fun getShape(size: SizeTranslate?): TQTypography = when (size) {
        SizeTranslate.SMALL -> RegularHeadlineTypeStyles.styles
        SizeTranslate.MEDIUM -> RegularCaptionTypeStyles.styles
        SizeTranslate.LARGE -> RegularSmallTypeStyles.styles
        else -> RegularHeadlineTypeStyles.styles
    }
}
