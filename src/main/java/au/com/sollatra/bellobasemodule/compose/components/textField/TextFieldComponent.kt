/*
 * Renders a configurable text input from a TextFieldComponentVD: an optional heading built from
 * the label and description, an outlined field with an optional unit box on its left or right, and
 * an error line below it. TextFieldComponent keeps the saveable value, password visibility and
 * error message and passes them to TextFieldComponentStateless, which only draws and reports
 * events back through callbacks. Validation never runs while typing: the stateless function
 * installs a closure in componentVD.onValidateField that the caller must invoke to validate the
 * current value. Small helpers pick the keyboard options, the password mask and the show/hide
 * icon.
 */
package au.com.sollatra.bellobasemodule.compose.components.textField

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.compose.components.text.TextComponent
import au.com.sollatra.bellobasemodule.compose.components.textField.styles.TextFieldComponentStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.KeyboardTypes
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.UnitPosition
import au.com.sollatra.bellobasemodule.compose.utils.BasePreview
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.ComponentsFactory
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import au.com.sollatra.bellobasemodule.extension.addSpaceStartEnd
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.bellobasemodule.util.isTrue
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.FieldValidationManager
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.belloinboxmodule.R

/**
 * Joined with the label to form the field's test tag, e.g. label "Name" gives "TextField Name".
 */
private const val TESTTAG_PREFIX = "TextField "

/**
 * Stateful wrapper. The Boolean passed to onValueChanged is false on every edit and, after a
 * validation pass, true only when no error message came back.
 */
@Composable
fun TextFieldComponent(
    componentVD: TextFieldComponentVD,
    isFocused: Boolean = false,
    onValueChanged: ((String, Boolean) -> Unit)? = null,
) {
    // Seeded from componentVD.value on first composition only; later changes to componentVD.value
    // are not picked up, while user edits survive recomposition and configuration changes.
    val value = rememberSaveable { mutableStateOf(componentVD.value) }
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    // Null means not yet validated or passed; the error line is drawn only for a non-null,
    // non-empty message.
    val errorState = rememberSaveable { mutableStateOf<String?>(null) }

    // Any edit clears the stored error before reporting, so a previous error disappears as soon as
    // the user types and stays away until the next validation.
    TextFieldComponentStateless(
        componentVD = componentVD,
        valueState = value.value,
        errorState = errorState.value,
        isPasswordVisible = passwordVisible.value,
        isFocused = isFocused,
        onValueChanged = {
            value.value = it
            errorState.value = null
            onValueChanged?.invoke(it, false)
        },
        onValidationApplied = {
            errorState.value = it
            onValueChanged?.invoke(value.value, errorState.value == null)
        },
        onPasswordVisibilityChanged =  {
            passwordVisible.value = it
        }
    )
}

@Preview
@Composable
fun TextFieldComponentPreview() {
    // Preview data with two validators: one requires any character, and one allows an empty value
    // or 1 to 9 letters, digits, dashes or spaces.
    val componentVD = TextFieldComponentVD(
        label = "What's your car's registration?",
        placeholder = "e.g. AAA123",
        stylingId = "default",
        unitPosition = "right",
        unitText = "Km.",
        keyboardType = "qa",
        validators = listOf(
            ValidatorItem(
                validationMessage = "Registration is required.",
                key = "required",
                regex = ".+"
            ),
            ValidatorItem(
                "^$|^[a-zA-Z0-9- ]{1,9}$",
                "Please enter a valid registration",
                "regex",
                "^$|^[a-zA-Z0-9- ]{1,9}$"
            )
        )
    ).apply {
        // The stateless function reads and mutates composeComponentStyle, so a preview must give
        // the VD a style object before rendering.
        composeComponentStyle = TextFieldComponentStyle()
    }

    BasePreview {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextFieldComponent(
                componentVD = componentVD,
                isFocused = true,
                onValueChanged = { _,_ ->
                    //NOP
                },
            )
        }
    }
}

/**
 * [TextFieldComponentStateless] prepares and renders out the [OutlinedTextField]
 * compose widget for the Native view
 */
