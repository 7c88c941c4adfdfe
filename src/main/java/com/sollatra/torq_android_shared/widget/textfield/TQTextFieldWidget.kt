/*
 * Renders a text field in two layouts that share styling, form validation and error display. The
 * navigation-bar version first shows a read-only box that looks like a field. Tapping the box
 * switches to an inline editor with a back chevron, autofocus and system-back handling. The
 * general-purpose version is an always-editable BasicTextField that supports length limits,
 * multiple lines and keyboard-driven focus clearing. In both versions, edits go to the caller and
 * to on-change validations, form-level validation results are written into a local error. A
 * non-empty error turns the border into its error state and shows helper text under the field.
 */
package com.sollatra.torq_android_shared.widget.textfield

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.currentSizeType
import com.sollatra.torq_android_shared.utils.dictionary.toTextStyle
import com.sollatra.torq_android_shared.utils.dictionary.textStyleWithColor
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.keyboardAsState
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.form.FormUpdateEffect
import com.sollatra.torq_android_shared.widget.form.runOnChangeValidations
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import helpertext.TQHelperText
import icon.component
import com.sollatra.torq_android_shared.widget.textfield.TQInputType.Companion.toKeyboardOptions
import java.util.UUID

/**
 * The modifier is applied to the inner Icon, not to the IconButton, so callers size the glyph
 * while the button keeps its default touch target. A null onClick makes the button do nothing.
 */
@Composable
internal fun ClearIcon(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The safe call keeps a click harmless when no handler was given.
    IconButton(onClick = { onClick?.invoke() }) {
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = null,
            modifier = modifier,
        )
    }
}

/**
 * Unpacks the view data into the parameter-based overload. Each edit is written back into
 * model.value before the caller's callback runs, so the model already holds the new text when
 * onValueChanged fires.
 */
@Composable
fun TQTextFieldForNavBar(
    modifier: Modifier = Modifier,
    model: TQTextFieldViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onValueChanged: ((String) -> Unit)? = null,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onFocusChange: ((Boolean) -> Unit)? = null,
    isEditing: Boolean = false,
) {
    TQTextFieldForNavBar(
        modifier = modifier,
        backgrounds = backgrounds,
        id = model.id,
        name = model.fieldId,
        formId = model.applyValidationId,
        validations = model.validations,
        label = model.label,
        value = model.value,
        state = model.variant,
        data = model.action,
        showClearIcon = model.showClearIcon,
        size = model.size,
        iconPrefix = model.iconPrefix,
        inputType = model.inputType,
        sizeMap = model.width,
        onValueChanged = { value ->
            model.value = value
            onValueChanged?.invoke(value)
        },
        onActionClick = onActionClick,
        onFocusChange = onFocusChange,
        isEditing = isEditing,
    )
}

/**
 * Switches between TQTextFieldViewOnly and TQTextFieldOnNav using a local editing flag. It owns
 * the text and error state that both layouts render, so the value survives the switch between
 * them. The isEditing argument only sets the starting mode, because the flag is remembered and
 * later changes to the argument are not read.
 */
