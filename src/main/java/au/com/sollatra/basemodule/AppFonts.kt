package au.com.sollatra.basemodule

import androidx.annotation.FontRes

/**
 * The app's fonts by family (primary for headings and controls, secondary for running text) and
 * weight. Weights and styles without a font file of their own use the nearest one there is.
 */
object AppFonts {
    @FontRes val defaultFont: Int = R.font.regular
    @FontRes val toolbarFont: Int = R.font.semi_bold

    @FontRes val primaryLight: Int = R.font.light
    @FontRes val primaryLightItalic: Int = R.font.light
    @FontRes val primaryRegular: Int = R.font.regular
    @FontRes val primaryItalic: Int = R.font.regular
    @FontRes val primaryMedium: Int = R.font.medium
    @FontRes val primaryMediumItalic: Int = R.font.medium
    @FontRes val primarySemiBold: Int = R.font.semi_bold
    @FontRes val primarySemiBoldItalic: Int = R.font.semi_bold
    @FontRes val primaryBold: Int = R.font.bold
    @FontRes val primaryBoldItalic: Int = R.font.bold
    @FontRes val primaryExtraBold: Int = R.font.bold
    @FontRes val primaryExtraBoldItalic: Int = R.font.bold

    @FontRes val secondaryThin: Int = R.font.light
    @FontRes val secondaryThinItalic: Int = R.font.light
    @FontRes val secondaryLight: Int = R.font.light
    @FontRes val secondaryLightItalic: Int = R.font.light
    @FontRes val secondaryRegular: Int = R.font.opensans_regular
    @FontRes val secondaryItalic: Int = R.font.opensans_regular
    @FontRes val secondaryMedium: Int = R.font.medium
    @FontRes val secondaryMediumItalic: Int = R.font.medium
    @FontRes val secondaryBold: Int = R.font.bold
    @FontRes val secondaryBoldItalic: Int = R.font.bold
    @FontRes val secondaryBlack: Int = R.font.bold
    @FontRes val secondaryBlackItalic: Int = R.font.bold
}
