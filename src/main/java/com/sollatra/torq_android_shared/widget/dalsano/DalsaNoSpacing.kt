/*
 * Computes padding and the background color for the DalsaNo widget. A single constructor flag
 * switches between tablet spacing (16f horizontal, 24f vertical) and phone spacing, where both
 * fields are 0f.
 */
package com.sollatra.torq_android_shared.widget.dalsano

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing.Padding

class DalsaNoSpacing(private val useTabletDesign: Boolean) {
    private val horizontalPadding = if (useTabletDesign) 16f else 0f
    private val verticalPadding = if (useTabletDesign) 24f else 0f

    /**
     * Phone mode falls back to Padding's own defaults instead of passing the zero fields.
     */
    fun getPadding() = if (useTabletDesign) {
        Padding(horizontalPadding, verticalPadding)
    } else {
        Padding()
    }

    /**
     * withTop adds a 24 gap; bottom is used only when useTabletDesign is true.
     */
    fun getPaddingWithBottom(bottom: Float, withTop: Boolean = false): Padding =
        if (!useTabletDesign) {
            Padding(internalGap = if (withTop) 24f else 0f)
        } else {
            Padding(
                horizontalPadding,
                verticalPadding,
                if (withTop) 24f else 0f,
                bottom)
        }

    /**
     * Unlike getPadding, this always passes both fields, so phone mode gets explicit 0f values.
     */
    fun getDefaultPadding() = Padding(horizontalPadding, verticalPadding)

    fun getBackgroundColor() = ColorDictionary.BACKGROUND_CANVAS.token
}
