package app.theme6

import app.design.TQTypography

/**
 * Small-screen large and extra large heading: 28 sp medium, the large-screen large heading's
 * values (MediumTitleTypeStyles).
 */
object Heading1Style {
    val textStyle: TQTypography = MediumTitleTypeStyles.styles
}
