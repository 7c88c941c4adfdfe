package com.sollatra.torq_android_shared.widget.dalsano

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.widget.render.TQManagerComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.dictionary.toDp
import com.sollatra.torq_android_shared.utils.getValueForDevice
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.listing.TQFlowPropsViewData
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import loader.LoadingIndicator

/**
 * A paged grid of [items]. The column count follows the device's minimum item width from
 * [flowPropsList] (200dp when none is set, as in TQPageFlowStackComponent), with its column and row
 * spacing between cells. [typeBase] and then [text] sit above the grid across the full width, after
 * a blank of [extraPaddingTop].
 *
 * [isFlipCardEnabled] is the page's tablet-design flag (the page flow stack passes
 * isUseTabletDesign()): it picks the tablet padding of [DalsaNoSpacing].
 *
 * While [canPaginate] is true the grid ends in a loading row; composing that row (the user has
 * reached the end) calls [loadMoreItems] once for the current item count. [onPageChanged] hears
 * the index of the first visible cell whenever it changes.
 */
@Composable
fun TQDalsaNoWidget(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    isFlipCardEnabled: Boolean = false,
    items: List<TQTypeBase>? = null,
    typeBase: TQTypeBase? = null,
    flowPropsList: TQFlowPropsViewData? = null,
    gridState: LazyGridState? = null,
    loadMoreItems: (() -> Unit)? = null,
    text: String? = null,
    onAction: ((TQSelraNo) -> Unit)? = null,
    canPaginate: Boolean = false,
    onPageChanged: ((Int) -> Unit)? = null,
    extraPaddingTop: Dp? = null,
) {
    val state = gridState ?: rememberLazyGridState()
    val spacing = DalsaNoSpacing(isFlipCardEnabled)
    val minItemWidth =
        (getValueForDevice(flowPropsList?.minWidth)?.toFloatOrNull()?.toInt() ?: 200).dp
    val columnSpacing = getValueForDevice(flowPropsList?.columnSpacing).toDp()
    val rowSpacing = getValueForDevice(flowPropsList?.rowSpacing).toDp()
    val children = items.orEmpty()

    LaunchedEffect(state) {
        snapshotFlow { state.firstVisibleItemIndex }.collect { onPageChanged?.invoke(it) }
    }

    LazyVerticalGrid(
        columns = GridCells.Adaptive(minItemWidth),
        modifier = modifier.background(spacing.getBackgroundColor().toColorFromToken(backgrounds)),
        state = state,
        contentPadding = spacing.getPadding().toPaddingValues(),
        horizontalArrangement = Arrangement.spacedBy(columnSpacing),
        verticalArrangement = Arrangement.spacedBy(rowSpacing),
    ) {
        if (extraPaddingTop != null) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                Spacer(modifier = Modifier.height(extraPaddingTop))
            }
        }
        typeBase?.let { header ->
            item(span = { GridItemSpan(maxLineSpan) }) {
                TQManagerComponent(
                    tqTypeBase = header,
                    modifier = Modifier.fillMaxWidth(),
                    backgrounds = backgrounds,
                    onActionClick = onAction,
                )
            }
        }
        if (!text.isNullOrEmpty()) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                TQTextComponent(text = text, backgrounds = backgrounds)
            }
        }
        items(children) { child ->
            TQManagerComponent(
                tqTypeBase = child,
                modifier = Modifier.fillMaxWidth(),
                backgrounds = backgrounds,
                onActionClick = onAction,
            )
        }
        if (canPaginate) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingIndicator(
                        padding = 12.dp,
                        backgrounds = backgrounds,
                    )
                }
                // Keyed on the item count, so a page is asked for once; the next request waits
                // until that page has arrived and this row is composed again.
                LaunchedEffect(children.size) {
                    loadMoreItems?.invoke()
                }
            }
        }
    }
}
