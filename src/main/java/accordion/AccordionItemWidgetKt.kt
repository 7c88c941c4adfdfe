/*
 * Renders one expandable accordion entry as a Compose header row plus a body that is composed only
 * while the entry is open. A saved boolean drives both the chevron rotation and the body's
 * visibility, and animateContentSize smooths the height change. Tapping the header first forwards
 * the model's expand or collapse action to onClick and then flips the flag. The same onClick is
 * passed down to each child widget in the body, and an optional divider closes the entry whatever
 * its state.
 */
package accordion

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.clickableItem
import com.sollatra.torq_android_shared.utils.dictionary.resolveColor
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.utils.translate.horizontalSpacing
import com.sollatra.torq_android_shared.utils.translate.verticalSpacing
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionItemViewData
import com.sollatra.torq_android_shared.widget.icons.IconsVariant
import com.sollatra.torq_android_shared.widget.text.TQTextWidget
import icon.TQIconWidget
import typebase.TQTypeBaseWidget

/**
 * The size argument feeds both the style lookups and the trailing icon model, while backgrounds is
 * passed to every nested widget and colour lookup.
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
    // change to model.isInitiallyOpened does not reset it.
    var isExpanded by rememberSaveable { mutableStateOf(model.isInitiallyOpened) }
    // Chevron angle is 0 degrees while open and 180 while closed, animated on each toggle, so
    // closing turns the icon from 0 to 180.
    val rotateState by animateFloatAsState(
        if (isExpanded) 0f else 180f,
        label = "accordionRotateState"
    )

    // Duration and easing are read from the current isExpanded, so opening and closing can each
    // use their own timing from AccordionStyle.
    Column(
        modifier = modifier
            .animateContentSize(
                tween(
                    durationMillis = style.getDuration(isExpanded),
                    easing = style.getMotionSpec(isExpanded)
                )
            )
            .background(Color.Transparent)
            .testTag(model.id)
    ) {
        // The whole header row is the tap target; the action is reported before the flag is
        // flipped, so onClick sees the state the user tapped from.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableItem(
                    onClick = {
                        // Expanded items report their collapse action, collapsed ones their expand action
                        when {
                            isExpanded && model.collapseAction != null -> {
                                onClick?.invoke(model.collapseAction)
                            }

                            // Also reached when an open item has no collapse action, in which case
                            // expandAction is reported; with neither action set nothing is
                            // reported, but the item still toggles.
                            model.expandAction != null -> {
                                onClick?.invoke(model.expandAction)
                            }
                        }
                        isExpanded = !isExpanded
                    }
                )
                .testTag(model.title ?: "")
                .padding(
                    horizontal = style.getHorizontalPadding().dp,
                    vertical = verticalSpacing(style.defaultPadding)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val iconName = model.prefixIconName
            // The prefix icon and its end gap are added only for a non-null, non-empty icon name.
            if (!iconName.isNullOrEmpty()) {
                Box(
                    modifier = Modifier.padding(end = style.innerGap.dp),
                    contentAlignment = Alignment.Center
                ) {
                    TQIconWidget(
                        modifier = Modifier.size(style.getVariantIconSize(SizeTranslate.MEDIUM, IconsVariant.NORMAL).dp),
                        background = backgrounds,
                        icon = iconName,
                        color = style.getIconColorToken(IconsVariant.NORMAL),
                    )
                }
            }
            // Weight 1f makes the text take all the width left over, which pushes the trailing
            // icon to the row's end; without text data the trailing icon sits next to the prefix.
            model.tqTextViewData?.let {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    TQTextWidget(
                        data = it,
                        modifier = Modifier.fillMaxWidth(),
                        backgrounds = backgrounds,
                        variant = it.variant,
                    )
                }
            }
            model.tqIconViewData?.let {
                Box(
                    modifier = Modifier.rotate(rotateState),
                    contentAlignment = Alignment.Center
                ) {
                    val iconModifier = Modifier.size(style.getTouchTargetSize().dp)
                    // Writes the size into the tqIconViewData object held by the model, on every
                    // composition where size is non-null, before handing that object to the icon
                    // widget.
                    size?.let { itemSize -> it.size = itemSize }
                    TQIconWidget(
                        modifier = iconModifier,
                        model = it,
                        backgrounds = backgrounds
                    )
                }
            }
        }

        // The body is in composition only while open, so collapsing removes the children rather
        // than hiding them.
        if (isExpanded) {
            // noPadX is passed to the side padding lookup here and for the divider, while the
            // header row always uses the default horizontal padding.
            Card(
                modifier = Modifier.padding(
                    start = style.getHorizontalPadding(noPadX = model.noPadX).dp,
                    end = style.getHorizontalPadding(noPadX = model.noPadX).dp,
                    bottom = style.gap.dp
                ),
                shape = RoundedCornerShape(style.innerGap.dp)
            ) {
                Column(
                    modifier = Modifier.background(resolveColor(style.canvasColorToken, backgrounds))
                ) {
                    // An empty children list still yields the padded card, with nothing inside it.
                    model.children.forEachIndexed { index, item ->
                        TQTypeBaseWidget(
                            model = item,
                            backgrounds = backgrounds,
                            onClick = onClick,
                        )
                        // Separators go only between children: three children get two lines, and a
                        // single child gets none.
                        if (index != model.children.lastIndex) {
                            Spacer(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = horizontalSpacing(style.defaultPadding))
                                    .background(resolveColor(ColorDictionary.BORDER_SUBTLE.token, backgrounds))
                                    .height(style.strokeWidth.dp)
                            )
                        }
                    }
                }
            }
        }
        // The divider sits below both header and body and is shown whether the item is open or
        // closed.
        if (model.showDivider) {
            Spacer(
                Modifier
                    .padding(horizontal = style.getHorizontalPadding(noPadX = model.noPadX).dp)
                    .fillMaxWidth()
                    .background(resolveColor(ColorDictionary.BORDER_SUBTLE.token, backgrounds))
                    .height(style.strokeWidth.dp)
            )
        }
    }
}
