package com.sollatra.torq_android_shared.widget.textfield

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.form.runOnChangeValidations
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear

/**
 * Icon button that hands an empty text to the field's change handling when clicked.
 */
@Composable
private fun ClearTrailingIcon(
    style: TextFieldStyle,
    onValueChange: (String) -> Unit,
    textState: MutableState<String>,
    validations: List<TQValidationViewData>,
    fieldKey: String,
    action: TQSelraNo?,
    onAction: (TQSelraNo) -> Unit,
    messageState: MutableState<String>
) {
    // The button is held to the icon's own size rather than a larger touch area.
    val modifier = Modifier.size(style.getFontSize().dp)

    // The same lambda is kept across recompositions and is rebuilt only when one of the listed
    // keys changes.
    val onClickClear = remember(onValueChange, textState, validations, fieldKey, action, onAction) {
        {
            // Clearing goes through handleTextChange with an empty string, so it runs the same
            // validations, message update and action as typed input instead of only resetting
            // textState.
            handleTextChange(
                onValueChange,
                validations,
                fieldKey,
                action,
                textState,
                messageState,
                onAction,
                String.emptyString()
            )
        }
    }

    IconButton(
        onClick = onClickClear,
        modifier = modifier
    ) {
        val clearIconModifier = Modifier
            .size(style.getFontSize().dp)
            .testTag("ClearIcon")

        Icon(
            Icons.Default.Clear,
            contentDescription = null,
            modifier = clearIconModifier
        )
    }
}

/**
 * The same order as the field's own onTextChange: the caller hears the raw text first, then the
 * local copy is updated and the ON_CHANGE validations write the message, and only then is the
 * action's data updated and the action fired.
 */
private fun handleTextChange(
    onValueChange: (String) -> Unit,
    validations: List<TQValidationViewData>,
    fieldKey: String,
    action: TQSelraNo?,
    textState: MutableState<String>,
    messageState: MutableState<String>,
    onAction: (TQSelraNo) -> Unit,
    newText: String
) {
    onValueChange(newText)
    textState.value = newText
    runOnChangeValidations(validations, fieldKey, newText) { messageState.value = it }
    if (action != null) {
        action.data?.newValue = newText
        onAction(action)
    }
}
