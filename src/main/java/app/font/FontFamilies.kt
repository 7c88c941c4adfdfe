package app.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import app.resources5.ResIds

/**
 * Each entry ties one resource to a weight so styles select a file by requested weight; medium is
 * registered under two weights.
 */
val allFonts = FontFamily(
    Font(ResIds.bold, weight = FontWeight.b(), style = FontStyle.a()),
    Font(ResIds.semiBold, weight = FontWeight.g()),
    Font(ResIds.regular, weight = FontWeight.b()),
    Font(ResIds.light, weight = FontWeight.e()),
    Font(ResIds.medium, weight = FontWeight.h()),
    Font(ResIds.medium, weight = FontWeight.f()),
)
private val regularFont = FontFamily(Font(ResIds.regular))
private val mediumFont = FontFamily(Font(ResIds.medium))
private val boldFont = FontFamily(Font(ResIds.bold))
private val semiBoldFont = FontFamily(Font(ResIds.semiBold))
private val lightFont = FontFamily(Font(ResIds.light))
