package app.theme6

import app.design.TQTypography

/** 17 sp regular, the hover partner of the large button's Hint1Style. */
object Title2Style {
    val textStyle: TQTypography = TypeStyleRegular17.typeStyle
}