@SuppressLint("RememberReturnType")
@Composable
fun TextFieldComponentStateless(
    componentVD: TextFieldComponentVD,
    valueState: String,
    errorState: String?,
    isPasswordVisible: Boolean,
    isFocused: Boolean,
    onValueChanged: ((String) -> Unit),
    onValidationApplied: ((String?) -> Unit),
    onPasswordVisibilityChanged: ((Boolean) -> Unit),
) {
    // This style object is changed in place below (title and description colours, isNonEditable,
    // height), so those changes persist on componentVD across recompositions.
    val composeComponentStyle = componentVD.composeComponentStyle
    val unitPosition = UnitPosition.from(componentVD.unitPosition)
    val keyboardType = getKeyboardType(componentVD.keyboardType)
    // Assigned only inside the onValidateField closure; it holds the latest validation result for
    // that closure.
    var validationResult: FieldValidationManager.ValidationResult? = null
    val hasUnits = componentVD.unitText.isNotNullNotEmpty()
    val hasLabel = componentVD.label.isNotNullNotEmpty()
    val hasSecondaryText = componentVD.additionalDescription.isNotNullNotEmpty()

    // The title turns to the error colour only when there is an error and the field is editable; a
    // non-editable field keeps the normal text colour even with an error.
    val (titleText, titleStyling) = if (hasLabel) {
        componentVD.label to composeComponentStyle.titleTextStyle.also {
            it.color = when {
                errorState != null -> if (!componentVD.nonEditable) composeComponentStyle.errorTextColor else composeComponentStyle.textColor
                else -> composeComponentStyle.textColor
            }
        }
    } else {
        // Without a label the heading parts are an empty string and default styling, and the
        // heading is not drawn at all.
        String.empty() to TextStyling()
    }

    val focusManager = LocalFocusManager.current

    // Must be set before the description styling and the onValidateField closure, which read the
    // flag from the style rather than from componentVD.
    composeComponentStyle.isNonEditable = componentVD.nonEditable

    // The description is padded with spaces on both sides when it follows a label in the same
    // heading, so the two parts do not run together.
    val (secondaryText, secondaryStyling) = if (hasSecondaryText) {
        (if (componentVD.label.isNullOrEmpty())
            componentVD.additionalDescription
        else {
            componentVD.additionalDescription?.addSpaceStartEnd()
        }) to composeComponentStyle.secondaryTextStyle.also {
            it.color = when {
                errorState != null -> if (!composeComponentStyle.isNonEditable) composeComponentStyle.errorTextColor else composeComponentStyle.textColor
                else -> composeComponentStyle.textColor
            }
        }
    } else {
        String.empty() to TextStyling()
    }

    // Title and description become one text component, each part keeping its own styling.
    val textComponentVD = ComponentsFactory.createDalsaVo(
        valueStyleList = listOf(titleText to titleStyling, secondaryText to secondaryStyling)
    )

    //If text field is having 2 lines then its height will be a bit greater
    componentVD.lines?.let {
        // Only a value of 2 raises the fixed height to 70; because the style is shared, the height
        // stays 70 on later renders even if lines changes.
        if (it == 2) {
            composeComponentStyle.componentSize.height = Size.Fixed(70)
        }
    }
    // Reassigned on every recomposition so that the closure sees the current valueState. For a
    // non-editable field it only clears focus and leaves the error as it is. Without validators it
    // reports null, which the stateful wrapper treats as valid.
    componentVD.onValidateField = {
        focusManager.clearFocus()
        if (!composeComponentStyle.isNonEditable)
            if (componentVD.validators != null) {
                validationResult = FieldValidationManager.validate(
                    validationsList = componentVD.validators!!,
                    fieldValue = valueState
                )
                // A null error message means every validator passed; any message becomes the
                // visible error.
                onValidationApplied.invoke(validationResult?.errorMessage)
            } else {
                onValidationApplied.invoke(null)
            }
    }

    val style = composeComponentStyle

    // Heading, input row and error line are stacked vertically at full width.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {

        if (hasLabel) {
            TextComponent(
                componentVD = textComponentVD
            )
            Spacer(modifier = Modifier.height(10.dp))
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The unit box takes a 0.2 weight against the field's 0.8; without a unit box the
            // field is the only weighted child and fills the row.
            if (unitPosition == UnitPosition.LEFT) {
                componentVD.unitText?.let {
                    if (it.isNotNullNotEmpty()) {
                        UnitBoxComponent(
                            unitPosition = unitPosition,
                            unitText = it,
                            weightModifier = Modifier.weight(weight = 0.2f)
                        )
                    }
                }
            }

            // The isFocused flag chooses the palette, not the field's real focus. The outlined
            // palette gives the error border the surface colour, so errors there show only through
            // the text below.
            val colors = if (isFocused) {
                TextFieldDefaults.outlinedTextFieldColors(
                    textColor = style.textColor.getColor(),
                    backgroundColor = if (componentVD.nonEditable) ColorUtils.BackgroundSubtle.getColor() else style.primaryBgColor.getColor(),
                    cursorColor = ColorUtils.Brand.getColor(),
                    focusedBorderColor = ColorUtils.Brand.getColor(),
                    unfocusedBorderColor = ColorUtils.Surface.getColor(),
                    disabledBorderColor = ColorUtils.Surface.getColor(),
                    errorBorderColor = ColorUtils.Surface.getColor()
                )
            } else {
                TextFieldDefaults.textFieldColors(
                    textColor = style.textColor.getColor(),
                    backgroundColor = if (componentVD.nonEditable) ColorUtils.BackgroundSubtle.getColor() else style.primaryBgColor.getColor(),
                    cursorColor = ColorUtils.Brand.getColor(),
                    focusedIndicatorColor = style.focusedIndicatorColor.getColor(),
                    unfocusedIndicatorColor = style.unfocusedIndicatorColor.getColor(),
                    disabledIndicatorColor = ColorUtils.Transparent.getColor(),
                    errorIndicatorColor = ColorUtils.StateError.getColor()
                )
            }

            // The corners facing the unit box are squared so the two join: e.g. a right unit makes
            // topEnd and bottomEnd 0dp while the left corners stay 6dp.
            OutlinedTextField(
                value = valueState,
                shape = RoundedCornerShape(
                    topStart = if (hasUnits && unitPosition == UnitPosition.LEFT) 0.dp else 6.dp,
                    topEnd = if (hasUnits && unitPosition == UnitPosition.RIGHT) 0.dp else 6.dp,
                    bottomEnd = if (hasUnits && unitPosition == UnitPosition.RIGHT) 0.dp else 6.dp,
                    bottomStart = if (hasUnits && unitPosition == UnitPosition.LEFT) 0.dp else 6.dp
                ),
                enabled = !style.isNonEditable,
                readOnly = style.isNonEditable,
                onValueChange = { value ->
                    if (value.length <= style.maxTextLength) {
                        // An input longer than maxTextLength is dropped whole, so the field keeps
                        // its previous value instead of being cut short.
                        var text = value
                        if (style.isTextAllCaps) {
                            // Uppercasing happens before the value is reported, so the stored and
                            // displayed value is already uppercase.
                            text = text.uppercase()
                        }
                        onValueChanged(text)
                    }
                },
                singleLine = componentVD.lines == null || componentVD.lines == 1,
                maxLines = componentVD.lines ?: 1,
                keyboardOptions = keyboardType,
                textStyle = style.primaryTextStyle.getTextStyle(),
                placeholder = {
                    Text(
                        text = componentVD.placeholder,
                        color = style.placeholderTextColor.getColor(),
                        style = style.primaryTextStyle.getTextStyle()
                    )
                },
                isError = errorState.isNotNullNotEmpty().isTrue(),
                trailingIcon =
                if (keyboardType.keyboardType == KeyboardType.Password) {
                    // A show/hide button is added only for password keyboards; other fields get no
                    // trailing icon.
                    setTrailingIcon(
                        isPasswordVisible = isPasswordVisible,
                        onPasswordVisibilityChanged = onPasswordVisibilityChanged
                    )
                } else null,
                visualTransformation = getVisualTransformation(
                    keyboardType = keyboardType.keyboardType,
                    isPasswordVisible = isPasswordVisible
                ),
                colors = colors,
                modifier = Modifier
                    .getComponentSizeModifier(style.componentSize)
                    .weight(weight = 0.8f)
                    .addTestTag("$TESTTAG_PREFIX${componentVD.label}"),
            )

            // Same rule as the left side: a unit box appears only when unitText is non-empty.
            if (unitPosition == UnitPosition.RIGHT) {
                componentVD.unitText?.let {
                    if (it.isNotNullNotEmpty()) {
                        UnitBoxComponent(
                            unitPosition = unitPosition,
                            unitText = it,
                            weightModifier = Modifier.weight(weight = 0.2f)
                        )
                    }
                }
            }
        }

        // An empty message marks the field as not valid in neither colour nor text; only a
        // non-empty message adds the spacer and error line.
        if (errorState != null)
            if (errorState.isNotNullNotEmpty()) {
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = errorState,
                    color = style.errorTextColor.getColor(),
                    textAlign = TextAlign.Start,
                    style = style.errorTextStyle.getTextStyle(),
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
    }
}

