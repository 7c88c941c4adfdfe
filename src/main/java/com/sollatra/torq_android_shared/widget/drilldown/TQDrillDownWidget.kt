/*
 * Renders a drill-down entry from a TQDrillDownViewData model in Jetpack Compose. The public entry
 * point builds a DrillDownStyle from the variant and the model's level, then picks one of two
 * layouts. The container layout stacks the model's children. The core layout draws a header row
 * with a label, an optional suffix and a chevron, followed by a list of selected items. The same
 * onAction callback is passed down to every nested component, so a tap in any of them reaches the
 * caller. Padding, spacing, colors and sizes come from the DrillDownStyle unless the model
 * supplies its own padding.
 */
package com.sollatra.torq_android_shared.widget.drilldown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import app.drilldown.DrillDownSelectedItemComponent
import app.drilldown.DrillDownStyle
import icon.component
import app.widget.render.TQManagerComponent

@Composable
fun TQDrillDownComponent(
    modifier: Modifier = Modifier,
    model: TQDrillDownViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    variant: String? = null,
    onAction: ((TQSelraNo) -> Unit)? = null
) {
    // A null variant becomes an empty string, and the model's level id is mapped through
    // DrillDownLevel.fromId before both reach the style.
    val drillDownStyle = DrillDownStyle(
        variant = variant.orEmpty(),
        level = DrillDownLevel.fromId(model.level),
    )
    // The model's isDrillDownContainer flag alone picks the layout; both branches get the same
    // style and callback.
    if (model.isDrillDownContainer) {
        TQDrillDownContainerComponent(modifier, model, backgrounds, drillDownStyle, onAction)
    } else {
        TQDrillDownCoreComponent(modifier, model, backgrounds, drillDownStyle, onAction)
    }
}

@Composable
internal fun TQDrillDownContainerComponent(
    modifier: Modifier = Modifier,
    model: TQDrillDownViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    viewModel: DrillDownStyle,
    onAction: ((TQSelraNo) -> Unit)? = null
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(viewModel.getPadding().toPaddingValues())
    ) {
        // A null children list leaves the padded column empty. Each child is drawn by
        // TQManagerComponent with the shared backgrounds and callback.
        model.children?.forEach { item ->
            TQManagerComponent(
                item,
                backgrounds = backgrounds,
                onActionClick = onAction
            )
        }
    }
}

@Composable
internal fun TQDrillDownCoreComponent(
    modifier: Modifier = Modifier,
    model: TQDrillDownViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    viewModel: DrillDownStyle,
    onAction: ((TQSelraNo) -> Unit)? = null
) {
    // The background token is resolved against the given backgrounds. compactSpacing separates the
    // header row from the selected-items column.
    Column(
        modifier = modifier
            .background(color = viewModel.backgroundColor.toColor(backgrounds)),
        verticalArrangement = Arrangement.spacedBy(viewModel.compactSpacing.dp)
    ) {
        // The ripple click is tied to hasActionText(). The click calls onAction only when both
        // model.action and onAction are non-null, so a row with action text but no action does
        // nothing on tap.
        Row(
            modifier = Modifier
                .then(
                    when (model.sizeType) {
                        // AUTO shrinks the header row to its content, while FULL stretches it
                        // across the parent.
                        SizeType.AUTO -> Modifier.wrapContentWidth()
                        SizeType.FULL -> Modifier.fillMaxWidth()
                    }
                )
                .testTag(model.trackableValueId)
                .modifierIf(
                    model.hasActionText(),
                    Modifier.rippleClickable(
                        onClick = { model.action?.let { action -> onAction?.invoke(action) } }
                    )
                )
                .then(
                    // Padding from the model takes precedence over the style's padding.
                    model.customPadding?.let { Modifier.padding(it) }
                        .orDefault(Modifier.padding(viewModel.getPadding().toPaddingValues()))
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Label and suffix are spaced by the style's start padding, reusing the same value
            // that insets the row.
            Row(
                horizontalArrangement = Arrangement.spacedBy(viewModel.getPadding().start.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val label = model.label
                // A null or empty label is skipped entirely. weight(1f, fill = false) lets a long
                // label give up width instead of pushing the suffix out of the row.
                if (!label.isNullOrEmpty()) {
                    TQTextComponent(
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .testTag(model.trackableValueId),
                        text = label,
                        typography = viewModel.textStyle,
                        backgrounds = backgrounds,
                    )
                }
                // The suffix gets no backgrounds argument, so TQManagerComponent uses its own
                // default rather than the caller's backgrounds.
                model.suffix?.let { suffix ->
                    TQManagerComponent(
                        suffix,
                        onActionClick = onAction
                    )
                }
            }

            // The chevron appears under the same hasActionText() condition as the click. It is
            // sized by getSizeDimension() and tinted with the style's text color.
            if (model.hasActionText()) {
                component(
                    Modifier.size(viewModel.getSizeDimension().dp),
                    backgrounds,
                    IconDirectory.CHEVRON_RIGHT.id,
                    colorToken = viewModel.getTextColor(),
                )
            }
        }

        // A null list omits this column. An empty list still emits the column with its
        // selected-state padding but no items.
        model.selectedItems?.let { selectedItems ->
            Column(
                modifier = Modifier
                    .padding(viewModel.getPadding(isSelected = true).toPaddingValues()),
                verticalArrangement = Arrangement.spacedBy(viewModel.compactSpacing.dp)
            ) {
                selectedItems.forEach { item ->
                    DrillDownSelectedItemComponent(
                        model = item,
                        backgrounds = backgrounds,
                        onAction = onAction
                    )
                }
            }
        }
    }
}
