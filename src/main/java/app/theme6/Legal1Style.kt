package app.theme6

import app.design.TQTypography

/** 13 sp regular, the small select's text. */
object Legal1Style {
    val textStyle: TQTypography = TypeStyleRegular13.typeStyle
}
