/*
 * Supplies fixed layout and styling values for a navigation bar: height, background and foreground
 * token names, title typography, icon size and padding. Only the padding depends on the
 * constructor's variant. The other methods return constants or depend only on their own arguments.
 */
package com.sollatra.torq_android_shared.widget.navigationbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.TQTypography
import app.theme6.BackgroundCanvasDefaults
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

class NavigationBarStyle(
    private val variant: NavigationBarVariant
){
    fun getBarHeight(): Float = 64f

    fun getBackgroundToken() = "backgroundcanvas"
    fun getBackgroundStyle() = BackgroundCanvasDefaults.backgroundCanvas

    fun getTitleTextStyle() = TQTypography(
        fontFamily = "Roboto",
        fontSize = 20,
        fontWeight = "Medium",
        textDecoration = "none",
        lineHeight = 25f
    )


    fun getBackTitleTextStyle() = TQTypography(
        "Roboto",
        17,
        0f,
        "Medium",
        "none",
        20f,
        26f,
    )

    /**
     * Start padding comes from size, and top and end come from the variant; for example, MEDIUM
     * with BOTTOM gives start 24, top 12 and end 8. No bottom value is passed.
     */
    fun getSpacing(size: SizeTranslate = SizeTranslate.SMALL) : ComponentSpacing {
        // Any size other than MEDIUM or LARGE, including the SMALL default, falls back to 16.
        val left = when(size) {
            SizeTranslate.MEDIUM -> 24f
            SizeTranslate.LARGE -> 64f
            else -> 16f
        }

        val top = when(variant) {
            NavigationBarVariant.TOP -> 0f
            NavigationBarVariant.BOTTOM -> 12f
        }

        val right = when(variant) {
            NavigationBarVariant.TOP -> 24f
            NavigationBarVariant.BOTTOM -> 8f
        }

        return ComponentSpacing.Padding(
            start = left,
            top = top,
            end = right
        )
    }

    fun getIconSize(): Float = 12f
    /**
     * FOCUS and any unlisted state share the enabled token, and only HOVER maps to the emphasis
     * token.
     */
    fun getForegroundToken(state: ComponentState = ComponentState.ENABLED) = when(state) {
        ComponentState.ENABLED -> "foregrounddefault"
        ComponentState.DISABLED -> "foregrounddisabled"
        ComponentState.FOCUS -> "foregrounddefault"
        ComponentState.HOVER -> "foregroundemphasis"
        else -> "foregrounddefault"
    }

    /**
     * Returns 55 dp for tablets and 45 dp otherwise, in dp units unlike the plain 64 from
     * getBarHeight.
     */
    fun getTabletHeight(isTablet: Boolean): Dp = (if (isTablet) 55 else 45).dp
}
