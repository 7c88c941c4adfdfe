package com.sollatra.torq_android_shared.widget.textfield

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.utils.emptyString

/**
 * Displays a clear icon that clears the text input field when clicked.
 *
 * @param clearVisible Controls whether the clear button should be shown or hidden.
 * @param value [TextFieldValue] the current value.
 * @param style [TextFieldStyle] for styling.
 * @param onValueChange Callback triggered when the text changes.
 */
@Composable
private fun TQTrailingIcon(
    clearVisible: Boolean,
    value: TextFieldValue,
    style: TextFieldStyle,
    onValueChange: ((TextFieldValue) -> Unit)?
) {
    // The clear icon shows only when it is enabled and there is text to remove.
    if (clearVisible && value.text.isNotEmpty()) {
        // The icon follows the font size number in dp, for example 20 gives 20.dp and 16 gives
        // 16.dp.
        val trailingIconSize = style.getFontSize().dp

        val modifier = Modifier
            .padding(horizontal = 10.dp)
            .size(trailingIconSize)
            .testTag("ClearIcon")

        // Keyed on onValueChange, so recompositions reuse the same click lambda until the handler
        // itself changes.
        val onClickTrailingIcon = remember(onValueChange) {
            {
                // With a null handler the click does nothing. Otherwise the field receives an
                // empty value.
                onValueChange?.invoke(String.emptyString().toTextFieldValue())
                Unit
            }
        }

        ClearIcon(modifier = modifier, onClick = onClickTrailingIcon)
    }
}
