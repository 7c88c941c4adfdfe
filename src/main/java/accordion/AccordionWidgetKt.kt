/*
 * Renders every child of an accordion model as an item widget, either in a Column spaced by the
 * style's label gap or in a LazyColumn whose scroll state is looked up by a fixed key. Each item
 * gets the same backgrounds and the model's size string, and item clicks are forwarded to the
 * caller's handler.
 */
package accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rememberForeverLazyListState
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionViewData

/**
 * Accordion widget.
 *
 * Lays the items out in a plain, non-scrolling Column when useColumn is true,
 * otherwise in a scrolling LazyColumn.
 */
@Composable
fun AccordionWidget(
    modifier: Modifier = Modifier,
    model: TQAccordionViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    useColumn: Boolean = true,
    onActionClick: ((TQSelraNo)-> Unit)? = null,
) {
    // The style serves only for the Column spacing, and items receive the raw size string instead.
    val style = AccordionStyle(model.size)

    if (useColumn) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(style.getLabelGap().dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null action from an item is dropped, and when onActionClick is null the click does
            // nothing.
            model.children.forEach { item ->
                AccordionItemWidget(
                    model = item,
                    backgrounds = backgrounds,
                    size = model.size,
                    onClick = { action -> action?.let { onActionClick?.invoke(it) } },
                )
            }
        }
    } else {
        // Because the key is a constant, every accordion shown in lazy mode asks for state under
        // the same key.
        val lazyListState = rememberForeverLazyListState(key = "accordionListState")
        LazyColumn(
            modifier = modifier,
            state = lazyListState
        ) {
            // Items are addressed by index with no stable key, and this branch sets no spacing, so
            // the label gap applies only in Column mode.
            items(model.children.size) { i ->
                AccordionItemWidget(
                    model = model.children[i],
                    backgrounds = backgrounds,
                    size = model.size,
                    onClick = { action -> action?.let { onActionClick?.invoke(it) } },
                )
            }
        }
    }
}
