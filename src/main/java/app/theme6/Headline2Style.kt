package app.theme6

import app.design.TQTypography

/** 13 sp regular, the hover partner of the small button's Body13Medium style. */
object Headline2Style {
    val textStyle: TQTypography = TypeStyleRegular13.typeStyle
}