@Composable
fun TQTextFieldForNavBar(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    id: String = UUID.randomUUID().toString(),
    name: String? = null,
    formId: String? = null,
    validations: List<TQValidationViewData>? = null,
    label: String? = null,
    value: String = String.emptyString(),
    state: ComponentState? = null,
    data: TQSelraNo? = null,
    showClearIcon: Boolean = false,
    size: String? = null,
    iconPrefix: String? = null,
    inputType: TQInputType? = null,
    sizeMap: HashMap<String, SizeType>? = null,
    onValueChanged: ((String) -> Unit)? = null,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onFocusChange: ((Boolean) -> Unit)? = null,
    isEditing: Boolean = false,
) {
    // A new style object is built on every composition, and its size is set before any of its
    // metrics are read.
    val style = TQTextFieldStyle()
    style.setSize(size)
    // This interaction source is not attached to any field in this function, so isFocused reads
    // whatever focus interactions this source receives.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The cursor starts at the end of the text. For example, a value of "abc" gets the selection
    // (3,3). Because remember has no key, later changes to value are only picked up through the
    // LaunchedEffect below.
    var valueState by remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    var error by remember { mutableStateOf<String?>(null) }
    // This saved value is overwritten by the assignment further down on every composition, so it
    // never survives as an independent state.
    var componentState by rememberSaveable { mutableStateOf(ComponentState.ENABLED) }
    // When this is false the read-only box is shown, and when it is true the editor is shown. It
    // is flipped by the box's onClick and by the editor's onBack.
    var isEditingState by remember { mutableStateOf(isEditing) }
    // May be null when no software keyboard controller is available, which is why onBack hides the
    // keyboard through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The effect runs on first composition and again whenever id changes. A new id therefore
    // resets the text to the current value, with the cursor at the end.
    LaunchedEffect(id) {
        valueState = TextFieldValue(value, TextRange(value.length))
    }

    // Missing validations become an empty list and a missing name becomes an empty string.
    // Whatever result the effect reports is stored in error, which drives the state and the helper
    // text.
    FormUpdateEffect(formId, validations ?: emptyList(), name ?: "", valueState.text) { error = it }

    // An error wins over focus. For example, if error is "Required" while the field is focused,
    // the state is still ERROR.
    componentState =
        if (!error.isNullOrEmpty()) {
            ComponentState.ERROR
        } else if (isFocused) {
            ComponentState.FOCUS
        } else {
            ComponentState.ENABLED
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(style.verticalSpacing().dp),
    ) {
        // Only one of the two layouts is composed at a time. When editing ends, the editor leaves
        // composition along with its focus requester and back handler.
        if (!isEditingState) {
            // The read-only layout receives the derived componentState rather than the state
            // argument, so its border reflects error and focus.
            TQTextFieldViewOnly(
                backgrounds = backgrounds,
                label = label,
                value = valueState,
                error = error,
                state = componentState,
                data = data,
                size = size,
                iconPrefix = iconPrefix,
                sizeMap = sizeMap,
                onActionClick = onActionClick,
                onClick = {
                    onFocusChange?.invoke(true)
                    isEditingState = true
                },
            )
        } else {
            // The editor receives the raw state argument, which it uses only to decide whether the
            // field is enabled or read-only. Its colours do not follow componentState.
            TQTextFieldOnNav(
                backgrounds = backgrounds,
                label = label,
                value = valueState,
                error = error,
                onValueChange = { newValue ->
                    valueState = newValue
                    onValueChanged?.invoke(newValue.text)
                    runOnChangeValidations(validations ?: emptyList(), name ?: "", newValue.text) { error = it }
                },
                showClearIcon = showClearIcon,
                size = size,
                state = state,
                inputType = inputType,
                onBack = {
                    isEditingState = false
                    onFocusChange?.invoke(false)
                    keyboardController?.hide()
                },
            )
        }
    }
}

/**
 * Puts the cursor after the last character. For example, "hello" becomes a collapsed selection at
 * index 5.
 */
fun String.toTextFieldValue(): TextFieldValue = TextFieldValue(this, TextRange(length))

/**
 * Builds the leading-icon slot for DecorationBox. It returns null when no icon matches the prefix,
 * so no leading space is reserved. A null prefix is looked up as an empty name.
 */
private fun setLeadingIcon(
    iconPrefix: String?,
    iconSize: Float,
    iconColor: String,
    backgrounds: ColorBackgrounds,
): (@Composable () -> Unit)? {
    // The lookup runs when this function is called, not when the returned lambda is composed.
    val icon = IconDirectory.find(iconPrefix ?: "")
    if (icon != null) {
        return {
            Icon(
                painter = painterResource(icon.drawableId),
                contentDescription = null,
                modifier = Modifier.size(iconSize.dp),
                tint = iconColor.toColor(backgrounds),
            )
        }
    }
    // Passing null instead of an empty lambda makes DecorationBox omit the icon slot entirely.
    return null
}

