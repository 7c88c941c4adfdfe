/*
 * Supplies fixed layout sizes, text styles and colour token names for a tab's indicator, all as
 * plain return values with no shared state, so calls can come in any order. The colour methods
 * take a Boolean tab flag and a ComponentState and map them through nested when blocks to
 * lowercase token strings such as "accentdefault". The names are returned as strings, not resolved
 * to colours here. Spacing and padding drop to zero when noGap is set.
 */
package com.sollatra.torq_android_shared.widget.tabs.tabs

import androidx.compose.ui.graphics.Color
import app.design.TQTypography
import app.theme6.BorderWidthByBrand
import app.theme6.RobotoMediumLabelStyle
import app.theme6.RobotoMediumSubtitleStyle
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

class TabIndicatorStyle {

    /**
     * noGap true gives 0; otherwise the result is 32.
     */
    fun getSpacing(size: SizeTranslate? = SizeTranslate.MEDIUM, noGap: Boolean = false): Float =
        when (noGap) {
            true -> 0F
            false ->  32F
        }

    fun getMaxWidth(): Float = 32F
    fun getIconGap(): Float = 12F

    fun getIndicatorHeight(): Float = 2F

    /**
     * Reads a brand-dependent float from BorderWidthByBrand through brandFloatValue, so it can
     * differ per brand, unlike the constants around it.
     */
    fun getLabelSize(): Float = BorderWidthByBrand.widthByBrand.brandFloatValue()

    fun getBackgroundColor(): ColorDictionary? =
        ColorDictionary.BACKGROUND_CANVAS


    // States without a colour fall back to the transparent colour's value
    fun getIndicatorColorName(tabState: Boolean, state: ComponentState): String? =
        when (tabState) {
            // With the flag true, ENABLED, FOCUS and ACTIVE share the default accent and HOVER
            // takes the strong accent; for example, (true, HOVER) gives "accentstrong".
            true -> when (state) {
                ComponentState.ENABLED,
                ComponentState.FOCUS,
                ComponentState.ACTIVE -> "accentdefault"
                ComponentState.HOVER -> "accentstrong"
                ComponentState.DISABLED -> "foregrounddisabled"
                else -> Color.Transparent.value.toString()
            }
            // With the flag false, no indicator colour token is named, whatever the state.
            false -> Color.Transparent.value.toString()
        }

    fun getTextColorName(tabState: Boolean, state: ComponentState): String? =
        when (tabState) {
            true -> when (state) {
                ComponentState.ENABLED,
                ComponentState.FOCUS,
                ComponentState.ACTIVE -> "accentdefault"
                ComponentState.HOVER -> "accentstrong"
                ComponentState.DISABLED -> "foregrounddisabled"
                else -> Color.Transparent.value.toString()
            }
            // With the flag false, the text uses foreground tokens instead of accent ones, and
            // HOVER is the only state mapped to "foregroundstrong".
            false -> when (state) {
                ComponentState.ENABLED -> "foregrounddefault"
                ComponentState.DISABLED -> "foregrounddisabled"
                ComponentState.HOVER -> "foregroundstrong"
                ComponentState.FOCUS,
                ComponentState.ACTIVE -> "foregrounddefault"

                else -> Color.Transparent.value.toString()
            }
        }

    /**
     * Returns a TQTypography: the subtitle style when the flag is true and the label style when it
     * is false.
     */
    fun getBorderShape(tabState: Boolean): TQTypography? =
        when (tabState) {
            true -> RobotoMediumSubtitleStyle.style
            false -> RobotoMediumLabelStyle.style
        }

    /**
     * noGap takes priority over size. Otherwise LARGE gives 14, and every other size, including
     * null, gives 12; for example, (LARGE, false) gives 14 and (LARGE, true) gives 0.
     */
    fun getPadding(size: SizeTranslate? = SizeTranslate.MEDIUM, noGap: Boolean = false): Float =
        when (noGap) {
            true -> 0F
            false -> when (size) {
                SizeTranslate.LARGE -> 14F
                else -> 12F
            }
        }
}
