/*
 * Holds fixed layout values for the autocomplete widget as floats, plus its background color and
 * typography tokens read from the shared dictionaries.
 */
package com.sollatra.torq_android_shared.widget.autocomplete

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing

class AutoCompleteStyle {
    val minHeight = 64f
    val horizontalPadding = 18f
    val verticalPadding = 12f
    val backgroundColor: String = ColorDictionary.BACKGROUND_CANVAS.token
    /**
     * Built from horizontalPadding, so changing that padding also changes the first value of this
     * spacing.
     */
    val contentSpacing = ComponentSpacing.Axis(horizontalPadding, 16f)
    val itemSpacing = 8f
    // Corner radius of a result row's ripple, the same 8 as rippleClickable's default shape.
    val cornerRadius = 8f
    val listSpacing = ComponentSpacing.Axis(0f, 24f)
    val typographyToken: String = TypographyDictionary.BODY_PROMINENT.token
}
