/*
 * Turns typography tokens and TypographyDictionary constants into Compose TextStyle values. A name
 * goes through TypographyDictionary.fromToken, then toTypography picks a TQTypography, and
 * getTypographyStyle builds the TextStyle from its font family, weight, size, line height, letter
 * spacing and decoration. Each entry point with a background (ColorBackgrounds) ends in the same
 * single-color builder, with FOREGROUND_STRONG for that background as the default color. Tokens
 * that are missing or unknown, and null typographies, fall back to the BODY_DEFAULT style.
 */
package com.sollatra.torq_android_shared.utils.dictionary

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.brandValue
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary.FOREGROUND_STRONG
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary.*
import com.sollatra.torq_android_shared.utils.typeScaleValue
import app.theme3.ThemeManager
import app.design.TQTypography
import app.theme6.BoldBodyTypeStyles
import app.theme6.BoldDisplayTypeStyles
import app.theme6.BoldTitleTypeStyles
import app.theme6.ButtonStyle
import app.theme6.Heading1Style
import app.theme6.MediumCaptionTypeStyles
import app.theme6.MediumHeadlineTypeStyles
import app.theme6.MediumSmallTypeStyles
import app.theme6.MediumTitleTypeStyles
import app.theme6.RegularTypeStyles
import app.theme6.Subtitle1Style
import app.theme6.Subtitle2Style
import app.theme6.TypeStyleBold15
import app.theme6.TypeStyleBold22
import app.theme6.TypeStyleMedium13
import app.theme6.TypeStyleMedium17
import app.theme6.TypeStyleRegular11
import app.theme6.TypeStyleRegular13
import app.theme6.TypeStyleRegular15
import app.theme6.TypeStyleRegular17
import app.theme6.TypeStyleRegular20
import app.theme6.TypographyCompact
import app.theme6.TypographyDisplay
import app.theme6.TypographyHeadline
import app.theme6.TypographyStandard
import app.theme6.TypographySubheading
import app.theme6.TypographyTitle

/**
 * Reads the lineHeight entry for the current ThemeManager.typeScale and converts it to dp; if
 * lineHeight is null or has no entry for that scale, the result is 0.dp.
 */
fun TQTypography.getFontSize(): Dp {
    return lineHeight?.get(ThemeManager.typeScale)?.dp ?: 0.dp
}

/**
 * The when is used as an expression over an enum, so it must be exhaustive: a new constant will
 * not compile until it gets a branch. Some styles are shared, e.g. HEADING_SMALL_SCREEN_LARGE and
 * HEADING_SMALL_SCREEN_X_LARGE both give Heading1Style.textStyle.
 */
fun TypographyDictionary.toTypography(): TQTypography {
    return when (this) {
        HEADING_LARGE_SCREEN_MEDIUM -> TypographyStandard.typography
        HEADING_SMALL_SCREEN_SMALL -> Subtitle2Style.textStyle
        HEADING_SMALL_SCREEN_MEDIUM -> Subtitle1Style.textStyle
        HEADING_SMALL_SCREEN_LARGE -> Heading1Style.textStyle
        HEADING_SMALL_SCREEN_2X_LARGE -> TypographyDisplay.typography
        HEADING_LARGE_SCREEN_2X_LARGE -> MediumHeadlineTypeStyles.styles
        BODY_DEFAULT -> TypeStyleRegular15.typeStyle
        BODY_DEFAULT_EXTRA_STRONG -> TypeStyleBold15.typeStyle
        BODY_DISCLAIMER -> TypeStyleRegular11.typeStyle
        BODY_PROMINENT -> TypeStyleRegular17.typeStyle
        BODY_PROMINENT_STRONG -> TypeStyleMedium17.typeStyle
        BODY_SUBTEXT -> TypeStyleRegular13.typeStyle
        BODY_SUBTEXT_STRONG -> TypeStyleMedium13.typeStyle
        BODY_RELAXED_DEFAULT -> RegularTypeStyles.styles
        HEADING_LARGE_SCREEN_SMALL -> TypographyCompact.typography
        HEADING_SMALL_SCREEN_X_LARGE -> Heading1Style.textStyle
        BODY_RELAXED_PROMINENT -> TypeStyleRegular20.typeStyle
        BODY_RELAXED_EXTRA_PROMINENT_EXTRA_STRONG -> TypeStyleBold22.typeStyle
        HEADING_LARGE_SCREEN_LARGE -> MediumTitleTypeStyles.styles
        HEADING_LARGE_SCREEN_X_LARGE -> TypographyHeadline.typography
        DISPLAY_LARGE -> BoldDisplayTypeStyles.styles
        DISPLAY_MEDIUM -> BoldTitleTypeStyles.styles
        DISPLAY_SMALL -> BoldBodyTypeStyles.styles
        HEADING_2X_LARGE -> MediumSmallTypeStyles.styles
        HEADING_X_LARGE -> ButtonStyle.textStyle
        HEADING_LARGE -> MediumCaptionTypeStyles.styles
        HEADING_MEDIUM -> TypographyTitle.typography
        HEADING_SMALL -> TypographySubheading.typography
    }
}

