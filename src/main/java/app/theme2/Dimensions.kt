/*
 * Holds fixed layout scales as singletons: a spacing ladder in dp, per-side screen insets in dp,
 * and icon height and width scales. The nested classes only carry values, and TextStyles reuses
 * SizeScale for its font sizes.
 */
package app.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimensions {
    val spacing =
        Spacing2(
            extraSmall = 4.dp,
            small = 8.dp,
            medium = 16.dp,
            large = 24.dp,
            xLarge = 32.dp,
            xxLarge = 64.dp
        )

    /**
     * Each side has its own inset, so start and end padding differ by 12 dp.
     */
    val insets =
        Insets(
            startInset = 20.dp,
            topInset = 24.dp,
            endInset = 32.dp,
            bottomInset = 64.dp
        )

    /**
     * Icon sizes are plain Int, not Dp, so callers convert them; height steps by 8 while width
     * steps by 40, so a large icon is 48 high and 120 wide.
     */
    val iconSizes =
        IconSizes(
            height =
                SizeScale(
                    small = 32,
                    medium = 40,
                    large = 48,
                    xLarge = 56,
                    xxLarge = 64
                ),
            width =
                SizeScale(
                    small = 40,
                    medium = 80,
                    large = 120,
                    xLarge = 160,
                    xxLarge = 200
                )
        )

    // Spacing scale
    class Spacing2(
        val extraSmall: Dp,
        val small: Dp,
        val medium: Dp,
        val large: Dp,
        val xLarge: Dp,
        val xxLarge: Dp
    )

    // scale for heights and widths
    class SizeScale(
        val small: Int,
        val medium: Int,
        val large: Int,
        val xLarge: Int,
        val xxLarge: Int
    )

    // Scale for paddings start, top, end, bottom
    class Insets(
        val startInset: Dp,
        val topInset: Dp,
        val endInset: Dp,
        val bottomInset: Dp
    )

    // Scale for icon
    class IconSizes(
        val height: SizeScale,
        val width: SizeScale
    )
}
