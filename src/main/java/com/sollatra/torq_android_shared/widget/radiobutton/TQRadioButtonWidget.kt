/*
 * Draws a themed radio button with a text label and an optional trailing slot, and reports taps to
 * callers. The model-based overload unpacks a TQRadioButtonViewData and delegates to the
 * parameter-based overload, which holds the selection in local Compose state and keeps it in step
 * with the selected argument. Both the whole row and the inner radio button select on tap, then
 * call onCheckedChange before onAction. TQRadioButton maps RadioButtonSizing colour tokens onto
 * Material3 radio colours for the given background.
 */
package com.sollatra.torq_android_shared.widget.radiobutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import java.util.UUID

/**
 * The four colours follow the RadioButtonColors order of selected, unselected, disabled selected
 * and disabled unselected. Both disabled slots use the same DISABLED token with false, so a
 * disabled button looks the same whether or not it is selected. The icon is sized from
 * sizing.iconSize() in dp.
 */
@Composable
fun TQRadioButton(
    selected: Boolean,
    sizing: RadioButtonSizing = RadioButtonSizing(),
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: () -> Unit,
) = RadioButton(
    selected = selected,
    onClick = onClick,
    modifier = Modifier.size(sizing.iconSize().dp),
    colors =
        RadioButtonColors(
            // Active Colors
            toColorFromToken(sizing.stateColorToken(ComponentState.ACTIVE, true), backgrounds),
            toColorFromToken(sizing.stateColorToken(ComponentState.ACTIVE, false), backgrounds),
            // Disabled Colors
            toColorFromToken(sizing.stateColorToken(ComponentState.DISABLED, false), backgrounds),
            toColorFromToken(sizing.stateColorToken(ComponentState.DISABLED, false), backgrounds),
        ),
)

/**
 * Adapts a view-data model to the parameter overload and passes no content, so the label is not
 * given a weight and keeps fillMaxWidth.
 */
@Composable
fun TQRadioButtonComponent(
    modifier: Modifier = Modifier,
    model: TQRadioButtonViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    val id: String = model.id
    val label = model.label
    val isSelected: Boolean = model.isSelected
    // This is the same action object that onAction later receives, so writes made through
    // model.action are visible to onAction.
    val updateData: TQSelraNo? = model.action
    val sizeTranslate: SizeTranslate = model.size

    // The row calls onCheckedChange before onAction, so a tap first sets newValue to "true" and
    // then hands the updated action to onAction. Nothing is written when the action or its data is
    // null, and the caller's onCheckedChange still runs.
    val onCheckedChangeUpdater: (Boolean) -> Unit =
        { isChecked: Boolean ->
            model.action?.data?.newValue = isChecked.toString()
            onCheckedChange?.invoke(isChecked)
        }

    TQRadioButtonComponent(
        modifier = modifier,
        id = id,
        label = label,
        selected = isSelected,
        data = updateData,
        backgrounds = backgrounds,
        onAction = onAction,
        onCheckedChange = onCheckedChangeUpdater,
        translate = sizeTranslate,
    )
}

/**
 * Tap handling never clears the selection, so deselecting another option in a group is left to the
 * caller changing selected.
 */
@Composable
fun TQRadioButtonComponent(
    modifier: Modifier = Modifier,
    id: String = UUID.randomUUID().toString(),
    label: String? = null,
    selected: Boolean = false,
    data: TQSelraNo? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    translate: SizeTranslate = SizeTranslate.LARGE,
    content: (@Composable () -> Unit)? = null,
) {
    // A fresh default sizing is built on each composition and supplies the ripple corner radius,
    // the padding, the label spacing and the typography.
    val sizing = RadioButtonSizing()
    // remember seeds this from selected only once, and later changes reach it through the
    // LaunchedEffect below.
    var isSelected by remember { mutableStateOf(selected) }

    // This effect runs on first composition and whenever id or selected changes, copying selected
    // into local state. When id is left to its default, a
    // fresh UUID is drawn on every recomposition, so the effect reruns and copies selected each
    // time.
    LaunchedEffect(id, selected) {
        isSelected = selected
    }

    // The whole row and the inner radio button share the same click logic. A tap selects the
    // button, so a selected button stays selected. onCheckedChange gets the new value, and
    // onAction runs only when both data and onAction are non-null.
    Row(
        modifier =
            modifier
                .testTag(label.toString())
                .rippleClickable(
                    shape = RoundedCornerShape(sizing.gap.dp),
                    onClick = {
                        isSelected = true
                        onCheckedChange?.invoke(isSelected)
                        if (data != null && onAction != null) onAction(data)
                    },
                )
                .height(IntrinsicSize.Max)
                .padding(start = sizing.strokeWidth().dp, top = sizing.borderWidth().dp)
                .semantics { role = Role.RadioButton },
        horizontalArrangement = Arrangement.spacedBy(sizing.labelSpacing().dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A tap here sets the same isSelected as a tap on the row, so both paths stay in step.
        TQRadioButton(
            selected = isSelected,
            sizing = sizing,
            backgrounds = backgrounds,
            onClick = {
                isSelected = true
                onCheckedChange?.invoke(isSelected)
                if (data != null && onAction != null) onAction(data)
            },
        )

        // Message
        TQTextComponent(
            text = label,
            typography = sizing.shape(translate),
            backgrounds = backgrounds,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .modifierIf(content != null, Modifier.weight(1f)),
        )

        // When content is present, the label takes weight(1f), so it shares the row's leftover
        // width with this slot.
        content?.invoke()
    }
}
