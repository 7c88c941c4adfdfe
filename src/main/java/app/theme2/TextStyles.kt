/*
 * Defines one default text style, pairing a SizeScale of font sizes from 12 to 20 in steps of 2
 * with the platform default font family; the sizes are plain Int.
 */
package app.theme2

import androidx.compose.ui.text.font.FontFamily

object TextStyles {
    // Text size scale and font family
    class TextStyle(
        val size: Dimensions.SizeScale,
        val family: FontFamily
    )

    val defaultTextStyle =
        TextStyle(
            size =
                Dimensions.SizeScale(
                    small = 12,
                    medium = 14,
                    large = 16,
                    xLarge = 18,
                    xxLarge = 20
                ),
            family = FontFamily.Default
        )
}