/**
 * A single-line inline editor for the navigation bar. It requests focus when it enters
 * composition, and both the chevron and system back call onBack. It holds no text state of its
 * own: every edit, including cursor moves and clearing, is reported through onValueChange, and the
 * caller must feed the result back in as value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TQTextFieldOnNav(
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    label: String? = null,
    value: TextFieldValue = String.emptyString().toTextFieldValue(),
    error: String? = null,
    onValueChange: ((TextFieldValue) -> Unit)? = null,
    showClearIcon: Boolean = true,
    size: String? = null,
    state: ComponentState? = null,
    inputType: TQInputType? = null,
    onBack: () -> Unit = {},
) {
    // The size is set before any metric is read, matching the other layouts.
    val style = TQTextFieldStyle()
    style.setSize(size)
    // Because this is remembered per composition, a fresh requester is created each time the
    // editor is reopened.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }

    // The Unit key runs this once per entry into composition, which is each time the parent
    // switches into edit mode.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // While the editor is composed, the system back gesture is consumed here and goes to onBack
    // instead of the host.
    BackHandler { onBack() }

    Column {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(style.height().dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The on-screen chevron and system back share the same onBack, so both end editing the
            // same way.
            IconButton(onClick = onBack) {
                component(
                    modifier = Modifier.size(style.navIconSize().dp),
                    backgrounds = backgrounds,
                    source = IconDirectory.CHEVRON_LEFT.id,
                )
            }
            // The field fills the rest of the row after the chevron. It shares its interaction
            // source with DecorationBox so the decoration reacts to the field's focus.
            BasicTextField(
                value = value,
                onValueChange = { newText -> onValueChange?.invoke(newText) },
                modifier =
                    Modifier
                        .fillMaxSize()
                        .focusRequester(focusRequester)
                        .onFocusChanged { focusState ->
                            // Moves the cursor to the end of the text when the field gains focus
                            if (focusState.isFocused) {
                                // This sends a value whose text is unchanged but whose selection
                                // is moved to the end. In the nav-bar parent that still triggers
                                // onValueChanged and the on-change validations.
                                onValueChange?.invoke(value.copy(selection = TextRange(value.text.length)))
                            }
                        }
                        .testTag("basicTextField"),
                enabled = state != ComponentState.DISABLED,
                readOnly = state == ComponentState.READ_ONLY,
                textStyle = style.textStyle().toTextStyle(backgrounds),
                keyboardOptions = inputType.toKeyboardOptions(),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) }),
                singleLine = true,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(style.cursorColor().toColor(backgrounds)),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = value.text,
                        innerTextField = innerTextField,
                        enabled = state != ComponentState.DISABLED,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        contentPadding =
                            TextFieldDefaults.contentPaddingWithoutLabel(
                                start = style.horizontalPadding().dp,
                                top = 0.dp,
                                bottom = 0.dp,
                            ),
                        shape = RoundedCornerShape(style.cornerRadius().dp),
                        colors =
                            TextFieldDefaults.colors(
                                focusedTextColor = style.textColor(ComponentState.ENABLED).toColor(backgrounds),
                                unfocusedTextColor = style.textColor(ComponentState.ENABLED).toColor(backgrounds),
                                disabledTextColor = style.textColor(ComponentState.DISABLED).toColor(backgrounds),
                                errorTextColor = style.textColor(ComponentState.ERROR).toColor(backgrounds),
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                disabledContainerColor = Color.Transparent,
                                errorContainerColor = Color.Transparent,
                                cursorColor = style.cursorColor().toColor(backgrounds),
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent,
                                errorIndicatorColor = Color.Transparent,
                            ),
                        placeholder = {
                            if (!label.isNullOrEmpty()) {
                                // The label is shown as placeholder text inside the field, not
                                // above it as in the other layouts.
                                Text(text = label, style = style.textStyle().textStyleWithColor(style.placeholderColor().toColor(backgrounds)))
                            }
                        },
                        trailingIcon = {
                            if (showClearIcon && value.text.isNotEmpty()) {
                                // The clear button appears only when showClearIcon is set and the
                                // text is non-empty. It reports an empty value with the cursor at
                                // 0 through the same onValueChange path as typing.
                                ClearIcon(
                                    modifier = Modifier.size(style.iconSize().dp),
                                    onClick = { onValueChange?.invoke(String.emptyString().toTextFieldValue()) },
                                )
                            }
                        },
                    )
                },
            )
        }
        // The helper text sits below the row and is skipped for both null and empty errors.
        if (error != null && error.isNotEmpty()) {
            TQHelperText(error, SizeTranslate.findByValue(size), backgrounds)
        }
    }
}

/**
 * A non-editable box that looks like a field. A tap forwards the action object and then calls
 * onClick, which the nav-bar parent uses to enter edit mode. The label and the helper text are
 * emitted beside the Box rather than inside it, so they are placed by the caller's layout.
 */
