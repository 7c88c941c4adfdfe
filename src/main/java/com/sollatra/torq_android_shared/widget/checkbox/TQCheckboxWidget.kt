/*
 * Draws a Compose checkbox and wraps it in a labelled, clickable row that keeps its own checked
 * state. TQCheckbox holds no state: it paints a rounded square whose fill, border and check mark
 * colors come from CheckboxStyle for the given state and checked value, and it reports taps
 * through onValueChange. TQCheckboxComponent keeps a remembered Boolean, seeds it from isSelected
 * in an effect keyed on id, and changes it from both the row click and the box's own toggleable.
 * The overload that takes TQCheckboxViewData fills those parameters from the model and writes each
 * change back into the model before calling the caller's callback.
 */
package com.sollatra.torq_android_shared.widget.checkbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.dictionary.buildTextStyle
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import icon.component
import java.util.UUID

/**
 * Shows isSelected as given and never changes it itself, so the caller must pass the new value
 * back in for the box to change.
 */
@Composable
fun TQCheckbox(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    isSelected: Boolean,
    onValueChange: (Boolean) -> Unit,
    state: ComponentState = ComponentState.ENABLED,
    translate: SizeTranslate = SizeTranslate.SMALL,
    style: CheckboxStyle = CheckboxStyle(),
) {
    val density = LocalDensity.current
    val shape = RoundedCornerShape(style.getCornerRadius().dp)
    // Clipping comes before toggleable so the press indication stays inside the rounded corners.
    Row(
        modifier = modifier
            .clip(shape)
            .toggleable(
                value = isSelected,
                role = Role.Checkbox,
                onValueChange = onValueChange
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 3 dp padding keeps the check icon inside the border, whose width comes from the
        // style.
        Box(
            modifier = Modifier
                .size(style.getDimension(translate).dp)
                .background(
                    color = style.getFillToken(state = state, checked = isSelected).toColorFromToken(backgrounds),
                    shape = shape
                )
                .border(
                    width = style.getBorderWidth().dp,
                    color = style.getBorderToken(state = state, checked = isSelected).toColorFromToken(backgrounds),
                    shape = shape
                )
                .padding(3.dp),
            contentAlignment = Alignment.Center
        ) {
            // Entering runs a slide and a horizontal expand together, each over 200 ms, while
            // exiting only fades with the default spec, so unchecking does not slide back out.
            androidx.compose.animation.AnimatedVisibility(
                visible = isSelected,
                enter = slideInHorizontally(animationSpec = tween(200)) {
                    // The lambda ignores the full width it receives; if getDimension gives 20 for
                    // translate, the offset is -10 dp, which is -20 px at a density of 2.0.
                    checkboxOffset(density, style, translate)
                } + expandHorizontally(animationSpec = tween(200), expandFrom = Alignment.Start),
                exit = fadeOut()
            ) {
                // The check mark color token depends on both the component state and the checked
                // value.
                component(
                    backgrounds = backgrounds,
                    source = IconDirectory.CHECK.id,
                    colorToken = style.getCheckmarkToken(state = state, checked = isSelected)
                )
            }
        }
    }
}

// The check mark slides in from half the box size to the left.
private fun checkboxOffset(
    density: Density,
    style: CheckboxStyle,
    translate: SizeTranslate,
): Int = density.run { (style.getDimension(translate) * -0.5).dp.roundToPx() }

/**
 * After the first composition, a new isSelected is only picked up when id also changes, because
 * the state is remembered without a key and the reset effect is keyed on id alone.
 */
@Composable
fun TQCheckboxComponent(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    id: String = remember { UUID.randomUUID().toString() },
    label: String? = null,
    state: ComponentState = ComponentState.ENABLED,
    translate: SizeTranslate = SizeTranslate.SMALL,
    isSelected: Boolean = false,
    onValueChange: (Boolean) -> Unit,
    onValueChangeUI: ((Boolean) -> Unit)? = null,
    onSelectedChanged: ((Boolean) -> Unit)? = null,
) {
    // A default style is built on each composition and passed to TQCheckbox, so the row's ripple
    // shape and the box use the same corner radius and size.
    val style = CheckboxStyle()
    val isChecked = remember {
        mutableStateOf(isSelected)
    }
    // Runs on first composition and again whenever id changes: it resets the local state to
    // isSelected and reports that value through onValueChangeUI. The default id is remembered, so
    // it stays the same across recompositions.
    LaunchedEffect(id) {
        isChecked.setCheckedState(isSelected)
        onValueChangeUI?.invoke(isSelected)
    }
    // When label is null, label.toString() gives the tag "null"; IntrinsicSize.Max makes the row
    // as tall as its tallest child.
    Row(
        modifier = modifier
            .testTag(label.toString())
            .height(IntrinsicSize.Max)
            .rippleClickable(
                shape = RoundedCornerShape(style.getCornerRadius().dp),
                onClick = {
                    isChecked.toggleChecked(onSelectedChanged, onValueChange)
                }
            ),
        horizontalArrangement = Arrangement.spacedBy(style.getGap().dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tapping the box itself goes through toggleable and calls onSelectedChanged, then
        // onValueChange, as the row click does.
        TQCheckbox(
            modifier = Modifier
                .size(style.getDimension(translate).dp)
                .testTag(id),
            backgrounds = backgrounds,
            isSelected = isChecked.value,
            onValueChange = { newValue ->
                onSelectedChanged?.invoke(newValue)
                isChecked.setCheckedAndNotify(newValue, onValueChange)
            },
            state = state,
            translate = translate,
            style = style
        )
        // Null and empty labels both show the box alone, with no Text.
        if (!label.isNullOrEmpty()) {
            Text(
                text = label,
                modifier = Modifier
                    .padding(style.getPadding(translate).toPaddingValues())
                    .testTag(label),
                style = style.getShape(translate).buildTextStyle(
                    color = style.getForegroundToken().toColorFromToken(backgrounds),
                )
            )
        }
    }
}

/**
 * Changes are written into the model before the caller's onValueChange runs, so that callback sees
 * the updated model.
 */
@Composable
fun TQCheckboxComponent(
    modifier: Modifier = Modifier,
    model: TQCheckboxViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onValueChange: (Boolean) -> Unit,
    onValueChangeUI: ((Boolean) -> Unit)? = null,
) {
    // On each toggle, onSelectedChanged runs first and calls model.setSelected, then onValueChange
    // stores the value and calls the caller; model.id keys the reset effect, so a model with a new
    // id reloads isSelected.
    TQCheckboxComponent(
        modifier = modifier,
        backgrounds = backgrounds,
        id = model.id,
        label = model.getLabel(),
        state = model.getState(),
        translate = model.getSize(),
        isSelected = model.isSelected(),
        onValueChange = { notifyValueChanged(model = model, onValueChange = onValueChange, value = it) },
        onValueChangeUI = onValueChangeUI,
        onSelectedChanged = { updateSelectedData(model = model, value = it) }
    )
}

private fun MutableState<Boolean>.isChecked(): Boolean = value

private fun MutableState<Boolean>.setCheckedState(value: Boolean) {
    this.value = value
}

/**
 * Reads the state back after writing it: starting from false, the state becomes true and both
 * callbacks receive true.
 */
private fun MutableState<Boolean>.toggleChecked(
    onSelectedChanged: ((Boolean) -> Unit)?,
    onValueChange: (Boolean) -> Unit,
) {
    setCheckedState(!isChecked())
    onSelectedChanged?.invoke(isChecked())
    onValueChange(isChecked())
}

/**
 * Only sets the state and calls onValueChange; the box's handler calls onSelectedChanged itself
 * just before this.
 */
private fun MutableState<Boolean>.setCheckedAndNotify(
    value: Boolean,
    onValueChange: (Boolean) -> Unit,
) {
    setCheckedState(value)
    onValueChange(value)
}

private fun notifyValueChanged(
    model: TQCheckboxViewData,
    onValueChange: (Boolean) -> Unit,
    value: Boolean,
) {
    // Stores the Boolean as the text "true" or "false".
    model.value = value.toString()
    onValueChange(value)
}

private fun updateSelectedData(
    model: TQCheckboxViewData,
    value: Boolean,
) {
    model.setSelected(value)
}
