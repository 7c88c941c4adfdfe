/*
 * Draws a checkbox with an optional label, an optional styled subtitle and an error line, and
 * connects it to field validation. The stateful wrapper holds the checked value and the current
 * error message in saveable state. It passes both to the stateless renderer together with two
 * callbacks. The renderer installs a validation lambda on the view data. When that lambda is
 * invoked, the validators run against the checked value as text, and the result flows back through
 * onValidationApplied into the error state. Toggling clears any error and reports the new value as
 * valid.
 */
package au.com.sollatra.bellobasemodule.compose.components.checkBox

import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.compose.components.text.TextComponent
import au.com.sollatra.bellobasemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.getHorizontalArrangement
import au.com.sollatra.bellobasemodule.extension.isNotEmptyAndNotNull
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.FieldValidationManager
import au.com.sollatra.bellobasemodule.util.orFalse

/**
 * Attached to the Checkbox through addTestTag so UI tests can locate the box itself rather than
 * the label.
 */
const val CHECK_BOX_TEST_TAG = "ClickCheck"

@Composable
fun CheckBoxComponent(
    componentVD: CheckBoxComponentVD,
    onCheckedChange: ((id: String, valid: Boolean) -> Unit)? = null,
    isRtl: Boolean = false,
) {
    // A null checked flag starts as false. Because rememberSaveable has no keys here, a later
    // change to componentVD.checked does not reset the stored value.
    val valueState = rememberSaveable { mutableStateOf(componentVD.checked.orFalse()) }
    // Null means no error line is rendered; any non-null string is shown under the checkbox.
    val errorMessageState = rememberSaveable { mutableStateOf<String?>(null) }

    // A toggle stores the new value and drops any stale error. It then reports the value as text,
    // such as "true", in the first callback argument, always with valid = true.
    val onValueChanged: (Boolean) -> Unit = {
        valueState.value = it
        if (errorMessageState.value != null) {
            errorMessageState.value = null
        }
        onCheckedChange?.invoke(valueState.value.toString(), true)
    }

    // Validity is derived only from the message. For example, a message of "Required" with the box
    // unchecked reports ("false", false), while a null message reports ("false", true) and hides
    // the error line.
    val onValidationApplied: (errorMessage: String?) -> Unit = {
        errorMessageState.value = it
        onCheckedChange?.invoke(valueState.value.toString(), errorMessageState.value == null)
    }
    // The error message is passed positionally as the third parameter, errorMessageState.
    CheckBoxComponentStateless(
        componentVD = componentVD,
        valueState = valueState.value,
        errorMessageState.value,
        isRtl = isRtl,
        onValueChanged = onValueChanged,
        onValidationApplied = onValidationApplied
    )
}

@Composable
@Preview(showBackground = false, widthDp = 350)
private fun CheckBoxComponentPreview() {
    val selectedState = remember { mutableStateOf(false) }
    val spanValueList = listOf(
        TextValueComponentVD(
            value = "Share your ",
            stylingId = "captionText",
        ),
        TextValueComponentVD(
            value = "2019 Abarth 124 Spider Manual",
            stylingId = "captionText",
            type = "bold"
        ),
        TextValueComponentVD(
            value = " details in this enquiry to discuss a firm valuation with the dealer.",
            stylingId = "captionText",
        ),
    )

    val componentVD = CheckBoxComponentVD(
        label = "He leído y Acepto las condiciones de Publicación",
        checked = selectedState.value,
        subTitle = spanValueList
    )
    // The styling object is mutated after construction. Text and box share one colour here, and
    // the spacing values feed both the row arrangement and the label padding.
    componentVD.composeComponentStyle.let {
        it.textColor = ColorUtils.TextPrimary
        it.primaryBgColor = ColorUtils.TextPrimary
        it.spacing = Spacing(2f, 4f, 8f)
    }
    Column(
        Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        CheckBoxComponent(componentVD = componentVD, onCheckedChange = { _, _ -> })
    }
}

@Composable
fun CheckBoxComponentStateless(
    componentVD: CheckBoxComponentVD,
    valueState: Boolean,
    errorMessageState: String?,
    isRtl: Boolean,
    onValueChanged: (Boolean) -> Unit,
    onValidationApplied: (errorMessage: String?) -> Unit
) {
    val styling = componentVD.composeComponentStyle
    var validationResult: FieldValidationManager.ValidationResult? = null
    // Both the provided layout direction and the label alignment are chosen from the single isRtl
    // flag.
    val resolvedLayoutDirection = if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr
    val textAlignment: TextAlign = if (isRtl) TextAlign.End else TextAlign.Start

    // This is reassigned on every recomposition, so the lambda always captures the current
    // valueState. Outside code triggers validation by invoking onValidateField. Non-editable
    // fields skip validation entirely, leaving the error state untouched and firing no callback.
    componentVD.onValidateField = {
        if (!styling.isNonEditable) { // not validate nonEditable field
            if (componentVD.validators != null) {
                // The Boolean is validated as its string form, "true" or "false", so validators
                // compare against those exact texts.
                val result = FieldValidationManager.validate(
                    componentVD.validators!!,
                    valueState.toString(),
                    true
                )
                validationResult = result
                onValidationApplied(result.errorMessage)
            } else {
                // With no validators configured, passing null clears any shown error and reports
                // the field as valid.
                onValidationApplied(null)
            }
        }
    }
    // The subtitle is wrapped for TextComponent only when the list has entries; an empty or null
    // list skips the subtitle row.
    val spanValueListComponentVD = if (componentVD.subTitle.isNotEmptyAndNotNull()) {
        TextComposeComponentVD(componentVD.subTitle)
    } else {
        null
    }

    // Providing the direction flips Row ordering and start/end padding for everything inside,
    // including the subtitle indent.
    CompositionLocalProvider(LocalLayoutDirection provides resolvedLayoutDirection) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Row(
                horizontalArrangement = styling.spacing.getHorizontalArrangement(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The checked and unchecked colours both use primaryBgColor, so the box keeps the
                // same colour in either state.
                Checkbox(
                    checked = valueState.orFalse(),
                    modifier = Modifier.addTestTag(CHECK_BOX_TEST_TAG),
                    onCheckedChange = { checked ->  onValueChanged(checked) },
                    colors = CheckboxDefaults.colors(
                        checkedColor = styling.primaryBgColor.getColor(),
                        uncheckedColor = styling.primaryBgColor.getColor()
                    ),
                )
                componentVD.label?.let {
                    // weight(1f) gives the label the remaining row width, so long text wraps
                    // beside the checkbox instead of overflowing.
                    Text(
                        text = it,
                        modifier = Modifier
                            .getComponentSpacingPadding(styling.spacing )
                            .weight(1f),
                        color = styling.textColor.getColor(),
                        textAlign = textAlignment,
                        style = styling.secondaryTextStyle.getTextStyle(),
                    )
                }

            }

            spanValueListComponentVD?.run {
                // The subtitle is indented 40.dp from the start edge, which becomes the right side
                // under Rtl.
                Row(
                    modifier = Modifier.padding(start = 40.dp, end = 0.dp),
                    horizontalArrangement = styling.spacing.getHorizontalArrangement(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    TextComponent(
                        componentVD = spanValueListComponentVD,
                        textGravity = textAlignment
                    )
                }

            }
            // This shows only while a message is set, with a 5.dp gap above it. TextAlign.Start
            // follows the provided layout direction.
            errorMessageState?.run {
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = errorMessageState,
                    textAlign = TextAlign.Start,
                    color = styling.errorTextColor.getColor(),
                    style = styling.errorTextStyle.getTextStyle()
                )

            }
        }
    }
}
