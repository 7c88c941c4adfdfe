/*
 * Declares two Compose FontFamily sets built from AppFonts resources, one for each typeface. Each
 * set holds six weights, and every weight has an upright and an italic face. Both are companion
 * vals, so each family is built once and shared by all callers. When text asks for a weight and
 * style, Compose chooses among the Font entries listed here.
 */
package textstyle

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import au.com.sollatra.basemodule.AppFonts

internal class TextStyles {

    companion object TextStylesCompanion {

        /**
         * Covers Normal, SemiBold, Bold, ExtraBold, Light and Medium. It has no Thin or Black
         * face, so requests for those weights resolve to one of the listed weights.
         */
        val primaryStyles: FontFamily = FontFamily(
            Font(AppFonts.primaryRegular),
            Font(AppFonts.primaryItalic, FontWeight.Normal, FontStyle.Italic),
            Font(AppFonts.primarySemiBold, FontWeight.SemiBold),
            Font(AppFonts.primarySemiBoldItalic, FontWeight.SemiBold, FontStyle.Italic),
            Font(AppFonts.primaryBold, FontWeight.Bold),
            Font(AppFonts.primaryBoldItalic, FontWeight.Bold, FontStyle.Italic),
            Font(AppFonts.primaryExtraBold, FontWeight.ExtraBold),
            Font(AppFonts.primaryExtraBoldItalic, FontWeight.ExtraBold, FontStyle.Italic),
            Font(AppFonts.primaryLight, FontWeight.Light),
            Font(AppFonts.primaryLightItalic, FontWeight.Light, FontStyle.Italic),
            Font(AppFonts.primaryMedium, FontWeight.Medium),
            Font(AppFonts.primaryMediumItalic, FontWeight.Medium, FontStyle.Italic)
        )

        /**
         * Holds Thin and Black where the primary set has SemiBold and ExtraBold, so the same
         * weight request can resolve differently in the two families.
         */
        val secondaryStyles: FontFamily = FontFamily(
            Font(AppFonts.secondaryRegular),
            Font(AppFonts.secondaryItalic, FontWeight.Normal, FontStyle.Italic),
            Font(AppFonts.secondaryBold, FontWeight.Bold),
            Font(AppFonts.secondaryBoldItalic, FontWeight.Bold, FontStyle.Italic),
            Font(AppFonts.secondaryThin, FontWeight.Thin),
            Font(AppFonts.secondaryThinItalic, FontWeight.Thin, FontStyle.Italic),
            Font(AppFonts.secondaryLight, FontWeight.Light),
            Font(AppFonts.secondaryLightItalic, FontWeight.Light, FontStyle.Italic),
            Font(AppFonts.secondaryMedium, FontWeight.Medium),
            Font(AppFonts.secondaryMediumItalic, FontWeight.Medium, FontStyle.Italic),
            Font(AppFonts.secondaryBlack, FontWeight.Black),
            Font(AppFonts.secondaryBlackItalic, FontWeight.Black, FontStyle.Italic)
        )

    }
}
