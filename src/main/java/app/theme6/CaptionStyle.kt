package app.theme6

import app.design.TQTypography

/** 13 sp regular caption, one step below TypographyLabel (15) and TypographyOverline (17). */
object CaptionStyle {
    val textStyle: TQTypography = TypeStyleRegular13.typeStyle
}
