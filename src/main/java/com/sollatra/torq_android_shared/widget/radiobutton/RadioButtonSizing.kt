/*
 * Maps a radio button's size and state to a text style, color tokens and dimensions. These are
 * fixed tables with a fallback for null or unlisted values.
 */
package com.sollatra.torq_android_shared.widget.radiobutton

import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import app.theme6.CaptionStyle
import app.theme6.TypographyLabel
import app.theme6.TypographyOverline

class RadioButtonSizing {
    /**
     * MEDIUM gives the label typography, LARGE the overline typography, and SMALL, null or any
     * other size the caption style.
     */
    fun shape(size: SizeTranslate?) = when (size) {
        SizeTranslate.MEDIUM -> TypographyLabel.typography
        SizeTranslate.LARGE -> TypographyOverline.typography
        else -> CaptionStyle.textStyle
    }

    /**
     * Checked buttons use accent tokens and unchecked ones use border tokens. Error states share
     * the same tokens either way. FOCUS matches ENABLED, and null or unlisted states fall back to
     * accentdefault or borderdefault.
     */
    fun stateColorToken(state: ComponentState?, checked: Boolean): String = if (checked) {
        when (state) {
            ComponentState.DISABLED -> "backgrounddisabled"
            ComponentState.ENABLED -> "accentdefault"
            ComponentState.ERROR -> "foregrounderrordefault"
            ComponentState.ERROR_HOVER -> "foregrounderrorstrong"
            ComponentState.FOCUS -> "accentdefault"
            ComponentState.HOVER -> "accentemphasis"
            else -> "accentdefault"
        }
    } else {
        when (state) {
            ComponentState.DISABLED -> "borderdisabled"
            ComponentState.ENABLED -> "borderdefault"
            ComponentState.ERROR -> "foregrounderrordefault"
            ComponentState.ERROR_HOVER -> "foregrounderrorstrong"
            ComponentState.FOCUS -> "borderdefault"
            ComponentState.HOVER -> "borderstrong"
            else -> "borderdefault"
        }
    }

    /**
     * The default is MEDIUM; only LARGE gives 24, so a null or omitted size gives 20.
     */
    fun iconSize(size: SizeTranslate? = SizeTranslate.MEDIUM): Float = when (size) {
        SizeTranslate.LARGE -> 24f
        else -> 20f
    }

    /**
     * Only LARGE gives 10; the SMALL default, null and every other size give 8.
     */
    fun labelSpacing(size: SizeTranslate? = SizeTranslate.SMALL): Float = when (size) {
        SizeTranslate.LARGE -> 10f
        else -> 8f
    }

    /**
     * Every size gives 2.
     */
    fun strokeWidth(size: SizeTranslate? = SizeTranslate.SMALL): Float = when (size) {
        SizeTranslate.SMALL -> 2f
        SizeTranslate.MEDIUM -> 2f
        SizeTranslate.LARGE -> 2f
        null -> 2f
        else -> 2f
    }

    /**
     * MEDIUM and null give 2, SMALL, LARGE and the other sizes give 1.
     */
    fun borderWidth(size: SizeTranslate? = SizeTranslate.SMALL): Float = when (size) {
        SizeTranslate.SMALL -> 1.0f
        SizeTranslate.MEDIUM -> 2f
        SizeTranslate.LARGE -> 1.0f
        // Passing null explicitly gives 2, while omitting the argument uses the SMALL default and
        // gives 1.
        null -> 2f
        else -> 1.0f
    }

    val gap = 8f
}