@Composable
fun TQTextFieldViewOnly(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    label: String? = null,
    value: TextFieldValue = String.emptyString().toTextFieldValue(),
    error: String? = null,
    state: ComponentState = ComponentState.ENABLED,
    data: TQSelraNo? = null,
    size: String? = null,
    iconPrefix: String? = null,
    sizeMap: HashMap<String, SizeType>? = null,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The size is set before any metric is read.
    val style = TQTextFieldStyle()
    style.setSize(size)
    // The width rule is resolved from sizeMap. What it returns for a given map comes from
    // currentSizeType.
    val sizeType = currentSizeType(sizeMap)
    // The label is skipped for both null and empty strings.
    if (!label.isNullOrEmpty()) {
        Text(
            text = label,
            style = style.textStyle().textStyleWithColor(style.labelColor().toColor(backgrounds)),
        )
    }
    // Unlike TextFieldDefault, an unresolved size type here fills the width. Only AUTO shrinks the
    // box to its content.
    val widthModifier =
        when (sizeType) {
            null -> Modifier.fillMaxWidth()
            SizeType.FULL -> Modifier.fillMaxWidth()
            SizeType.AUTO -> Modifier.wrapContentWidth()
        }
    // Border width and colour come from the state passed in. The nav-bar parent passes its derived
    // ERROR, FOCUS or ENABLED state.
    val borderedModifier =
        modifier
            .height(style.height().dp)
            .then(widthModifier)
            .border(
                BorderStroke(style.borderWidth(state).dp, style.borderColor(state).toColor(backgrounds)),
                RoundedCornerShape(style.cornerRadius().dp),
            )
    val shape = RoundedCornerShape(style.cornerRadius().dp)
    // The ripple uses the same rounded shape as the border. The background is applied after the
    // clickable modifier.
    Box(
        modifier =
            borderedModifier
                .rippleClickable(
                    showRipple = true,
                    shape = shape,
                    onClick = {
                        if (data != null) {
                            // The action handler is called only when data is non-null. onClick
                            // still runs either way, after it.
                            onActionClick?.invoke(data)
                        }
                        onClick?.invoke()
                    },
                )
                .background(style.backgroundColor().toColor(backgrounds))
                .testTag("textFieldBox"),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null prefix is looked up as an empty name. The icon is drawn only when a matching
            // entry is found, so unmatched prefixes leave the text flush left.
            val icon = IconDirectory.find(iconPrefix ?: "")
            if (icon != null) {
                Icon(
                    painter = painterResource(icon.drawableId),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp)
                            .size(style.iconSize().dp),
                    tint = style.iconColor().toColor(backgrounds),
                )
            }
            // Only the text of the value is shown. Its selection has no effect in this read-only
            // view.
            Text(text = value.text, style = style.textStyle().toTextStyle(backgrounds))
        }
    }
    // Matches the editor's rule, so helper text is hidden for both null and empty errors.
    if (!error.isNullOrEmpty()) {
        TQHelperText(error, SizeTranslate.findByValue(size), backgrounds)
    }
}

/**
 * Maps the view data onto TextFieldDefault, including minRows and maxRows as line limits and
 * errorsRef as the starting error. Each edit is written into model.value before the caller's
 * onValueChange runs.
 */
@Composable
fun TQTextFieldWidget(
    modifier: Modifier = Modifier,
    model: TQTextFieldViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onValueChange: ((String) -> Unit)? = null,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
) {
    // The model's variant is passed as state, which TextFieldDefault uses for enabled and
    // read-only handling and as the starting saved state.
    TextFieldDefault(
        modifier = modifier,
        backgrounds = backgrounds,
        id = model.id,
        name = model.fieldId,
        formId = model.applyValidationId,
        validations = model.validations,
        label = model.label,
        value = model.value,
        placeholder = model.placeholder,
        maxLength = model.maxLength,
        minLines = model.minRows,
        maxLines = model.maxRows,
        state = model.variant,
        data = model.action,
        showClearIcon = model.showClearIcon,
        size = model.size,
        iconPrefix = model.iconPrefix,
        inputType = model.inputType,
        sizeMap = model.width,
        onValueChange = { value ->
            model.value = value
            onValueChange?.invoke(value)
        },
        onActionClick = onActionClick,
        errorsRef = model.errorsRef,
    )
}

