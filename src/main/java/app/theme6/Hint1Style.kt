package app.theme6

import app.design.TQTypography

/** 17 sp medium, the large button's text. */
object Hint1Style {
    val textStyle: TQTypography = TypeStyleMedium17.typeStyle
}