/**
 * Square on the side facing the field and rounded on the outer side, matching the field's squared
 * corners. Its fixed 55dp height is set apart from the field's own size. The modifier is expected
 * to carry the row weight.
 */
@SuppressLint("ModifierParameter")
@Composable
fun UnitBoxComponent(unitPosition: UnitPosition, unitText: String, weightModifier: Modifier) {
    Card(
        modifier = weightModifier
            .fillMaxWidth()
            .height(55.dp)
        ,
        border = BorderStroke(
            width = 1.dp,
            color = ColorUtils.CardStroke.getColor()
        ),
        backgroundColor = ColorUtils.BackgroundSubtle.getColor(),
        shape = RoundedCornerShape(
            topStart = if (unitPosition == UnitPosition.LEFT) 6.dp else 0.dp,
            topEnd = if (unitPosition == UnitPosition.LEFT) 0.dp else 6.dp,
            bottomEnd = if (unitPosition == UnitPosition.LEFT) 0.dp else 6.dp,
            bottomStart = if (unitPosition == UnitPosition.LEFT) 6.dp else 0.dp
        )
    ) {
        // Unit text uses the medium font at size 16, independent of the field's styling.
        val style = TextTypography.getOpenSansTextStyle(fontType = FontType.MEDIUM_FONT, fontSize = 16f)
            .getTextStyle()
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = unitText,
            color = ColorUtils.TextPrimary.getColor(),
            textAlign = TextAlign.Center,
            style = style
        )
    }
}

