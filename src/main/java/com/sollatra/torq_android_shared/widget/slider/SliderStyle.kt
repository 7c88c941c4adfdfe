/*
 * Supplies fixed slider styling: color names, color-dictionary tokens, border, thumb and tick
 * sizes, and theme shapes and text styles. Only the stroke color and the minimum height change
 * with input; the state parameters of the track and thumb color getters are not read.
 */
package com.sollatra.torq_android_shared.widget.slider

import app.theme6.Body13RegularTextStyles
import app.theme6.DefaultElevation
import app.theme6.Label13MediumTextStyles
import app.theme6.LargeCornerShape
import app.theme6.TypeStyleRegular15
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentState

class SliderStyle(private val size: Float = 20f) {
    fun getAccentToken() = ColorDictionary.ACCENT_DEFAULT.token

    fun getAccentColorName() = "accentdefault"

    /**
     * Filled strokes use the accent color name, unfilled ones the default border color name.
     */
    fun getStrokeColor(filled: Boolean) =
        if (filled) "accentdefault"
        else "borderdefault"

    fun getBorderWidth() = 2f

    fun getLabelColor() = "foregrounddefault"

    fun getTrackColor(state: ComponentState = ComponentState.ENABLED) =
        ColorDictionary.ACCENT_DEFAULT.token

    fun getTrackShape() = TypeStyleRegular15.typeStyle

    fun getTrackHeight() = DefaultElevation.elevations.brandFloatValue()

    fun getRangeShape() = Label13MediumTextStyles.textStyles

    fun getThumbColor(state: ComponentState) = ColorDictionary.ACCENT_DEFAULT.token

    fun getThumbRadius() = 8f

    fun getThumbShape() = Body13RegularTextStyles.textStyles

    fun getTickSize() = 4f

    /**
     * Larger of size and 24: size 20 gives 24, size 30 gives 30.
     */
    fun getMinHeight() = if (24f < size) size else 24f

    fun isEnabled() = true

    fun getShape() = LargeCornerShape.shape
}
