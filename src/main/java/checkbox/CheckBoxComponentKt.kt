/*
 * Renders a checkbox with an optional label, subtitle and error text, and reports its value and
 * validity through a caller-supplied callback. CheckBoxComponent owns the saved checked and
 * error-text states and passes them to CheckBoxComponentStateless, which only draws them and calls
 * back through two lambdas. Ticking the box stores the new value, clears any error and reports it
 * as valid. Validation runs the other way: something must invoke the onValidateField hook that the
 * stateless part installs on the view data, which runs validate and feeds the error text back
 * through handleTextChanged. The callback always receives the checked flag as the string "true" or
 * "false".
 */
package checkbox

import androidx.compose.foundation.layout.Column
import compose.styling.getTextStyle
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.util.hasText
import au.com.sollatra.basemodule.util.isNonNullTrue
import app.compose.applyTag
import app.compose.getColor
import app.compose.text.TextComponent
import app.extensions.isNotNullOrEmpty
import app.validation2.FieldValidator
import compose.styling.applySpacingSecondary
import compose.styling.toHeightSpacing
import mimeLix.ComponentStyleParams

@Composable
fun CheckBoxComponent(
    componentVD: CheckBoxComponentVD,
    onValueChanged: ((String, Boolean) -> Unit)? = null,
    isRtl: Boolean = false,
) {
    // The initializer runs only on first composition and the states survive recreation, so a later
    // change to componentVD.checked does not reset what the user ticked.
    val checkedState = rememberSaveable { componentVD.createCheckedState() }
    val textState = rememberSaveable { createTextState() }

    val checked = checkedState.getChecked()
    val errorText = textState.getText()

    // Both lambdas are rebuilt on each recomposition but always write to the same remembered state
    // objects.
    val onCheckedChanged = { value: Boolean ->
        handleCheckedChanged(onValueChanged, checkedState, textState, value)
    }
    val onTextChanged = { value: String? ->
        handleTextChanged(onValueChanged, textState, checkedState, value)
    }

    CheckBoxComponentStateless(
        componentVD,
        checked,
        errorText,
        isRtl,
        onCheckedChanged,
        onTextChanged
    )
}

/**
 * The starting tick comes from the view data's checked flag, passed through isNonNullTrue.
 */
private fun CheckBoxComponentVD.createCheckedState() = mutableStateOf(checked.isNonNullTrue())

/**
 * No error text is shown until validation reports one.
 */
private fun createTextState() = mutableStateOf<String?>(null)

private fun MutableState<Boolean>.getChecked() = value

private fun MutableState<Boolean>.setChecked(value: Boolean) {
    this.value = value
}

private fun MutableState<String?>.getText() = value

private fun MutableState<String?>.setText(value: String?) {
    this.value = value
}

/**
 * Clears the error on every toggle and reports the value as valid even if the validators would
 * reject it, so the error stays hidden until validation runs again.
 */
private fun handleCheckedChanged(
    onValueChanged: ((String, Boolean) -> Unit)?,
    checkedState: MutableState<Boolean>,
    textErrorState: MutableState<String?>,
    checked: Boolean,
) {
    checkedState.setChecked(checked)
    textErrorState.setText(null)
    onValueChanged?.invoke(checked.toString(), true)
}

/**
 * The state is written before it is read back, so the validity flag reflects the text just passed
 * in: null gives true, while a message such as "Required" gives false.
 */
private fun handleTextChanged(
    onValueChanged: ((String, Boolean) -> Unit)?,
    textErrorState: MutableState<String?>,
    checkedState: MutableState<Boolean>,
    text: String?,
) {
    textErrorState.setText(text)
    // The value counts as valid only when no error text is shown
    onValueChanged?.invoke(
        checkedState.getChecked().toString(),
        textErrorState.getText() == null
    )
}

/**
 * Holds no state of its own; the checked and error values must come from the caller, and both
 * changes are reported upward through the two lambdas.
 */
@Composable
fun CheckBoxComponentStateless(
    componentVD: CheckBoxComponentVD,
    checked: Boolean,
    error: String?,
    isRtl: Boolean,
    onValueChanged: (Boolean) -> Unit,
    onValidationApplied: (String?) -> Unit,
) {
    val style = componentVD.composeComponentStyle
    var validationResult: FieldValidator.ValidationResult? = null
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    var gravity: TextAlign = TextAlign.Start

    // Reassigned on every recomposition so that the hook captures the latest checked value; a
    // caller holding componentVD can trigger validation without access to this composable.
    componentVD.onValidateField = {
        validate(style, componentVD, checked, onValidationApplied)?.let {
            validationResult = it
        }
    }

    // Mirrors the layout and switches the text alignment
    fun RTL() {
        layoutDirection = LayoutDirection.Rtl
        gravity = TextAlign.End
    }

    if (isRtl) {
        RTL()
    }
    // A subtitle row is built only when the subtitle has content; otherwise nothing is drawn for
    // it.
    val textComposeContentVD: TextComposeComponentVD? =
        if (componentVD.subTitle.isNotNullOrEmpty()) {
            TextComposeComponentVD(values = componentVD.subTitle)
        } else {
            null
        }

   // Providing the layout direction here flips the whole column, so in RTL the checkbox sits on
   // the right and the label comes before it.
   CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier,
                horizontalArrangement = style.spacing.toHeightSpacing(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = checked.isNonNullTrue(),
                    onCheckedChange = {
                        onValueChanged(it)
                    },
                    modifier = Modifier.applyTag("ClickCheck"),
                    colors = CheckboxDefaults.colors(
                        checkedColor = style.primaryBgColor.getColor(),
                        uncheckedColor = style.primaryBgColor.getColor()
                    )
                )

                val label = componentVD.label
                // The label is skipped both when it is null and when hasText rejects it.
                if (label != null && label.hasText()) {
                    Text(
                        text = label,
                        modifier = Modifier
                            .applySpacingSecondary(style.spacing)
                            .weight(1f),
                        color = style.textColor.getColor(),
                        textAlign = gravity,
                        style = style.secondaryTextStyle.getTextStyle(),
                    )
                }
                textComposeContentVD?.let {
                    Row(
                        horizontalArrangement = style.spacing.toHeightSpacing(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextComponent(
                            componentVD = textComposeContentVD, textGravity = gravity
                        )
                    }
                }
            }

            // The error line appears only while the error text is non-null. TextAlign.Start
            // follows the provided layout direction, so in RTL it lines up on the right.
            error?.let {
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = style.errorTextColor.getColor(),
                    textAlign = TextAlign.Start,
                    style = style.getErrorTextStyle()
                )
            }
        }
    }
}

/**
 * Runs the field validators unless the field is non-editable and reports the error text, if any.
 */
private fun validate(
    style: ComponentStyleParams,
    componentVD: CheckBoxComponentVD,
    checked: Boolean,
    onValidationApplied: (String?) -> Unit
): FieldValidator.ValidationResult? {
    // A non-editable field returns null without calling onValidationApplied, so any earlier error
    // text stays. An editable field with no validators reports null, which clears the error.
    // Otherwise the checked flag is checked as "true" or "false", and its errorMessage is passed
    // on.
    if (!style.isNonEditable) {
        componentVD.validators?.let {
            val result = FieldValidator.validate(it, checked.toString(), true)
            onValidationApplied(result.errorMessage)
            return result
        } ?: onValidationApplied(null)
    }
    return null
}
