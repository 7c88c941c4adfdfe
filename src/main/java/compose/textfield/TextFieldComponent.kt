/*
 * Renders a configurable text input: an optional label with secondary text, an optional unit box
 * on the left or right, the outlined field itself, a remaining-characters counter and an error
 * line. TextFieldComponent holds the saveable text, error message and password-visibility state
 * and passes them down to TextFieldComponentStateless, which derives styling and layout from the
 * view data and its ComponentStyleParams. Each edit goes through filterInput to the wrapper, which
 * stores the text, clears any error and reports the value as not yet valid. Validation runs only
 * when something calls the onValidateField closure that the stateless composable installs on the
 * view data on every composition. validateField then clears focus, runs FieldValidator and passes
 * the message back, and the wrapper stores it and forwards a validity flag.
 */
package compose.textfield

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.compose.domain.model.components.KeyboardTypes
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.UnitPosition
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.compose.utils.styling.applyComponentSize
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.orFalse
import mimeLix.ComponentStyleParams
import extensions.asLabelSuffix
import au.com.sollatra.bellobasemodule.extension.empty
import app.compose.text.TextComponent
import styling.getTextStyle
import theme.TextComposeComponentFactory
import app.compose.getColor
import theme.withTestTag
import textstyle.TextStyleFactory
import app.validation2.FieldValidator
import java.util.Locale
import kotlin.jvm.internal.Ref

// Clears focus and, unless the field is read-only, runs its validators and reports the error message.
private fun validateField(
    focusManager: FocusManager,
    componentStyle: ComponentStyleParams,
    vd: TextFieldComponentVD,
    validationResultsState: Ref.ObjectRef<FieldValidator.ValidationResult?>,
    valueState: String,
    onValidationApplied: (String?) -> Unit
) {
    // Focus is cleared before anything else, even for a read-only field, so the field loses focus
    // whenever validation is requested.
    focusManager.clearFocus()
    // For a read-only field onValidationApplied is never called, so the stored error message keeps
    // whatever value it had.
    if (!componentStyle.isNonEditable) {
        if (vd.validators != null) {
            // valueState is the text captured when the closure was last built during composition,
            // so the latest composed value is what gets checked.
            val validationResults = FieldValidator.validate(vd.validators, valueState)
            // The result goes into the holder the caller passed in; the stateless composable
            // creates a fresh holder on each composition.
            validationResultsState.element = validationResults
            // A null errorMessage means the value passed; the wrapper turns that into a true
            // validity flag.
            onValidationApplied.invoke(validationResults.errorMessage)
        } else {
            // With no validators the field always counts as valid.
            onValidationApplied.invoke(null)
        }
    }
}

// Ignores input longer than the max length and upper-cases it when the style asks for it.
private fun filterInput(componentStyle: ComponentStyleParams, onValueChanged: (String) -> Unit, input: String) {
    // An edit that would exceed the limit is dropped whole rather than truncated, so the field
    // keeps its previous text; with maxTextLength 5, typing up to "abcde" is accepted but pasting
    // to make "abcdef" changes nothing.
    if (input.length <= componentStyle.maxTextLength) {
        val filteredInput = if (componentStyle.isTextAllCaps) {
            // Locale.ROOT keeps the case mapping independent of the device language.
            input.uppercase(Locale.ROOT)
        } else {
            input
        }
        onValueChanged.invoke(filteredInput)
    }
}

/**
 * The caller must pass its row weight as weightModifier, so the box takes its 0.2 share next to
 * the field's 0.8.
 */
