/*
 * Maps a checkbox's checked flag, and an interaction state that defaults to ENABLED, to colour
 * token names, border widths, corner size and padding. The component in this package passes only
 * the flag, so it only ever reaches the ENABLED branches.
 */
package app.brivivan.ui

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.orZero
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import tokens.BrandRadiiHairlineRadii
import tokens.BrandRadiiXSmallRadii

class CheckboxStyles {

    /**
     * When checked, DISABLED and ERROR give backgroundcanvas and ERROR_HOVER gives
     * backgroundsurface; every other state, HOVER and FOCUS included, gives accentverysubtle. When
     * unchecked, only HOVER and ERROR_HOVER give backgroundsurface.
     */
    fun backgroundToken(
        isChecked: Boolean,
        state: ComponentState = ComponentState.ENABLED
    ): String = when {
        isChecked -> when (state) {
            ComponentState.ENABLED -> "accentverysubtle"
            ComponentState.DISABLED -> "backgroundcanvas"
            ComponentState.HOVER,
            ComponentState.FOCUS -> "accentverysubtle"

            ComponentState.ERROR -> "backgroundcanvas"
            ComponentState.ERROR_HOVER -> "backgroundsurface"
            else -> "accentverysubtle"
        }

        else -> when (state) {
            ComponentState.ENABLED -> "backgroundcanvas"
            ComponentState.DISABLED -> "backgroundcanvas"
            ComponentState.HOVER -> "backgroundsurface"
            ComponentState.FOCUS -> "backgroundcanvas"
            ComponentState.ERROR -> "backgroundcanvas"
            ComponentState.ERROR_HOVER -> "backgroundsurface"
            else -> "backgroundcanvas"
        }
    }

    fun borderToken(
        isChecked: Boolean,
        state: ComponentState = ComponentState.ENABLED
    ): String = when {
        // The error states use the error foreground tokens whether the box is checked or not. A
        // checked box in any other state except DISABLED takes the brand default token.
        isChecked -> when (state) {
            ComponentState.DISABLED -> "borderdisabled"
            ComponentState.ERROR -> "foregrounderrordefault"
            ComponentState.ERROR_HOVER -> "foregrounderrorstrong"
            else -> ColorDictionary.BRAND_DEFAULT.token
        }

        else -> when (state) {
            ComponentState.ENABLED -> "bordermuted"
            ComponentState.DISABLED -> "borderdisabled"
            ComponentState.HOVER -> "borderdiffused"
            ComponentState.FOCUS -> "bordermuted"
            ComponentState.ERROR -> "foregrounderrordefault"
            ComponentState.ERROR_HOVER -> "foregrounderrorstrong"
            else -> "bordermuted"
        }
    }

    /**
     * Checked boxes use the extra-small radius token's value as the width, and unchecked ones use
     * the hairline value.
     */
    fun borderWidth(isChecked: Boolean): Float =
        (if (isChecked) {
            BrandRadiiXSmallRadii.brandFloatValue
        } else {
            BrandRadiiHairlineRadii.brandFloatValue
        }).orZero()

    /**
     * Returns 8 for every size, null included; the card uses it as its corner radius.
     */
    fun baseSpacing(size: SizeTranslate? = SizeTranslate.SMALL): Float {
        return when (size) {
            SizeTranslate.LARGE -> 8f
            else -> 8f
        }
    }

    fun spacingFor(size: SizeTranslate?): ComponentSpacing {
        // LARGE gets top 10 and bottom 16. Any other size, including null, gets top 8 and bottom
        // 12. Start and end stay 16 in both cases.
        val label = if (size == SizeTranslate.LARGE) 10f else 8f
        val small = if (size == SizeTranslate.LARGE) 16f else 12f
        return ComponentSpacing.Padding(top = label, bottom = small, start = 16f, end = 16f)
    }
}
