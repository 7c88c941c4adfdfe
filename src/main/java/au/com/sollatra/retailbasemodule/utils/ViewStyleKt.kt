package au.com.sollatra.retailbasemodule.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

/**
 * Styles a text view. The text, link and drawable colours and the drawable padding are applied
 * when given; underline underlines the whole text. A background or outline colour gives the view
 * a rounded background of cornerRadius pixels.
 */
fun TextView.applyTextStyle(
    textColor: Int? = null,
    linkColor: Int? = null,
    drawablePadding: Int? = null,
    underline: Boolean = false,
    drawableColor: Int? = null,
    backgroundColor: Int? = null,
    outlineColour: Int? = null,
    cornerRadius: Int = 0,
) {
    textColor?.let { setTextColor(it) }
    linkColor?.let { setLinkTextColor(it) }
    drawablePadding?.let { compoundDrawablePadding = it }
    if (underline) {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
    drawableColor?.let { color ->
        compoundDrawablesRelative.forEach { drawable: Drawable? -> drawable?.mutate()?.setTintColor(color) }
    }
    if (backgroundColor != null || outlineColour != null) {
        applyBackground(backgroundColor, outlineColour, cornerRadius.toFloat())
    }
}

/**
 * A button background of the given fill and border colours, rounded by cornerRadius pixels.
 */
fun View.applyButtonColors(backgroundColor: Int?, borderColor: Int?, cornerRadius: Int = 0) {
    applyBackground(backgroundColor, borderColor, cornerRadius.toFloat())
}

/**
 * A rounded button background of the given fill and border colours.
 */
fun View.applyRoundedButtonStyle(backgroundColor: Int, borderColor: Int, cornerRadius: Float) {
    applyBackground(backgroundColor, borderColor, cornerRadius)
}

/**
 * A plain background of containerColor; a text view (a button too) also takes textColor.
 */
fun View.applyViewStyle(containerColor: Int, textColor: Int) {
    background = ColorDrawable(containerColor)
    (this as? TextView)?.setTextColor(textColor)
}

/**
 * A button background of the given fill and border colours, rounded by cornerRadius pixels, with
 * a shadow when hasShadow is true.
 */
fun View.setButtonGradient(backgroundColor: Int, borderColor: Int, cornerRadius: Float, hasShadow: Boolean) {
    applyBackground(backgroundColor, borderColor, cornerRadius, hasShadow)
}

/**
 * A button background whose fill and border take the given colours, rounded by cornerRadius
 * pixels.
 */
fun View.styleButton(backgroundColor: Int, borderColor: Int, cornerRadius: Int) {
    applyBackground(backgroundColor, borderColor, cornerRadius.toFloat())
}

/**
 * Colours the text and casts a shadow of shadowColor blurred over shadowRadius pixels behind it.
 * bold, typeface, allCaps and textSize (sp) are applied when set.
 */
fun setTextShadow(
    textView: TextView,
    textColor: Int,
    shadowColor: Int,
    shadowRadius: Int,
    bold: Boolean,
    typeface: Typeface?,
    allCaps: Boolean,
    textSize: Float?,
) {
    textView.setTextColor(textColor)
    textView.setShadowLayer(shadowRadius.toFloat(), 0f, 0f, shadowColor)
    if (typeface != null || bold) {
        textView.setTypeface(typeface ?: textView.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }
    if (allCaps) {
        textView.isAllCaps = true
    }
    textSize?.let { textView.textSize = it }
}