/**
 * An editable field with label, border, optional leading and clear icons, length limit and line
 * limits. The text lives in saveable local state. Every accepted change goes through onTextChange,
 * which notifies the caller, re-runs validations and forwards the action object. The error starts
 * from errorsRef and is later set by form and on-change validations.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextFieldDefault(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    id: String = UUID.randomUUID().toString(),
    name: String? = null,
    formId: String? = null,
    validations: List<TQValidationViewData>? = null,
    label: String? = null,
    value: String = String.emptyString(),
    placeholder: String? = null,
    maxLength: Int? = null,
    minLines: Int? = null,
    maxLines: Int? = null,
    state: ComponentState? = null,
    data: TQSelraNo? = null,
    showClearIcon: Boolean = false,
    size: String? = null,
    iconPrefix: String? = null,
    inputType: TQInputType? = null,
    sizeMap: HashMap<String, SizeType>? = null,
    onValueChange: ((String) -> Unit)? = null,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    errorsRef: String? = null,
) {
    // The field is single-line only when neither bound asks for more than one line. For example,
    // nulls or 1 and 1 give true, while maxLines=3 or minLines=2 gives false.
    val singleLine = (maxLines == null || maxLines <= 1) && (minLines == null || minLines <= 1)
    val style = TQTextFieldStyle()
    style.setSize(size)
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Width is resolved once per composition from sizeMap, with no remember.
    val sizeType = currentSizeType(sizeMap)
    // The text is saveable across configuration changes. The LaunchedEffects below still assign
    // value to it whenever they run.
    var valueState by rememberSaveable { mutableStateOf(value) }
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // A state that reports whether the software keyboard is showing, used below to detect the
    // keyboard closing.
    val isKeyboardVisible by keyboardAsState()
    var wasKeyboardVisible by remember { mutableStateOf(false) }
    // The error starts as errorsRef. It is reset to errorsRef on an id change and replaced by
    // validation results.
    var error by remember { mutableStateOf(errorsRef) }
    var componentState by rememberSaveable { mutableStateOf(state ?: ComponentState.ENABLED) }
    // READ_ONLY disables the field here as well as setting readOnly, so such a field takes no
    // input and draws its disabled colours.
    val enabled = state != ComponentState.DISABLED && state != ComponentState.READ_ONLY
    var isFocusHeld by remember { mutableStateOf(false) }

    // Clears the focus once the keyboard is closed
    wasKeyboardVisible =
        if (isKeyboardVisible) {
            // Recording true while the keyboard is up lets the next composition see a
            // shown-to-hidden transition.
            true
        } else {
            // Focus is cleared only on the transition from shown to hidden. Compositions where the
            // keyboard was already hidden do nothing.
            if (wasKeyboardVisible) {
                focusManager.clearFocus(true)
                isFocusHeld = false
            }
            false
        }

    // The effect runs on first composition and on every id change. It restores the error from
    // errorsRef and the text from value, replacing any restored or typed text.
    LaunchedEffect(id) {
        error = errorsRef
        valueState = value
    }

    // The name defaults to an empty string and the validations to an empty list. The result is
    // written to error, which feeds the border state and the helper text.
    FormUpdateEffect(formId, validations ?: emptyList(), name ?: "", valueState) { error = it }

    // Keyed on the same id as the effect above, so both run together.
    LaunchedEffect(id) {
        valueState = value
    }

    // An error takes priority over focus. This state drives only the border, while text colours
    // are chosen by DecorationBox.
    componentState =
        if (!error.isNullOrEmpty()) {
            ComponentState.ERROR
        } else if (isFocused) {
            ComponentState.FOCUS
        } else {
            ComponentState.ENABLED
        }

    // Every accepted edit and the clear button go through this path. The caller is told first,
    // then the text is stored, then validations run against the new text.
    fun onTextChange(newText: String) {
        onValueChange?.invoke(newText)
        valueState = newText
        runOnChangeValidations(validations ?: emptyList(), name ?: "", valueState) { error = it }
        // When an action object is present, its nested data receives the new text and the object
        // is forwarded on each change. If that nested data is null, only the forward happens.
        if (data != null) {
            data.data?.newValue = valueState
            onActionClick?.invoke(data)
        }
    }

    // The label, field box and helper text are stacked with the style's vertical spacing between
    // them.
    Column(
        modifier = modifier.background(Color.Transparent),
        verticalArrangement = Arrangement.spacedBy(style.verticalSpacing().dp),
    ) {
        if (!label.isNullOrEmpty()) {
            Text(
                text = label,
                style = style.textStyle().textStyleWithColor(style.labelColor().toColor(backgrounds)),
            )
        }
        // Unlike the view-only box, an unresolved size type wraps the content. Only FULL fills the
        // width.
        val widthModifier =
            when (sizeType) {
                null -> Modifier.wrapContentWidth()
                SizeType.FULL -> Modifier.fillMaxWidth()
                SizeType.AUTO -> Modifier.wrapContentWidth()
            }
        // The minimum height covers minLines. The maximum is unbounded only for a multi-line field
        // without maxLines. For example, minLines=3 with maxLines null gives min heightForLines(3)
        // and no max, while two null bounds give min and max of heightForLines(1).
        Box(
            modifier =
                Modifier
                    .heightIn(
                        min = style.heightForLines(minLines ?: 1).dp,
                        max = if (maxLines == null && !singleLine) Dp.Unspecified else style.heightForLines(maxLines ?: 1).dp,
                    )
                    .then(widthModifier)
                    .border(
                        BorderStroke(
                            style.borderWidth(componentState).dp,
                            style.borderColor(componentState).toColor(backgrounds),
                        ),
                        RoundedCornerShape(style.cornerRadius().dp),
                    ),
        ) {
            // The field's value comes from local state, so text the edit handler rejects never
            // reaches the screen.
            BasicTextField(
                value = valueState,
                onValueChange = { newText ->
                    if (maxLength != null && newText.length > maxLength) {
                        // An over-long edit is dropped whole, not trimmed. For example, with
                        // maxLength 5 and "abcd", pasting "xy" gives "abcdxy" (6 characters),
                        // which is ignored and leaves "abcd".
                        return@BasicTextField
                    }
                    onTextChange(newText)
                },
                modifier =
                    Modifier
                        .fillMaxSize()
                        .focusRequester(focusRequester)
                        .testTag(label + "RangeTestTag"),
                enabled = enabled,
                readOnly = state == ComponentState.READ_ONLY,
                textStyle = style.textStyle().toTextStyle(backgrounds),
                keyboardOptions = inputType.toKeyboardOptions(),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) }),
                singleLine = singleLine,
                maxLines = maxLines ?: if (singleLine) 1 else Int.MAX_VALUE,
                minLines = minLines ?: 1,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(style.cursorColor().toColor(backgrounds)),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = valueState,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = singleLine,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        contentPadding =
                            TextFieldDefaults.contentPaddingWithoutLabel(
                                start = style.horizontalPadding().dp,
                                top = style.verticalPadding().dp,
                                bottom = style.verticalPadding().dp,
                            ),
                        shape = RoundedCornerShape(style.cornerRadius().dp),
                        colors =
                            TextFieldDefaults.colors(
                                focusedTextColor = style.textColor(ComponentState.ENABLED).toColor(backgrounds),
                                unfocusedTextColor = style.textColor(ComponentState.ENABLED).toColor(backgrounds),
                                disabledTextColor = style.textColor(ComponentState.DISABLED).toColor(backgrounds),
                                errorTextColor = style.textColor(ComponentState.ERROR).toColor(backgrounds),
                                focusedContainerColor = style.containerColor(ComponentState.ENABLED).toColor(backgrounds),
                                unfocusedContainerColor = style.containerColor(ComponentState.ENABLED).toColor(backgrounds),
                                disabledContainerColor = style.containerColor(ComponentState.DISABLED).toColor(backgrounds),
                                errorContainerColor = style.containerColor(ComponentState.ERROR).toColor(backgrounds),
                                cursorColor = style.cursorColor().toColor(backgrounds),
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent,
                                errorIndicatorColor = Color.Transparent,
                            ),
                        placeholder =
                            if (!placeholder.isNullOrEmpty()) {
                                {
                                    // The placeholder slot is non-null only for a non-empty
                                    // placeholder, so blank placeholders reserve no space.
                                    Text(
                                        text = placeholder,
                                        style = style.textStyle().textStyleWithColor(style.placeholderColor().toColor(backgrounds)),
                                    )
                                }
                            } else {
                                null
                            },
                        leadingIcon = setLeadingIcon(iconPrefix, style.iconSize(), style.iconColor(), backgrounds),
                        trailingIcon =
                            if (showClearIcon && valueState.length > 0) {
                                {
                                    // Clearing uses onTextChange, so the caller, the validations
                                    // and the action object all see the empty text exactly as if
                                    // it had been typed.
                                    ClearIcon(
                                        modifier = Modifier.size(style.iconSize().dp),
                                        onClick = { onTextChange(String.emptyString()) },
                                    )
                                }
                            } else {
                                null
                            },
                    )
                },
            )
        }
        // Shows the current error from either source under the field, and skips it when null or
        // empty.
        if (!error.isNullOrEmpty()) {
            TQHelperText(error, SizeTranslate.findByValue(size), backgrounds)
        }
    }
}
