/*
 * Converts a Compose SpanStyle into settings on an Android text paint. Size, typeface, locale,
 * font features, scale and skew, color, brush, shadow, decoration, draw style and letter spacing
 * are written to the paint. What the paint cannot carry is returned as a smaller SpanStyle to
 * apply as a span, or null when nothing remains: sp letter spacing when the caller asks for it, a
 * visible background, and a baseline shift. Separate helpers set the subpixel, linear and hinting
 * flags from a TextMotion and replace a zero blur radius.
 */
package app.text.compose

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import app.functional.QuaternaryFunction
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.platform.AndroidTextPaint
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Applies the given style to this paint and returns the values that still have to be set as a span.
 */
internal fun AndroidTextPaint.applyTextStyle(
    style: SpanStyle,
    resolveTypeface: QuaternaryFunction<in FontFamily?, in FontWeight, in FontStyle, in FontSynthesis, out Typeface>,
    density: Density,
    requiresLetterSpacing: Boolean,
): SpanStyle? {
    // Sp sizes are converted to pixels through the density. Em sizes scale the paint's current
    // size, so a 16px paint with 1.5em becomes 24px. Any other unit leaves the size unchanged.
    if (style.fontSize.type == TextUnitType.Sp) {
        this.setTextSize(density.toPx(style.fontSize))
    } else if (style.fontSize.type == TextUnitType.Em) {
        this.setTextSize(this.getTextSize() * style.fontSize.value)
    }

    // Unset weight, style and synthesis fall back to Normal, Normal and All. The family may stay
    // null and is passed on as it is.
    if (style.needsCustomTypeface()) {
        val finalFontFamily = style.fontFamily
        val finalFontWeight = style.fontWeight ?: FontWeight.Normal
        val finalFontStyle = style.fontStyle ?: FontStyle.Normal
        val finalFontSynthesis = style.fontSynthesis ?: FontSynthesis.All

        this.typeface = resolveTypeface.invoke(
            finalFontFamily,
            finalFontWeight,
            finalFontStyle,
            finalFontSynthesis
        )
    }

    // The locale is applied only when it differs from the current locale list.
    if (style.localeList != null && style.localeList != LocaleList.current) {
        CrashGuard.applyLocaleList(this, style.localeList)
    }

    if (style.fontFeatureSettings != null && style.fontFeatureSettings != "") {
        this.fontFeatureSettings = style.fontFeatureSettings
    }

    // Scale multiplies and skew adds to the paint's existing values, so repeated calls on the same
    // paint compound them.
    if (style.textGeometricTransform != null && style.textGeometricTransform != TextGeometricTransform.None) {
        this.textScaleX = this.getTextScaleX() * style.textGeometricTransform!!.scaleX
        this.textSkewX = this.getTextSkewX() + style.textGeometricTransform!!.skewX
    }

    setColor(style.color)

    setBrush(
        style.brush,
        Size.Unspecified,
        style.alpha
    )

    setShadow(style.shadow)

    setTextDecoration(style.textDecoration)

    setDrawStyle(style.drawStyle)

    // Runs after size and scale are set because it reads both. Sp spacing is turned into em by
    // dividing by the scaled size: 2sp at density 2 gives 4px, and with a 20px size and scale 1
    // the paint gets 0.2em. A zero scaled size leaves the spacing as it was instead of dividing by
    // zero.
    if (style.letterSpacing.type == TextUnitType.Sp && style.letterSpacing.value != 0f) {
        val textPaintFontSize = this.getTextSize() * this.getTextScaleX()
        val spaceWidth = density.toPx(style.letterSpacing)
        // the paint takes letter spacing in em, so convert the pixel width
        if (textPaintFontSize != 0f) {
            this.letterSpacing = spaceWidth / textPaintFontSize
        }
    } else {
        if (style.letterSpacing.type == TextUnitType.Em) {
            this.letterSpacing = style.letterSpacing.value
        }
    }

    return createSpanStyle(style.letterSpacing, requiresLetterSpacing, style.background, style.baselineShift)
}

/**
 * Replaces a zero blur radius with the smallest positive float value.
 */
internal fun fixBlurRadius(blurRadius: Float): Float =
    if (blurRadius == 0.0f) Float.MIN_VALUE else blurRadius


/**
 * Create a new SpanStyle with the values that needed adjustment
 */
private fun createSpanStyle(
    letterSpacing: TextUnit,
    fixLetterSpacing: Boolean,
    background: Color,
    baselineShift: BaselineShift?
): SpanStyle? {
    // Sp spacing goes into the span only when the caller asks for it. A background counts only
    // when it is neither unspecified nor transparent, and a baseline shift only when set and not
    // None. Anything not reset stays unspecified or null in the returned style.
    var resetLetterSpacing = false

    if (fixLetterSpacing &&
        letterSpacing.type == TextUnitType.Sp &&
        letterSpacing.value != 0f
    ) {
        resetLetterSpacing = true
    }

    val resetBackgroundColor = !(background == Color.Unspecified ||
            background == Color.Transparent)

    val resetBaselineShift =
        baselineShift != null && baselineShift != BaselineShift.None

    if (!resetLetterSpacing && !resetBackgroundColor && !resetBaselineShift) {
        return null
    }

    return SpanStyle(
        letterSpacing = if (resetLetterSpacing) letterSpacing else TextUnit.Unspecified,
        background = if (resetBackgroundColor) background else Color.Unspecified,
        baselineShift = if (resetBaselineShift) baselineShift else null
    )
}

/**
 * Return true if a font family, font style or font weight is set.
 */
internal fun SpanStyle.needsCustomTypeface(): Boolean {
    // Font synthesis alone does not trigger a typeface lookup.
    return fontFamily != null || fontStyle != null || fontWeight != null
}

/**
 * Set text motion related flags
 */
internal fun AndroidTextPaint.applyTextMotion(textMotion: TextMotion?) {
    // A null motion is treated as Static.
    val resultTextMotion = textMotion ?: TextMotion.Static

    val oldFlags = this.flags
    var newFlags = oldFlags

    // only the subpixel flag is toggled, the other flags are kept
    newFlags = if (resultTextMotion.subpixelTextPositioning) {
        newFlags or Paint.SUBPIXEL_TEXT_FLAG
    } else {
        newFlags and Paint.SUBPIXEL_TEXT_FLAG.inv()
    }

    // Written before the linearity step because the linear flag below is ORed onto these updated
    // flags.
    flags = newFlags

    // Linear adds the linear flag and turns hinting off, FontHinting turns hinting on, and None
    // turns it off. The linear flag is only ever added here, never cleared.
    if (resultTextMotion.linearity == TextMotion.Linearity.Linear) {
        setFlags(this.flags or Paint.LINEAR_TEXT_FLAG)
        hinting = Paint.HINTING_OFF
    } else if (resultTextMotion.linearity == TextMotion.Linearity.FontHinting) {
        hinting = Paint.HINTING_ON
    } else if (resultTextMotion.linearity == TextMotion.Linearity.None) {
        hinting = Paint.HINTING_OFF
    }
}
