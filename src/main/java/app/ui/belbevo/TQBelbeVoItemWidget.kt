/*
 * Renders one tappable list row from a TQBelbeVoItemViewData: an optional leading component, a
 * centre column, and an optional trailing component. The centre column holds an optional centre
 * component and then title, subtitle and helper text in that order. Leading, centre and trailing
 * items go through TQComponentManager.renderComponent with the same onActionClick, so nested
 * components report their actions to the same callback as the row. A tap on the row itself passes
 * model.action to that callback.
 */
package app.ui.belbevo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.widget.render.TQComponentManager
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.belbeVo.TQBelbeVoItemViewData
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

/**
 * The row's ripple and click are enabled only when model.action is non-null. If onActionClick is
 * null, a tap still shows the ripple but calls nothing.
 */
@Composable
fun TQBelbeVoItemComponent(
    modifier: Modifier = Modifier, model: TQBelbeVoItemViewData,
    onActionClick: ((TQSelraNo) -> Unit)? = null
) {
    // Because defaultMinSize comes after the 8dp vertical padding, the minimum applies to the
    // content inside it. A MEDIUM row is therefore at least 56 + 16 = 72dp tall. The click area,
    // placed before the padding, covers the padding too.
    Row(
        modifier = modifier
            .rippleClickable(
                enabled = model.action != null,
                shape = RectangleShape,
                onClick = { model.action?.let { onActionClick?.let { callback -> callback(it) } } }
            )
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .defaultMinSize(minHeight = heightForSize(model.size).dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Leading
        model.leadingItem?.let { item ->
            if (item is TQTextViewData && item.value.isNullOrEmpty()) {
                // skip
            } else {
                // A text item whose value is null or empty is skipped so it takes no space. Items
                // of any other type are always passed on to the renderer.
                TQComponentManager.renderComponent(model.leadingItem, onActionClick = onActionClick)
            }
        }

        // Center Content
        Column(
            modifier = Modifier.weight(1f).padding(top = 8.dp, bottom = 8.dp, start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weight of 1f makes the centre column take whatever width the leading and
            // trailing items leave. The centre item is then stretched to that width.
            model.centerItem?.let { item ->
                if (item is TQTextViewData && item.value.isNullOrEmpty()) {
                    // skip
                } else {
                    TQComponentManager.renderComponent(
                        model.centerItem,
                        Modifier.fillMaxWidth(),
                        onActionClick = onActionClick
                    )
                }
            }
            // Each text line is shown only when non-empty. Its typography, weight and colour token
            // are fixed here rather than taken from the model.
            if (!model.title.isNullOrEmpty()) {
                TQTextComponent(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                    text = model.title,
                    variant = TypographyDictionary.BODY_PROMINENT_STRONG.token,
                    weight = WeightDictionary.SEMI_BOLD.token,
                    color = "foregrounddefault"
                )
            }
            if (!model.subtitle.isNullOrEmpty()) {
                TQTextComponent(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                    text = model.subtitle,
                    variant = TypographyDictionary.BODY_DEFAULT.token,
                    weight = WeightDictionary.NORMAL.token,
                    color = "foregrounddefault"
                )
            }
            // The helper text uses the subtle colour token, while the title and subtitle use the
            // default one.
            if (!model.helperText.isNullOrEmpty()) {
                TQTextComponent(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                    text = model.helperText,
                    variant = TypographyDictionary.BODY_SUBTEXT.token,
                    weight = WeightDictionary.NORMAL.token,
                    color = "foregroundsubtle"
                )
            }
        }

        // Trailing
        model.trailingItem?.let { item ->
            if (item is TQTextViewData && item.value.isNullOrEmpty()) {
                // skip
            } else {
                // Giving the trailing item a height of IntrinsicSize.Min sizes it to its content's
                // minimum intrinsic height instead of the full row height.
                TQComponentManager.renderComponent(
                    model.trailingItem,
                    Modifier.height(IntrinsicSize.Min),
                    onActionClick = onActionClick
                )
            }
        }
    }
}

/**
 * Maps the model's size to a minimum content height in dp. A null size or any unlisted value falls
 * back to 44, the same as SMALL.
 */
private fun heightForSize(size: SizeTranslate?) = when (size) {
    SizeTranslate.SMALL -> 44f
    SizeTranslate.MEDIUM -> 56f
    SizeTranslate.LARGE -> 72f
    else -> 44f
}
