/*
 * Collects two opaque colors and points typography and shapes at the shared style objects.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

object AppTheme {

    val primaryColor = Color(0xFF1C1F28)

    val secondaryColor = Color(0xFF363942)

    val typography = TextStyles

    val shapes = Dimensions
}
