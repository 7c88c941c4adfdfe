/*
 * Draws a tag as a rounded, colored Compose row holding a one-line label and, for the close-icon
 * variant, a tappable close icon. Colors, padding, text style and sizes all come from
 * TagStyleMapper, keyed by the model's state and size and resolved against the given backgrounds.
 * A tap on the row passes the model's action to onAction. A tap on the close icon passes its clear
 * action. Either dispatch does nothing when the action or the callback is null.
 */
package calsanex

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sizing2.ButtonFrame
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.textStyleWithColor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.translate.getStart
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import com.sollatra.torq_android_shared.widget.tag.TQTagViewData
import com.sollatra.torq_android_shared.widget.tag.TagState
import com.sollatra.torq_android_shared.widget.tag.TagVariant
import icon.component

// Returns null when the tag has no label and nothing is drawn.
@Composable
fun TagComponent(
    modifier: Modifier = Modifier,
    model: TQTagViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
): Unit? {
    // The mapper has no fields, so a new instance on each composition gives the same values every
    // time.
    val styleMapper = TagStyleMapper()
    val label = model.getLabel()
    // An empty label skips the whole row, close icon included, so a tag that has only a clear
    // action shows nothing.
    if (label.isNullOrEmpty()) return null
    // Clip comes before background so the fill follows the rounded corners, which use the 30dp tag
    // height as radius. Clickable comes before padding so the padded area also takes taps. For
    // MEDIUM the padding is 12 across and 8 vertically, with a 4 gap between label and icon.
    Row(
        modifier = modifier
            .testTag("Tag_$label")
            .clip(RoundedCornerShape(styleMapper.tagHeight().dp))
            .background(
                styleMapper.backgroundToken(model.getState()).toColorFromToken(backgrounds)
            )
            .then(
                if (model.getState() != TagState.READ_ONLY) {
                    // Only non-read-only tags get a click handler. Even then it stays disabled
                    // when the model has no primary action.
                    Modifier.clickable(
                        enabled = model.getAction() != null,
                        onClick = { dispatchPrimaryAction(model, onAction) }
                    )
                } else {
                    // A bare Modifier adds nothing, so then() leaves the chain unchanged for
                    // read-only tags.
                    Modifier
                }
            )
            .padding(styleMapper.spacingFor(model.getSize()).toPaddingValues()),
        horizontalArrangement = Arrangement.spacedBy(
            styleMapper.spacingFor(model.getSize()).getStart()
        ),
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // Ellipsis with a single line keeps long labels from wrapping and growing the tag.
        Text(
            label,
            color = styleMapper.foregroundToken(model.getState()).toColorFromToken(backgrounds),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = styleMapper.shapeFor(model.getSize()).textStyleWithColor(backgrounds)
        )
        // The icon sits after the label, separated by the spacedBy gap.
        if (model.getVariant() == TagVariant.WITH_CLOSE_ICON) {
            // This onClick sends the clear action, not the row's primary action.
            ButtonFrame(
                modifier = Modifier.size(styleMapper.closeIconSize().dp),
                onClick = {
                    dispatchSecondaryAction(model, onAction)
                }) {
                // The icon uses the strong foreground token whatever the tag's state.
                component(
                    source = IconDirectory.CLOSE_CIRCLE_SOLID.id,
                    backgrounds = backgrounds,
                    colorToken = styleMapper.strongForegroundToken()
                )
            }
        }
    }
    // Returning Unit rather than null tells callers that a row was emitted.
    return Unit
}


/**
 * Guarding both values lets the row stay clickable while no callback is supplied.
 */
private fun dispatchPrimaryAction(
    model: TQTagViewData,
    onAction: ((TQSelraNo) -> Unit)?,
) {
    val action = model.getAction()
    if (action != null && onAction != null) onAction.invoke(action)
}

/**
 * Same guard as the primary dispatch, but it reads the clear action. Only the close icon calls it.
 */
private fun dispatchSecondaryAction(
    model: TQTagViewData,
    onAction: ((TQSelraNo) -> Unit)?,
) {
    val action = model.getClearAction()
    if (action != null && onAction != null) onAction.invoke(action)
}
