package com.sollatra.torq_android_shared.widget.multiselect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.textStyleWithColor
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxComponent
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButtonComponent
import icon.component

/**
 * One option of a multi-select list: a radio button for single-select lists, else a checkbox, with
 * the option's label, its badge (a count) and, for options that lead to another level, a chevron.
 * Ticking the option stores the new state in the model (isSelected and value) and sends its
 * action; tapping an option that can drill down sends its drill-down action instead.
 */
@Composable
fun TQMultiSelectWidget(
    modifier: Modifier = Modifier,
    data: TQMultiSelectViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
) {
    val style = MultiSelectStyle()
    val onSelected: (Boolean) -> Unit = { selected ->
        data.isSelected = selected
        data.value = selected.toString()
        data.action?.let { onActionClick?.invoke(it) }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .rippleClickable(enabled = data.canDrillDown) {
                data.drillDownAction?.let { onActionClick?.invoke(it) }
            },
        horizontalArrangement = Arrangement.spacedBy(style.spacing.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (data.isSingleSelect) {
            TQRadioButtonComponent(
                modifier = Modifier.weight(1f),
                id = data.id,
                label = data.label,
                selected = data.isSelected,
                backgrounds = backgrounds,
                onCheckedChange = onSelected
            )
        } else {
            TQCheckboxComponent(
                modifier = Modifier.weight(1f),
                backgrounds = backgrounds,
                id = data.id,
                label = data.label,
                isSelected = data.isSelected,
                onValueChange = onSelected
            )
        }
        data.badge?.takeIf { it.isNotEmpty() }?.let { badge ->
            Text(
                text = badge,
                style = style.secondaryTextStyle.textStyleWithColor(backgrounds)
            )
        }
        if (data.canDrillDown) {
            component(
                modifier = Modifier.padding(start = style.spacing.dp),
                backgrounds = backgrounds,
                source = IconDirectory.CHEVRON_RIGHT.id,
                colorToken = style.iconColor
            )
        }
    }
}
