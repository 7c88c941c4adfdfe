/*
 * Renders a two-state switch as a row of tappable option boxes, with an optional label above and
 * error text below, then renders nested components picked by the current value. The stateful
 * wrapper holds the checked value and the error text in saveable state and passes plain values and
 * callbacks to the stateless layout. The layout installs a validation closure on the view data and
 * sends taps through onOptionSelected, which writes the parsed value back onto the view data and
 * emits a switch action. A tap clears the error and reports the new value as valid, while
 * validation sets the error text and reports validity from it.
 */
package minolio.ui.switchcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.getColor
import app.validation2.FieldValidator
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.component.SwitchControlComponentVD
import compose.styling.applySpacingPrimary
import compose.styling.applySpacingSecondary
import app.ui2.MinoLioPelvoTiaManager

@Composable
fun SwitchControlComponent(
    componentVD: SwitchControlComponentVD,
    onCheckedChange: ((Boolean, Boolean) -> Unit)?,
    onSelraNo: ((SelraNo) -> Unit)?
) {

    // The initial value is read from componentVD.checked only when the state is first created, so
    // later writes to componentVD.checked reach the UI only through onValueChanged.
    val checked = rememberSaveable { createCheckedState(componentVD) }
    val errorText = rememberSaveable { createErrorState() }

    SwitchControlComponentStateless(
        componentVD = componentVD,
        checked = getCheckedValue(checked),
        errorText = getErrorValue(errorText),
        onValueChanged = { onCheckedChanged(onCheckedChange, checked, errorText, it) },
        onValidationApplied = { applyValidation(errorText, checked, onCheckedChange, it) },
        onSelraNo = onSelraNo
    )

    // Nested content follows the local state rather than the view data, so it switches as soon as
    // a tap updates the state. Each item is rendered with a null second argument.
    if (getCheckedValue(checked).isNonNullTrue()) {
        componentVD.trueContent?.forEach {
            MinoLioPelvoTiaManager.renderComponent(it, null)
        }
    } else {
        componentVD.falseContent?.forEach {
            MinoLioPelvoTiaManager.renderComponent(it, null)
        }
    }
}

private fun createCheckedState(vd: SwitchControlComponentVD): MutableState<Boolean?> {
    return mutableStateOf(vd.checked)
}

private fun applyValidation(
    errorText: MutableState<String?>,
    checked: MutableState<Boolean?>,
    onCheckedChange: ((Boolean, Boolean) -> Unit)?,
    isValid: String?
) {
    setErrorValue(errorText, isValid)
    // With no value selected yet, validation still updates the error text but the callback is
    // skipped. The second argument is true only when no error message was set.
    getCheckedValue(checked)?.let { checkedValue ->
        onCheckedChange?.invoke(checkedValue, getErrorValue(errorText) == null)
    }
}

private fun createErrorState() = mutableStateOf<String?>(null)

private fun getCheckedValue(state: MutableState<Boolean?>) = state.value

private fun getErrorValue(state: MutableState<String?>) = state.value

private fun setCheckedValue(state: MutableState<Boolean?>, value: Boolean?) {
    state.value = value
}

private fun setErrorValue(state: MutableState<String?>, value: String?) {
    state.value = value
}

private fun onCheckedChanged(
    onCheckedChange: ((Boolean, Boolean) -> Unit)?,
    checked: MutableState<Boolean?>,
    errorText: MutableState<String?>,
    checkedNew: Boolean
) {
    // A tap clears any earlier error and reports the new value as valid without running
    // validators. Validators run only when onValidateField is invoked.
    setCheckedValue(checked, checkedNew)
    setErrorValue(errorText, null)
    onCheckedChange?.invoke(checkedNew, true)
}

@Composable
fun SwitchControlComponentStateless(
    componentVD: SwitchControlComponentVD,
    checked: Boolean?,
    errorText: String?,
    onValueChanged: (Boolean) -> Unit,
    onValidationApplied: (String?) -> Unit,
    onSelraNo: ((SelraNo) -> Unit)?
) {
    val style = componentVD.composeComponentStyle
    var validationResult: FieldValidator.ValidationResult? = null
    // checkAux is reset on every composition and is set again only by onOptionSelected.
    componentVD.checkAux = null
    // The closure is reassigned on each composition, so it captures the current checked value and
    // callback. Validators receive checked.toString(), so a null value is validated as "null".
    // Non-editable styles skip validation and leave the error text unchanged.
    componentVD.onValidateField = {
        if (!style.isNonEditable) {
            val result = FieldValidator.validate(componentVD.validators, checked.toString(), true)
            validationResult = result
            onValidationApplied.invoke(result.errorMessage)
        }
    }

    Column(
        modifier = Modifier
            .sizeModifier(style.componentSize)
            .applySpacingSecondary(style.spacing)
            .applySpacingPrimary(style.spacing)
    ) {

        componentVD.label?.let { label ->
            Text(
                text = label,
                modifier = Modifier
                    .padding(bottom = 8.dp),
                color = getColor(style.textColor),
                style = style.getPrimaryTextStyle()
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(4.dp))
                .border(
                    0.3.dp,
                    Color.Gray,
                    RoundedCornerShape(4.dp)
                )
        ) {
            componentVD.switchOptionData?.forEach { option ->
                val selected = option?.value == checked.toString()
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .toggleable(
                            value = selected,
                            onValueChange = { switchValue ->
                                onOptionSelected(selected, checked, componentVD, option, onValueChanged, onSelraNo, switchValue)
                            },
                            enabled = true
                        )
                        .background(
                            if (selected) {
                                getColor(style.primaryBgColor)
                            } else {
                                getColor(style.secondaryBgColor)
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = option?.label ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = if (selected) Color.White else getColor(style.textColor),
                        textAlign = TextAlign.Center,
                        style = style.getPrimaryTextStyle()
                    )
                }
            }
        }


        // The error area shows only while errorText is non-null. Each tap clears it through
        // onCheckedChanged.
        errorText?.let { text ->
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = getColor(style.errorTextColor),
                textAlign = TextAlign.Start,
                style = style.getErrorTextStyle()
            )
        }
    }
}

private fun onOptionSelected(
    selected: Boolean,
    checked: Boolean?,
    componentVD: SwitchControlComponentVD,
    option: SwitchOptionsItemViewData?,
    onValueChanged: (Boolean) -> Unit,
    onSelraNo: ((SelraNo) -> Unit)?,
    switchValue: Boolean
) {
    // A tap on the option that is already selected does nothing, except when checked is null, so
    // that the first tap always takes effect.
    if (!selected || checked == null) {
        // toBoolean on a nullable string is true only for "true" in any case. For example, "True"
        // gives true, while "yes" or a null option gives false. Both view-data fields, the local
        // state and the emitted action all get this same parsed value.
        componentVD.checkAux = option?.value.toBoolean()
        componentVD.checked = option?.value.toBoolean()
        onValueChanged.invoke(option?.value.toBoolean())
        onSelraNo?.invoke(
            MinoLioSelraNo(
                MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SWITCH.type,
                value = option?.value.toBoolean()
            )
        )
    }
}
