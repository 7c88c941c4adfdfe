/*
 * Renders a selected drill-down item as a rounded card: the item's own row, a divider strip when
 * it has children, then one row per child, each followed by that child's own children drawn as
 * nested rows. Each row puts the label on the left and stacks the item's values in a column beside
 * it. Every label or value goes through the same label-and-icon cell, which forwards taps on its
 * action to onAction. It shows a right chevron or a close button that forwards the remove action.
 * One ComponentStyle made per card is passed down, so all rows share its spacing, colours and text
 * styles. Only two levels below the top item are drawn.
 */
package app.drilldown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.dictionary.textStyleFor
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownSelectedItemViewData
import app.sizing2.ButtonFrame
import icon.component

/**
 * With onAction left null, taps and remove buttons still reach the helper functions but forward
 * nothing.
 */
@Composable
fun DrillDownSelectedItemComponent(
    modifier: Modifier = Modifier,
    model: TQDrillDownSelectedItemViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((data: TQSelraNo) -> Unit)? = null,
) {

    // Created once here and handed to every row and cell, so nested composables read from this
    // same instance instead of building their own.
    val style = ComponentStyle()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(style.cornerRadius.dp))
            .background(toColorFromToken(style.backgroundColor, ColorBackgrounds.SURFACE))
            .padding(style.defaultPadding.toPaddingValues())
    ) {
        // The top item passes isStart = false, so its label cell is unselected: foreground colour,
        // one line, start-aligned, non-selected text style.
        DrillDownSelectedItemRow(item = model, backgrounds, isStart = false, style = style, onAction = onAction)

        // Divider between the item and its children, shown only when there are children
        model.children?.takeIf { it.isNotEmpty() }?.let {
            // The divider is a Box of smallSpacing height filled with the border colour, inset by
            // compactPadding.
            Box(
                modifier = Modifier
                    .padding(style.compactPadding.toPaddingValues())
                    .height(style.smallSpacing.dp)
                    .fillMaxWidth()
                    .background(
                        color = toColorFromToken(style.borderColor, backgrounds)
                    )
            )
        }

        // A null or empty children list draws nothing here. Grandchildren are flagged isNested,
        // which only changes their padding through getPadding, and their own children are never
        // drawn.
        model.children?.forEach {
            DrillDownSelectedItemRow(item = it, backgrounds, isStart = false, style = style, onAction = onAction)
            it.children?.forEach { grand ->
                DrillDownSelectedItemRow(
                    item = grand, backgrounds, isStart = false, isNested = true, style = style, onAction = onAction
                )
            }
        }
    }
}

@Composable
private fun DrillDownSelectedItemRow(
    item: TQDrillDownSelectedItemViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    isStart: Boolean = true,
    isNested: Boolean = false,
    style: ComponentStyle,
    onAction: ((data: TQSelraNo) -> Unit)? = null,
) {
    // Passed as isTrailing to both the label cell and the value cells, so it is always true for a
    // drawn label cell.
    val hasLabel = !item.label.isNullOrEmpty()

    Row(
        horizontalArrangement = Arrangement.spacedBy(style.smallSpacing.dp),
        verticalAlignment = Alignment.Top
    ) {

        // Without a label, no label cell is added and the values column takes the full width.
        if (!item.label.isNullOrEmpty()) {
            SelectedItemLabelAndIcon(
                // A label next to a single value is centred vertically and pushed down
                modifier = Modifier
                    .weight(1f)
                    .modifierIf(
                        (item.values?.size).orDefault(0) == 1,
                        Modifier
                            .align(Alignment.CenterVertically)
                            .padding(top = style.mediumSpacing.dp)
                    ),
                data = item,
                backgrounds = backgrounds,
                isTrailing = hasLabel,
                isSelected = isStart,
                isNested = isNested,
                style = style,
                onAction = onAction
            )
        }

        if (!item.values.isNullOrEmpty()) {
            // With a label, the weights 1 and 2 give the label a third of the row and the values
            // two thirds.
            Column(
                modifier = if (!item.label.isNullOrEmpty()) {
                    Modifier
                        .weight(2f)
                        .height(IntrinsicSize.Max)
                        .wrapContentSize()
                } else {
                    Modifier.fillMaxWidth()
                }
            ) {
                // Value cells are always selected: accent colour, up to two lines, end-aligned
                // when the row has a label and start-aligned otherwise.
                item.values.forEach { value ->
                    SelectedItemLabelAndIcon(
                        data = value,
                        backgrounds = backgrounds,
                        isTrailing = hasLabel,
                        isSelected = true,
                        isNested = isNested,
                        style = style,
                        onAction = onAction
                    )

                }
            }
        }
    }
}

