package app.theme6

import app.design.TQTypography

/**
 * Small-screen medium heading: 20 sp medium, the size the large-screen scale uses one step down
 * (TypographyCompact).
 */
object Subtitle1Style {
    val textStyle: TQTypography = TypographyCompact.typography
}