/**
 * NUMERIC maps to a number keyboard and PASSWORD to a password keyboard; any other result of
 * KeyboardTypes.from gives a plain text keyboard.
 */
@Composable
fun getKeyboardType(type: String?): KeyboardOptions {
    val keyboardTypes = when (
        KeyboardTypes.from(type)
    ) {
        KeyboardTypes.NUMERIC -> KeyboardType.Number
        KeyboardTypes.PASSWORD -> KeyboardType.Password
        else -> KeyboardType.Text
    }
    return KeyboardOptions(keyboardType = keyboardTypes)
}

@Composable
fun getVisualTransformation(keyboardType: KeyboardType, isPasswordVisible: Boolean): VisualTransformation =
    if (keyboardType == KeyboardType.Password && !isPasswordVisible) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }

/**
 * Returns a composable lambda that reads the visibility at the moment it was built. The icon shows
 * the current state, the description names the action (hide when visible, show when hidden), and a
 * click reports the opposite of the current state.
 */
@Composable
fun setTrailingIcon(
    isPasswordVisible: Boolean,
    onPasswordVisibilityChanged: ((Boolean) -> Unit),
): @Composable () -> Unit = {
    val image = if (isPasswordVisible)
        Icons.Filled.Visibility
    else Icons.Filled.VisibilityOff

    val description = if (isPasswordVisible) stringResource(
        id = R.string.password_hide
    )
    else stringResource(
        id = R.string.password_show
    )
    IconButton(onClick = {
        onPasswordVisibilityChanged.invoke(!isPasswordVisible)
    }
    ) {
        Icon(
            imageVector = image,
            contentDescription = description
        )
    }
}
