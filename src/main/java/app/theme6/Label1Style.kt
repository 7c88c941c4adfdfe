package app.theme6

import app.design.TQTypography

/** 15 sp regular, the medium select's text. */
object Label1Style {
    val textStyle: TQTypography = TypographyLabel.typography
}
