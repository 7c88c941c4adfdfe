package com.sollatra.torq_android_shared.utils.dictionary

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.TQTypography
import app.theme3.ThemeManager
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds

/**
 * Resolves the colour of this token from the current theme for the given background.
 */
fun ColorDictionary.toColor(backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): Color =
    token.toColorFromToken(backgrounds)

fun String?.toColor(backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): Color =
    toColorFromToken(backgrounds)

/**
 * A null token resolves as an empty token, which the theme has no colour set for.
 */
fun String?.toColorFromToken(backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): Color =
    ThemeManager.getColor(this.orEmpty(), backgrounds)

@JvmName("toColorFromTokenOf")
fun toColorFromToken(token: String?, backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): Color =
    token.toColorFromToken(backgrounds)

@JvmName("colorOf")
fun toColor(color: ColorDictionary, backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): Color =
    color.toColor(backgrounds)

@JvmName("colorOfToken")
fun toColor(token: String?, backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): Color =
    token.toColorFromToken(backgrounds)

fun ColorDictionary.toBackgroundColor(backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): Color =
    toColor(backgrounds)

fun toBackgroundColor(token: String?, backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): Color =
    token.toColorFromToken(backgrounds)

/**
 * Custom colours have no token of their own; each is drawn from a semantic colour.
 */
fun CustomColorDictionary.toCustomColor(backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): Color =
    when (this) {
        CustomColorDictionary.BACKGROUND_INVERTED -> ColorDictionary.BACKGROUND_REVERSED.toColor(backgrounds)
    }

@JvmName("buildTextStyleOf")
fun buildTextStyle(style: TQTypography, color: Color): TextStyle = style.getTypographyStyle(color = color)

fun TQTypography.buildTextStyle(color: Color): TextStyle = getTypographyStyle(color = color)

fun TQTypography.textStyleWithColor(backgrounds: ColorBackgrounds): TextStyle =
    getTypographyStyle(colorType = backgrounds)

fun TQTypography.textStyleWithColor(color: Color): TextStyle = getTypographyStyle(color = color)

fun TQTypography.toTextStyle(backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): TextStyle =
    getTypographyStyle(colorType = backgrounds)

/**
 * The spacing of this token in dp as a plain number; a null token gives the value of [default].
 */
fun SpaceDictionary?.spaceDp(default: Dp = 0.dp): Float = this?.value ?: default.value

@JvmName("spaceDpOf")
fun spaceDp(sizeItem: SpaceDictionary?, default: Dp = 0.dp): Dp = sizeItem.spaceDp(default).dp

/**
 * Resolves a spacing token such as "lg"; null or unknown tokens give [default].
 */
fun String?.spaceDp(default: Dp = 0.dp): Dp = spaceDp(SpaceDictionary.fromToken(this), default)

fun String?.spaceDpFromToken(default: Dp = 0.dp): Dp = spaceDp(default)

@JvmName("spaceDpFromTokenOf")
fun spaceDpFromToken(token: String?, default: Dp = 0.dp): Dp = token.spaceDp(default)

private fun BorderRadiusDictionary.radiusValue(): Float = when (this) {
    BorderRadiusDictionary.NONE -> 0f
    BorderRadiusDictionary.XS -> 4f
    BorderRadiusDictionary.SM -> 6f
    BorderRadiusDictionary.MD -> 8f
    BorderRadiusDictionary.LG -> 16f
    BorderRadiusDictionary.XL -> 20f
    BorderRadiusDictionary.XL2 -> 24f
    BorderRadiusDictionary.XL3 -> 32f
    BorderRadiusDictionary.FULL -> 999f
}

/**
 * The radius of this token in dp as a plain number; a null token gives the value of [default].
 */
fun BorderRadiusDictionary?.borderRadiusDp(default: Dp = 0.dp): Float = this?.radiusValue() ?: default.value

fun BorderRadiusDictionary?.radiusDp(defaultValue: Dp = 0.dp): Dp = borderRadiusDp(defaultValue).dp

@JvmName("borderRadiusDpOf")
fun borderRadiusDp(sizeItem: BorderRadiusDictionary?, default: Dp = 0.dp): Dp = sizeItem.borderRadiusDp(default).dp

private fun SizeDictionary.sizeValue(): Float = when (this) {
    SizeDictionary.XS -> 12f
    SizeDictionary.SM -> 16f
    SizeDictionary.MD -> 20f
    SizeDictionary.LG -> 24f
    SizeDictionary.XL -> 28f
    SizeDictionary.XL2 -> 32f
    SizeDictionary.XL3 -> 36f
    SizeDictionary.XL4 -> 40f
    SizeDictionary.XL5 -> 44f
    SizeDictionary.XL6 -> 48f
    SizeDictionary.XL7 -> 56f
    SizeDictionary.XL8 -> 64f
    SizeDictionary.XL9 -> 72f
    SizeDictionary.XL10 -> 80f
    SizeDictionary.XL11 -> 88f
    SizeDictionary.XL12 -> 96f
}

fun sizeDp(sizeItem: SizeDictionary?, default: Dp = 0.dp): Dp = sizeItem?.sizeValue()?.dp ?: default

/**
 * A spacing token such as "lg" in dp; null or unknown tokens give 0 dp.
 */
fun String?.toDp(): Dp = spaceDp()

/**
 * The corner radius of this token; a null token gives no rounding.
 */
fun BorderRadiusDictionary?.toCornerRadius(): Dp = radiusDp()

/** The colour of this token on [backgrounds]. */
fun String?.Color(backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): Color = toColorFromToken(backgrounds)

/** The colour of [token] on [backgrounds]. */
fun resolveColor(token: String?, backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): Color =
    token.toColorFromToken(backgrounds)

/** This typography as a text style in the default text colour of [backgrounds]. */
fun TQTypography.backgroundTextStyle(backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): TextStyle =
    getTypographyStyle(colorType = backgrounds)

/** The text style this typography token names, in [color]. */
fun String?.style(color: Color): TextStyle = typographyForName().getTypographyStyle(color = color)
