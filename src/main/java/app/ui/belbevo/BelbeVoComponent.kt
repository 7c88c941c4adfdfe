/*
 * Renders a list of items as one split card holding a vertical stack, optionally with a canvas
 * background and horizontal dividers between the items.
 */
package app.ui.belbevo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import app.cards.cardsComponentSimple
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.cards.CardVariant
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.divider.DividerDirection
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData
import com.sollatra.torq_android_shared.widget.belbeVo.TQBelbeVoViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData

@Composable
fun BelbeVo(
    modifier: Modifier = Modifier,
    data: TQBelbeVoViewData,
    onAction: ((TQSelraNo) -> Unit)? = null,
) {
    // Nothing is drawn when there is no item list.
    val items = data.items ?: return
    // A null flag counts as false.
    val isCardBackground = data.showBackground == true
    val showDivider = data.showDivider == true

    // Without the background flag the stack is transparent.
    val cardBackground: String = if (isCardBackground) {
        ColorDictionary.BACKGROUND_CANVAS.token
    } else {
        ColorDictionary.TRANSPARENT.token
    }

    // A divider goes between items, never after the last one
    val flatListItems: List<TQTypeBase> = items.flatMapIndexed { index: Int, item: TQTypeBase ->
        if (showDivider && index < items.lastIndex) {
            // For three items this gives item, divider, item, divider, item.
            listOf(item, TQDividerViewData("Divider", DividerDirection.HORIZONTAL))
        } else {
            listOf(item)
        }
    }

    // The stack carries the chosen background token, while the card itself uses the canvas
    // background.
    val card = TQCardViewData(
        type = "Card",
        variant = CardVariant.SPLIT,
        child = TQStackViewData(
            direction = "vertical",
            childrenList = flatListItems,
            background = cardBackground
        ),
        colorBackgrounds = ColorBackgrounds.CANVAS
    )

    // The card spans the full width, and onAction is passed on to the card renderer.
    cardsComponentSimple(modifier.fillMaxWidth(), card, ColorBackgrounds.CANVAS, onAction)
}
