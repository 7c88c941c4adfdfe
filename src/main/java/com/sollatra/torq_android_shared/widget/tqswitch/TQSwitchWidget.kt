package com.sollatra.torq_android_shared.widget.tqswitch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.buildTextStyle
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken

@Composable
fun TQSwitchComponent(
    modifier: Modifier = Modifier,
    model: TQSwitchViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
) {
    val style = TQSwitchStyle(model.showIcon)
    // Saved and keyed by id, so recomposition and leaving and re-entering composition keep it.
    // A different id starts again from the initial checked state.
    val isCheckedState = rememberSaveable(model.id) { mutableStateOf(model.isChecked()) }

    // Re-sync the value whenever the id changes
    LaunchedEffect(model.id) {
        // This also runs on first composition, so the model value follows the current checked
        // state.
        model.value = getCheckedState(isCheckedState).toString()
    }
    
    // Only this field id fills the width and pushes the label and switch to opposite ends. Other
    // switches sit thumbSize (8) dp apart.
    val isExcludeToggle = model.fieldId == "refinement-exclude-toggle"
    val rowModifier = if (isExcludeToggle) {
        modifier.fillMaxWidth()
    } else {
        modifier
    }

    Row(
        modifier = rowModifier,
        horizontalArrangement = if (isExcludeToggle) {
            Arrangement.SpaceBetween
        } else {
            Arrangement.spacedBy(style.thumbSize.dp)
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null or empty label, or one the model hides, draws no Text, leaving only the switch.
        model.label?.takeIf { model.showLabel && it.isNotEmpty() }?.let { labelText ->
            Text(
                text = labelText,
                style = style.textStyle.buildTextStyle(
                    style.getForegroundToken().toColorFromToken(backgrounds)
                ),
            )
        }
        
        CustomSwitch(
            viewModel = style,
            backgrounds = backgrounds,
            checked = getCheckedState(isCheckedState),
            onCheckedChange = { newState ->
                handleCheckedChange(model, onAction, model, isCheckedState, newState)
            }
        )
    }
}

// region Helper Functions
private fun getCheckedState(state: MutableState<Boolean>): Boolean = state.value

private fun updateCheckedState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * At the only call site, data and widgetData are the same model.
 */
private fun handleCheckedChange(
    data: TQSwitchViewData,
    onAction: ((TQSelraNo) -> Unit)?,
    widgetData: TQSwitchViewData,
    isCheckedState: MutableState<Boolean>,
    newState: Boolean
) {
    // The model value and local state are updated before the callback, so the handler already sees
    // the new state.
    data.value = newState.toString()
    updateCheckedState(isCheckedState, newState)
    // Without a callback, only the model value and local state change, and the action is left
    // untouched.
    onAction?.let {
        val formActionData = widgetData.getAction()
        // If getData() is null, the action is still dispatched, just without the new value.
        formActionData.data?.apply { newValue = newState.toString() }
        it(formActionData)
    }
}
// endregion
