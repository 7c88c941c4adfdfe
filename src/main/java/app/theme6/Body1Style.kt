package app.theme6

import app.design.TQTypography

/** 15 sp regular, the hover partner of the medium button's Subhead15 style. */
object Body1Style {
    val textStyle: TQTypography = TypographyLabel.typography
}
