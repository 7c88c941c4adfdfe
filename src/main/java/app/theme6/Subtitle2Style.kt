package app.theme6

import app.design.TQTypography

/**
 * Small-screen small heading: 17 sp medium, one step below the large-screen small heading
 * (TypographyCompact, 20 sp).
 */
object Subtitle2Style {
    val textStyle: TQTypography = TypeStyleMedium17.typeStyle
}