@SuppressLint("ModifierParameter")
@Composable
fun UnitBoxComponent(unitPosition: UnitPosition, unitText: String, weightModifier: Modifier) {
    // Only the outer side of the unit box is rounded.
    Card(
        modifier = weightModifier.fillMaxWidth().height(55.dp),
        border = BorderStroke(1.dp, getColor(ColorUtils.tqCardStroke)),
        backgroundColor = getColor(ColorUtils.tqBackgroundSubtle),
        shape = RoundedCornerShape(
            if (unitPosition == UnitPosition.LEFT) 6.dp else 0.dp,
            if (unitPosition == UnitPosition.LEFT) 0.dp else 6.dp,
            if (unitPosition == UnitPosition.LEFT) 0.dp else 6.dp,
            if (unitPosition == UnitPosition.LEFT) 6.dp else 0.dp
        )
    ) {
        // The unit text uses a fixed medium 16sp style and is centred inside 16dp padding,
        // whatever the component style says.
        Text(
            text = unitText,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            style = getTextStyle(TextStyleFactory.createTextStyling(fontType = FontType.MEDIUM_FONT, fontSize = 16.0f)),
            color = getColor(ColorUtils.tqTextPrimary),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun getKeyboardType(keyboardType: String?): KeyboardOptions {
    // Only the keyboard type is set; every other keyboard option keeps its default.
    val keyboardOptions = KeyboardOptions(
        keyboardType = when (KeyboardTypes.fromType(keyboardType)) {
            // Any other result from fromType, including for a null or unknown value, falls back
            // to the text keyboard.
            KeyboardTypes.NUMERIC -> KeyboardType.Number
            // Choosing Password here is what later turns on masking and the trailing visibility
            // icon.
            KeyboardTypes.PASSWORD -> KeyboardType.Password
            else -> KeyboardType.Text
        }
    )
    return keyboardOptions
}

@Composable
fun getVisualTransformation(keyboardType: KeyboardType, isNonEditable: Boolean): VisualTransformation {
    // Masking needs a Password keyboard and a false second flag; TextFieldComponentStateless
    // passes the password-visible state as that flag, so showing the password turns masking off.
    val visualTransformation = if (keyboardType == KeyboardType.Password && !isNonEditable) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }
    return visualTransformation
}

@Composable
fun setTrailingIcon(showPasswordState: Boolean, onPasswordVisibilityChanged: (Boolean) -> Unit): @Composable () -> Unit {
    // The lambda reads showPasswordState as it was when built, so it is rebuilt on each
    // recomposition to match the current state.
    val lambda: @Composable () -> Unit = {
        val icon = if (showPasswordState) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
        val contentDescription = if (showPasswordState) {
            // The Visibility icon shows while the password is visible and VisibilityOff while it
            // is hidden, each with its own content description.
            stringResource(R.string.password_visible)
        } else {
            stringResource(R.string.password_hidden)
        }
        IconButton(onClick = { onPasswordVisibilityChanged.invoke(!showPasswordState) }) {
            Icon(icon, contentDescription)
        }
    }
    return lambda
}

@Composable
fun TextFieldComponent(
    componentVD: TextFieldComponentVD,
    showPasswordState: Boolean = false,
    onValueChanged: ((String, Boolean) -> Unit)? = null
) {
    // rememberSaveable keeps the text across configuration changes; componentVD.value is read only
    // on first composition, so a later change to it does not reset the field.
    var valueState by rememberSaveable { mutableStateOf(componentVD.value) }
    // Visibility always starts hidden; the showPasswordState parameter does not seed it and only
    // chooses the colour set further down.
    var showPasswordStateState by rememberSaveable { mutableStateOf(false) }
    // Null means no validation message is held.
    var validateFieldState by rememberSaveable { mutableStateOf<String?>(null) }

    TextFieldComponentStateless(
        componentVD = componentVD,
        valueState = valueState,
        validateFieldState = validateFieldState,
        showPasswordStateState = showPasswordStateState,
        localShowPasswordState = showPasswordState,
        onValueChanged = { newValue ->
            valueState = newValue
            validateFieldState = null
            if (onValueChanged != null) {
                // Every edit reports false as the second argument, so a value is reported valid
                // only after validation has run.
                onValueChanged.invoke(newValue, false)
            }
        },
        onValidationApplied = {
            validateFieldState = it
            if (onValueChanged != null) {
                // validateFieldState was just written, so this reads the new message: true when
                // the validators gave no message, false otherwise.
                onValueChanged.invoke(valueState, validateFieldState == null)
            }
        },
        onPasswordVisibilityChanged = { showPasswordStateState = it }
    )
}

@Composable
@SuppressLint("RememberReturnType")
fun TextFieldComponentStateless(
    componentVD: TextFieldComponentVD,
    valueState: String,
    validateFieldState: String?,
    showPasswordStateState: Boolean,
    localShowPasswordState: Boolean,
    onValueChanged: (String) -> Unit,
    onValidationApplied: (String?) -> Unit,
    onPasswordVisibilityChanged: (Boolean) -> Unit
) {
    // The steps below write colours, editability, max length and height onto this style object on
    // every composition, and filterInput and validateField later read those fields from it.
    val componentStyle = componentVD.composeComponentStyle
    val unitPosition = UnitPosition.findByPosition(componentVD.unitPosition)
    val keyboardOptions = getKeyboardType(componentVD.keyboardType)
    // A new holder is made on each composition, and only validateField writes to it.
    val validationResults = Ref.ObjectRef<FieldValidator.ValidationResult?>()
    val displayUnit = componentVD.unitText.isNotNullOrEmpty()
    val displayLabel = componentVD.label.isNotNullOrEmpty()
    val displaySecondaryText = componentVD.additionalDescription.isNotNullOrEmpty()
    // Each pair joins text and style for TextComposeComponentFactory; without a label an empty
    // string with default styling fills the slot.
    val primaryText: Pair<String?, TextStyling>
    if (displayLabel) {
        val text = componentVD.label
        val titleStyle = componentStyle.titleTextStyle
        // The label takes the error colour while a message is held and the field is editable;
        // editability is read from the view data because it is copied onto the style only further
        // down.
        titleStyle.color = if (validateFieldState != null && !componentVD.nonEditable) {
            componentStyle.errorTextColor
        } else {
            componentStyle.textColor
        }
        primaryText = Pair(text, titleStyle)
    } else {
        primaryText = Pair(String.empty(), TextStyling())
    }
    var secondaryText: Pair<String?, TextStyling> = Pair(String.empty(), TextStyling())
    val focusManager = LocalFocusManager.current
    // validateField, the enabled and readOnly flags and the secondary-text colour all read
    // editability from the style, so it is refreshed from the view data on every composition.
    componentStyle.isNonEditable = componentVD.nonEditable
    // Without maxLength the style keeps whatever maxTextLength it already had as the input limit.
    componentVD.maxLength?.let {
        componentStyle.maxTextLength = it
    }
    if (displaySecondaryText) {
        val label = componentVD.label
        // After a label the secondary text is shown in its suffix form.
        val secondaryValue = if (label == null || label.length == 0) {
            componentVD.additionalDescription
        } else {
            componentVD.additionalDescription?.asLabelSuffix()
        }
        val secondaryStyle = componentStyle.secondaryTextStyle
        // Same colouring rule as the label, so both turn to the error colour together.
        secondaryStyle.color = if (validateFieldState != null && !componentStyle.isNonEditable) {
            componentStyle.errorTextColor
        } else {
            componentStyle.textColor
        }
        secondaryText = Pair(secondaryValue, secondaryStyle)
    }
    // Both pieces are joined into one rich text, which is drawn only when a label exists.
    val richText = TextComposeComponentFactory.create(listOf(primaryText, secondaryText))
    // Only exactly two lines gets the fixed 70 height; any other count keeps the style's height.
    if (componentVD.lines == 2) {
        componentStyle.componentSize.height = Size.Fixed(70)
    }
    // Reassigned on each composition so the closure always captures the current text and callback;
    // an outside caller validates by invoking componentVD.onValidateField.
    componentVD.onValidateField = {
        validateField(focusManager, componentStyle, componentVD, validationResults, valueState, onValidationApplied)
    }
    Column(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
        if (displayLabel) {
            TextComponent(componentVD = richText)
            Spacer(modifier = Modifier.height(10.dp))
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            // The unit box appears only when unitText is non-empty.
            if (unitPosition == UnitPosition.LEFT) {
                val unitText = componentVD.unitText
                if (unitText != null && unitText.isNotNullOrEmpty()) {
                    UnitBoxComponent(UnitPosition.LEFT, unitText, Modifier.weight(0.2f))
                }
            }
            // A null label gives the tag "TextField null" through string interpolation.
            val inputTestTag = "TextField ${componentVD.label}"
            val textFieldModifier = Modifier
                .applyComponentSize(componentStyle.componentSize)
                .weight(0.8f)
                .withTestTag(inputTestTag)

            // localShowPasswordState picks between outlined colours, with a brand focused border
            // and surface-coloured other borders, and filled-style indicator colours; both sets
            // use the subtle background when the field is not editable.
            val colors = if (localShowPasswordState) {
                val bgColor = if (componentVD.nonEditable) {
                    getColor(ColorUtils.tqBackgroundSubtle)
                } else {
                    getColor(componentStyle.primaryBgColor)
                }
                val cursorColor = getColor(ColorUtils.tqBrand)
                val textColor = getColor(componentStyle.textColor)
                val focusedBorderColor = getColor(ColorUtils.tqBrand)
                TextFieldDefaults.outlinedTextFieldColors(
                    textColor = textColor,
                    backgroundColor = bgColor,
                    cursorColor = cursorColor,
                    focusedBorderColor = focusedBorderColor,
                    unfocusedBorderColor = getColor(ColorUtils.tqSurface),
                    disabledBorderColor = getColor(ColorUtils.tqSurface),
                    errorBorderColor = getColor(ColorUtils.tqSurface)
                )
            } else {
                val bgColor = if (componentVD.nonEditable) {
                    getColor(ColorUtils.tqBackgroundSubtle)
                } else {
                    getColor(componentStyle.primaryBgColor)
                }
                val cursorColor = getColor(ColorUtils.tqBrand)
                TextFieldDefaults.textFieldColors(
                    textColor = getColor(componentStyle.textColor),
                    backgroundColor = bgColor,
                    cursorColor = cursorColor,
                    focusedIndicatorColor = getColor(componentStyle.focusedIndicatorColor),
                    unfocusedIndicatorColor = getColor(componentStyle.unfocusedIndicatorColor),
                    disabledIndicatorColor = getColor(ColorUtils.tqTransparent),
                    errorIndicatorColor = getColor(ColorUtils.tqStateError)
                )
            }
            val primaryTextStyle = componentStyle.getPrimaryTextStyle()
            // The password-visible state goes in as the second flag, so a visible password is
            // shown unmasked.
            val visualTransformation = getVisualTransformation(keyboardOptions.keyboardType, showPasswordStateState)
            // An empty message does not set the error state or show the error line, yet the label
            // and secondary text still take the error colour, because those checks look only for a
            // non-null message.
            val isError = validateFieldState.isNotNullOrEmpty().orFalse()
            // Both flags follow isNonEditable, so a read-only field is also disabled.
            val enabled = !componentStyle.isNonEditable
            val readOnly = componentStyle.isNonEditable
            // The icon appears only for a Password keyboard, and a click flips the visibility
            // through onPasswordVisibilityChanged.
            val trailingIcon = if (keyboardOptions.keyboardType == KeyboardType.Password) {
                setTrailingIcon(showPasswordStateState, onPasswordVisibilityChanged)
            } else {
                null
            }
            // Corners next to the unit box stay square.
            val topStart = if (displayUnit && unitPosition == UnitPosition.LEFT) 0.dp else 6.dp
            val topEnd = if (displayUnit && unitPosition == UnitPosition.RIGHT) 0.dp else 6.dp
            val bottomStart = if (displayUnit && unitPosition == UnitPosition.LEFT) 0.dp else 6.dp
            val bottomEnd = if (displayUnit && unitPosition == UnitPosition.RIGHT) 0.dp else 6.dp
            // With the unit on the LEFT, topStart and bottomStart are 0dp and the end corners 6dp,
            // the mirror image of the unit box's shape.
            val shape = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
            // A null lines means one line. Only 1 or null makes the field single-line.
            val maxLines = componentVD.lines.orDefault(1)
            val singleLine = componentVD.lines == 1 || componentVD.lines == null
            // onValueChange goes through filterInput, so rejected edits never reach the saved
            // state.
            OutlinedTextField(
                value = valueState,
                onValueChange = { filterInput(componentStyle, onValueChanged, it) },
                modifier = textFieldModifier,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = primaryTextStyle,
                label = null,
                placeholder = {
                    Text(
                        text = componentVD.placeholder,
                        color = getColor(componentStyle.placeholderTextColor),
                        style = componentStyle.getPrimaryTextStyle()
                    )
                },
                trailingIcon = trailingIcon,
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                singleLine = singleLine,
                maxLines = maxLines,
                shape = shape,
                colors = colors
            )
            // Mirrors the left unit box, placed after the field.
            if (unitPosition == UnitPosition.RIGHT) {
                val unitText = componentVD.unitText
                if (unitText != null && unitText.isNotNullOrEmpty()) {
                    UnitBoxComponent(UnitPosition.RIGHT, unitText, Modifier.weight(0.2f))
                }
            }
        }
        val maxLength = componentVD.maxLength
        if (maxLength != null) {
            // For example, maxLength 10 with "abc" shows "7" followed by the characters-remaining
            // resource text.
            val remaining = maxLength - valueState.length
            val enterCharacters = stringResource(R.string.characters_remaining)
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = "$remaining $enterCharacters",
                color = getColor(ColorUtils.tqTextTertiary),
                style = componentStyle.getTertiaryTextStyle()
            )
        }
        // The error line is drawn only for a non-null, non-empty message.
        if (validateFieldState != null && validateFieldState.isNotNullOrEmpty()) {
            Spacer(modifier = Modifier.height(5.dp))
            val errorColor = getColor(componentStyle.errorTextColor)
            val errorTextStyle = componentStyle.getErrorTextStyle()
            Text(
                text = validateFieldState,
                modifier = Modifier.fillMaxWidth(),
                color = errorColor,
                textAlign = TextAlign.Start,
                style = errorTextStyle
            )
        }
    }
}
