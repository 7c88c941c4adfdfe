package app.theme6

import app.design.TQTypography

/** 17 sp regular, the large select's text. */
object Quote1Style {
    val textStyle: TQTypography = TypographyOverline.typography
}
