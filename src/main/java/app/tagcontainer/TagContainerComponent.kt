package app.tagcontainer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.tagcontainer.TQTagContainerViewData
import com.sollatra.torq_android_shared.widget.tagcontainer.TagContainerVariant
import calsanex.TagComponent

/**
 * TagContainer component that displays a collection of tags in different layouts:
 * - Wrap: Uses FlowRow to display tags in a flow layout that wraps to new lines when width is exceeded
 * - Scroll: Uses LazyRow to display tags in a horizontal scrollable row
 * - None: Uses a plain Row to display tags in a single non-scrolling row
 *
 * @param modifier Optional modifier for the container
 * @param model The tag container data model containing variant and child tags
 * @param backgrounds Background context that determines how tags are styled, defaults to canvas
 * @param onAction Callback for handling action events from child tags
 * @param contentPadding Padding to apply around the tag container content, defaults to zero padding
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagContainerComponent(
    modifier: Modifier = Modifier,
    model: TQTagContainerViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    val spacing = TagContainerSpacing()

    when (model.variant) {
        TagContainerVariant.WRAP -> {
            // Padding is chained after the caller's modifier, so any size or background the caller
            // sets includes the padding. Vertical spacing only matters here, between wrapped
            // lines.
            FlowRow(
                modifier = modifier.then(Modifier.padding(contentPadding)),
                horizontalArrangement = Arrangement.spacedBy(spacing.getHorizontalSpacing(model.variant).dp),
                verticalArrangement = Arrangement.spacedBy(spacing.getVerticalSpacing(model.variant).dp),
                maxLines = model.maxDisplayRows,
                overflow = FlowRowOverflow.Clip
            ) {
                // An empty children list leaves only the padded, empty container.
                model.children.forEach { tag ->
                    TagComponent(
                        model = tag,
                        backgrounds = backgrounds,
                        onAction = onAction
                    )
                }
            }
        }
        TagContainerVariant.SCROLL -> {
            // Created inside this branch, so the scroll position survives recomposition but resets
            // when the variant changes away and back.
            val listState = rememberLazyListState()
            // contentPadding, rather than a padding modifier, lets tags scroll through the padded
            // inset instead of being clipped at its edge.
            LazyRow(
                modifier = modifier,
                state = listState,
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(spacing.getHorizontalSpacing(model.variant).dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No key is given, so items are identified by position when children change.
                itemsIndexed(model.children) { _, tag ->
                    TagComponent(
                        model = tag,
                        backgrounds = backgrounds,
                        onAction = onAction
                    )
                }
            }
        }
        TagContainerVariant.NONE -> {
            // This row does not scroll, so tags beyond the available width cannot be scrolled into
            // view. Tags of different heights align to the top.
            Row(
                modifier = modifier.then(Modifier.padding(contentPadding)),
                horizontalArrangement = Arrangement.spacedBy(spacing.getHorizontalSpacing(model.variant).dp),
                verticalAlignment = Alignment.Top
            ) {
                model.children.forEach { tag ->
                    TagComponent(
                        model = tag,
                        backgrounds = backgrounds,
                        onAction = onAction
                    )
                }
            }
        }
    }
}
