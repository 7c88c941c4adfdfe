package accordion

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.F
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.clickableItem
import com.sollatra.torq_android_shared.utils.dictionary.resolveColor
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.utils.translate.horizontalSpacing
import com.sollatra.torq_android_shared.utils.translate.verticalSpacing
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionItemViewData
import com.sollatra.torq_android_shared.widget.icons.IconsVariant
import com.sollatra.torq_android_shared.widget.text.TQTextWidget
import icon.TQIconSourceWidget
import icon.TQIconWidget
import typebase.TQTypeBaseWidget

/**
 * Renders a clickable header row that toggles its own expanded state and shows the model's items
 * inside a card while expanded.
 */
@Composable
fun AccordionItemWidget(
    modifier: Modifier = Modifier,
    model: TQAccordionItemViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    size: String? = null,
    onClick: ((TQSelraNo?) -> Unit)? = null,
) {
    val style = AccordionStyle(size)
    // Seeded from model.expanded only on first composition and kept across recreation, so a later
    // change to model.expanded does not reset it.
    var isExpanded by rememberSaveable { mutableStateOf(model.expanded) }
    // The expand icon sits at 0° while expanded and turns 180° while collapsed.
    val rotateState by animateFloatAsState(
        if (isExpanded) 0f else 180f,
        label = "accordionRotateState"
    )

    Column(
        modifier = modifier
            .animateContentSize(
                tween(
                    durationMillis = style.animationDuration(isExpanded),
                    easing = style.animationEasing(isExpanded)
                )
            )
            .background(Color.g())
            .testTag(model.testTag)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableItem(
                    enabled = model.enabled,
                    onClick = {
                        // Expanded items report their collapse action, collapsed ones their expand action
                        when {
                            // An expanded item without a collapse action falls through and reports
                            // its expand action if it has one.
                            isExpanded && model.collapseAction != null -> {
                                onClick?.invoke(model.collapseAction)
                            }

                            model.expandAction != null -> {
                                onClick?.invoke(model.expandAction)
                            }
                        }
                        isExpanded = !isExpanded
                    }
                )
                .testTag(model.title?.text ?: "")
                .padding(
                    horizontal = style.horizontalPadding().dp,
                    vertical = verticalSpacing(style.paddingSize)
                ),
            verticalAlignment = Alignment.i()
        ) {
            val iconName = model.icon
            // Both null and empty icon names leave out the icon and its end padding.
            if (!iconName.isNullOrEmpty()) {
                Box(
                    modifier = Modifier.padding(end = style.iconEndPadding.dp),
                    contentAlignment = Alignment.o()
                ) {
                    TQIconSourceWidget(
                        modifier = Modifier.size(style.iconSize(SizeTranslate.MEDIUM, IconsVariant.NORMAL).dp),
                        backgrounds = backgrounds,
                        source = iconName,
                        contentDescription = style.iconDescription(IconsVariant.NORMAL),
                    )
                }
            }
            model.title?.let {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.h()
                ) {
                    TQTextWidget(
                        model = it,
                        modifier = Modifier.F(),
                        backgrounds = backgrounds,
                        style = style.titleStyle(model.titleSize),
                        variant = it.variant,
                    )
                }
            }
            model.expandIcon?.let {
                Box(
                    modifier = Modifier.rotate(rotateState),
                    contentAlignment = Alignment.f()
                ) {
                    val iconModifier = Modifier.size(style.expandIconBoxSize().dp)
                    // The size is applied to the model before it is passed to TQIconWidget.
                    it.applySize(style.expandIconSize())
                    TQIconWidget(
                        modifier = iconModifier,
                        model = it,
                        backgrounds = backgrounds
                    )
                }
            }
        }

        // Children are composed only while expanded, so collapsing removes them from composition.
        if (isExpanded) {
            Card(
                modifier = Modifier.padding(
                    start = style.horizontalPadding(spacing = model.spacing).dp,
                    end = style.horizontalPadding(spacing = model.spacing).dp,
                    bottom = style.cardBottomPadding().dp
                ),
                shape = RoundedCornerShape(style.cornerRadius.dp)
            ) {
                Column(
                    modifier = Modifier.background(resolveColor(style.cardBackground, backgrounds))
                ) {
                    model.items.forEachIndexed { index, item ->
                        TQTypeBaseWidget(
                            model = item,
                            backgrounds = backgrounds,
                            onClick = onClick,
                        )
                        // Dividers go only between items: 3 items get 2 dividers, and 0 or 1 item
                        // gets none.
                        if (index != model.items.lastIndex) {
                            Spacer(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = horizontalSpacing(style.paddingSize))
                                    .background(resolveColor(style.dividerColor, backgrounds))
                                    .height(style.dividerThickness.dp)
                            )
                        }
                    }
                }
            }
        }
        // The bottom divider depends only on showDivider and is drawn whether expanded or
        // collapsed.
        if (model.showDivider) {
            Spacer(
                Modifier
                    .padding(horizontal = style.horizontalPadding(spacing = model.spacing).dp)
                    .fillMaxWidth()
                    .background(resolveColor(style.dividerColor, backgrounds))
                    .height(style.dividerThickness.dp)
            )
        }
    }
}