@Composable
private fun SelectedItemLabelAndIcon(
    modifier: Modifier = Modifier,
    data: TQDrillDownSelectedItemViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    isTrailing: Boolean = true,
    isSelected: Boolean = true,
    isNested: Boolean = false,
    style: ComponentStyle,
    onAction: ((data: TQSelraNo) -> Unit)? = null,
) {
    // This one colour token is shared by the text, the chevron and the close icon.
    val color = if (isSelected) style.accentColor else style.foregroundColor
    val hasAction = data.action != null
    val shape = RoundedCornerShape(style.smallRadius.dp)

    Row(
        modifier = modifier
            .then(
                Modifier.rippleClickable(
                    hasAction,
                    true,
                    shape = shape,
                    onClick = { invokeItemAction(data, onAction) },
                )
            )
            .padding(style.getPadding(isNested).toPaddingValues()),
        horizontalArrangement = Arrangement.spacedBy(style.smallSpacing.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        val label = data.label
        if (!label.isNullOrEmpty()) {
            // For example, a value cell beside a label has isSelected and isTrailing both true, so
            // it gets End; the row's own label cell has isSelected false, so it gets Start.
            val textAlign = if (isSelected && isTrailing) TextAlign.End else TextAlign.Start
            Text(
                label,
                modifier = Modifier.weight(1f),
                color = toColorFromToken(color, backgrounds),
                textAlign = textAlign,
                maxLines = if (isSelected) 2 else 1,
                style = textStyleFor(style.getButtonTextStyle(isSelected), backgrounds),
            )
        }

        // The chevron appears only for a cell that has an action, no values and no remove action;
        // a remove action replaces it with the close button.
        if (data.removeAction == null && (data.values.isNullOrEmpty() && data.action != null)) {
            component(
                Modifier
                    .size(style.mediumSpacing.dp)
                    .padding(style.tinySpacing.dp),
                backgrounds,
                IconDirectory.CHEVRON_RIGHT.id,
                colorToken = color
            )
        }

        // The close button sends removeAction, not data.action, so removing and selecting report
        // different values to onAction.
        data.removeAction?.let {
            ButtonFrame(
                modifier = Modifier.wrapContentSize(),
                onClick = { invokeAction(onAction, it) }) {
                component(
                    Modifier
                        .padding(style.tinySpacing.dp)
                        .size(style.largeSpacing.dp),
                    backgrounds,
                    IconDirectory.CLOSE_CIRCLE_SOLID.id,
                    colorToken = color
                )
            }
        }
    }
}

/**
 * Does nothing if either the item's action or onAction is null.
 */
private fun invokeItemAction(
    data: TQDrillDownSelectedItemViewData,
    onAction: ((data: TQSelraNo) -> Unit)? = null,
) {
    data.action?.let { action -> onAction?.invoke(action) }
}

/**
 * The action is non-null here because the caller has already unwrapped removeAction.
 */
private fun invokeAction(
    onAction: ((data: TQSelraNo) -> Unit)? = null,
    action: TQSelraNo
) {
    onAction?.invoke(action)
}
