/*
 * Draws placeholder text in the field's main text style, recolored with the supporting text color.
 */
package com.sollatra.torq_android_shared.widget.textfield

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.buildTextStyle
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken

/**
 * Shows [text] with the field's text style, tinted with the supporting text color.
 */
@Composable
private fun PlaceholderText(
    text: String,
    style: TextFieldStyle,
    backgrounds: ColorBackgrounds?
) {
    // Unlike the label, empty text is still composed, and a null background resolves the color
    // against CANVAS.
    Text(
        text = text,
        style = style.getTextStyle().buildTextStyle(
            style.getSupportingTextColor().toColorFromToken(backgrounds ?: ColorBackgrounds.CANVAS)
        )
    )
}
