/*
 * Gives a tab surface its text style, fixed border, corner and padding sizes, and colour token
 * names, each worked out from the arguments alone with no shared state. The border, background and
 * foreground colour methods switch first on the Boolean tab flag and then on ComponentState,
 * returning lowercase token names. The horizontal padding is the only size that depends on the
 * brand.
 */
package com.sollatra.torq_android_shared.widget.tabs.tabs

import androidx.compose.ui.graphics.Color
import app.design.TQTypography
import app.theme6.RobotoMediumBodyStyle
import app.theme6.RobotoRegularBodyStyle
import app.theme6.StrokeWidthByBrand
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.translate.ComponentState

class TabSurfaceStyle {

    /**
     * Medium-weight body style when the flag is true, regular-weight body style when it is false.
     */
    fun getShape(tabState: Boolean): TQTypography? =
        when (tabState) {
            true -> RobotoMediumBodyStyle.style
            false -> RobotoRegularBodyStyle.style
        }

    fun getBorderWidth(): Float = 1F

    fun getCornerRadius(): Float = 10F

    fun getVerticalPadding(): Float = 10F

    /**
     * Read from StrokeWidthByBrand through brandFloatValue rather than being a constant like the
     * other sizes.
     */
    fun getHorizontalPadding(): Float =
        StrokeWidthByBrand.widthByBrand.brandFloatValue()


    // States without a colour fall back to the transparent colour's value
    fun getBorderColorName(tabState: Boolean, state: ComponentState): String? =
        when (tabState) {
            // With the flag true, every interactive state shares "borderdefault", and only
            // DISABLED differs.
            true -> when (state) {
                ComponentState.ENABLED,
                ComponentState.HOVER,
                ComponentState.FOCUS,
                ComponentState.ACTIVE -> "borderdefault"

                ComponentState.DISABLED -> "borderdisabled"
                else -> Color.Transparent.value.toString()
            }

            // With the flag false, ACTIVE and DISABLED have no border token, so they reach the
            // fallback branch.
            false -> when (state) {
                ComponentState.ENABLED,
                ComponentState.HOVER,
                ComponentState.FOCUS -> "borderdefault"

                else -> Color.Transparent.value.toString()
            }
        }

    /**
     * Only the flag-true path depends on state: ENABLED and HOVER give "backgroundcanvas" and
     * other states fall back. The flag-false path always gives "backgroundsurface".
     */
    fun getBackgroundColorName(tabState: Boolean, state: ComponentState): String? =
        when (tabState) {
            true -> when (state) {
                ComponentState.ENABLED,
                ComponentState.HOVER -> "backgroundcanvas"

                else -> Color.Transparent.value.toString()
            }

            false -> "backgroundsurface"
        }


    fun getForegroundColorName(tabState: Boolean, state: ComponentState): String? =
        when (tabState) {
            true -> when (state) {
                ComponentState.ENABLED,
                ComponentState.HOVER,
                ComponentState.FOCUS,
                ComponentState.ACTIVE -> "foregrounddefault"

                ComponentState.DISABLED -> "foregrounddisabled"
                else -> Color.Transparent.value.toString()
            }

            // This matches the unselected text mapping in TabIndicatorStyle; for example, (false,
            // HOVER) gives "foregroundstrong".
            false -> when (state) {
                ComponentState.ENABLED -> "foregrounddefault"
                ComponentState.HOVER -> "foregroundstrong"
                ComponentState.DISABLED -> "foregrounddisabled"

                ComponentState.FOCUS,
                ComponentState.ACTIVE -> "foregrounddefault"

                else -> Color.Transparent.value.toString()
            }
        }
}
