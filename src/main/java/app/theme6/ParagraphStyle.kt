package app.theme6

import app.design.TQTypography

/** 20 sp regular, the hover partner of the extra large button's Headline20 style. */
object ParagraphStyle {
    val textStyle: TQTypography = TypeStyleRegular20.typeStyle
}
