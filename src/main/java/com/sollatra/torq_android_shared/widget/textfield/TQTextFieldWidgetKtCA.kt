/*
 * Draws a field's label as one ellipsized line, styled and tinted from TextFieldStyle against the
 * given background.
 */
package com.sollatra.torq_android_shared.widget.textfield

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toTextStyle
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken

/**
 * Renders [text] as a single-line label when it is neither null nor empty.
 */
@Composable
private fun LabelTextField(
    text: String?,
    backgrounds: ColorBackgrounds?,
    style: TextFieldStyle
) {
    // Null and empty text both skip the Text call entirely, so no label space is taken.
    text?.takeIf { it.isNotEmpty() }?.let {
        // A null background falls back to CANVAS for both the label style and its supporting text
        // color.
        Text(
            text = it,
            style = style.getLabelTextStyle().toTextStyle(backgrounds ?: ColorBackgrounds.CANVAS),
            color = style.getSupportingTextColor().toColorFromToken(backgrounds ?: ColorBackgrounds.CANVAS),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