/**
 * A null or unrecognised token gives TypeStyleRegular15.typeStyle, which is the style toTypography
 * returns for BODY_DEFAULT.
 */
fun String?.typographyForName(): TQTypography {
    return if (TypographyDictionary.fromToken(this) != null) {
        TypographyDictionary.fromToken(this)!!.toTypography()
    } else {
        TypeStyleRegular15.typeStyle
    }
}

/**
 * Shorthand for textStyleFor on the CANVAS background, so the color is FOREGROUND_STRONG as
 * resolved for CANVAS.
 */
@Stable
fun TypographyDictionary.canvasTextStyle(): TextStyle = textStyleFor(
    colorType = ColorBackgrounds.CANVAS,
)

fun TypographyDictionary.textStyleFor(
    colorType: ColorBackgrounds,
): TextStyle {
    return toTypography().getTypographyStyle(
        colorType = colorType,
    )
}

/**
 * A null typography falls back to the BODY_DEFAULT style, as unknown names do in typographyForName.
 */
fun textStyleFor(
    typography: TQTypography?,
    colorType: ColorBackgrounds,
): TextStyle = (typography ?: BODY_DEFAULT.toTypography()).getTypographyStyle(
    colorType = colorType,
)

/**
 * The default color is computed from whichever colorType the caller passes. A caller that passes
 * only a background still gets a foreground matched to that background.
 */
fun String?.textStyleForName(
    colorType: ColorBackgrounds = ColorBackgrounds.CANVAS,
    color: Color = FOREGROUND_STRONG.toColor(colorType),
): TextStyle = typographyForName().getTypographyStyle(
    colorType = colorType,
    color = color,
)

fun TQTypography.getTypographyStyle(color: Color): TextStyle {
    // Family and weight are resolved through brandValue before the dictionary lookup.
    val fontFamily = FontFamilyDictionary.toFontFamily(fontFamily.brandValue())
    val fontWeight = WeightDictionary.toFontWeight(fontWeight.brandValue())
    // Each optional metric left unresolved becomes TextUnit.Unspecified instead of a made-up
    // number.
    val fontSize: TextUnit = fontSize.typeScaleValue()?.sp ?: TextUnit.Unspecified
    val lineHeight: TextUnit = lineHeight?.typeScaleValue()?.sp ?: TextUnit.Unspecified
    // 0.2 sp is added to any resolved letter spacing, e.g. a scale value of 0.5 gives 0.7 sp. An
    // absent value stays Unspecified and gets no offset.
    val letterSpacing: TextUnit =
        letterSpacing?.typeScaleValue()?.let { TextUnit(it + 0.2f, TextUnitType.Sp) } ?: TextUnit.Unspecified
    val textDecoration =
        TextDecorationDictionary.toTextDecoration(
            textDecoration?.typeScaleValue(),
        )

    return TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        lineHeight = lineHeight,
    )
}

fun TQTypography.getTypographyStyle(
    colorType: ColorBackgrounds = ColorBackgrounds.CANVAS,
    color: Color = FOREGROUND_STRONG.toColor(colorType)
): TextStyle {
    // The only argument passed is color, so Kotlin chooses the overload that needs no default
    // values, which is the single-parameter builder above. The call does not recurse.
    return getTypographyStyle(color = color)
}
