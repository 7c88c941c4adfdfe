/*
 * Renders a list of sections with an optional letter-style index strip on its right edge that
 * jumps the list to a chosen entry. If `isStatic` is set, every entry goes into a plain scrolling
 * Column; otherwise a LazyColumn is used, and text items wrapped in `TQBraleVanViewData` become
 * sticky headers. The strip is drawn only after the outer Box has been laid out, because that
 * layout sets the height of each strip row. Touching or dragging the strip turns the y position
 * into a band index and calls `onGoTo`. `onGoTo` scrolls whichever of the two scroll states this
 * composition created.
 */
package com.sollatra.torq_android_shared.widget.fastscroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.buildTextStyle
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.bralevan.TQBraleVanViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.widget.render.TQManagerComponent
import com.sollatra.torq_android_shared.widget.toNullableTagAdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TQFastScrollComponent(
    modifier: Modifier = Modifier,
    model: TQFastScrollViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAdClick: ((adTag: String?, adView: AdManagerAdView) -> Unit)? = null,
    onActionClick: ((action: TQSelraNo) -> Unit)? = null,
    onRefinementClick: ((TQRefinementsNavigationSelraNo) -> Unit)? = null,
) {
    // This is null until the outer Box reports its first layout, so the index strip is not drawn
    // on the first frame. It holds the height in dp of one strip row, not a list position, and
    // `rememberSaveable` keeps it across configuration changes.
    var filterIndex: Int? by rememberSaveable { mutableStateOf<Int?>(null) }
    val fastScrollStyles = FastScrollStyles()
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Only one of `listState` and `scrollState` is assigned in a given composition, depending on
    // `isStatic`, and `onGoTo` scrolls whichever one is non-null.
    var listState: LazyListState? = null
    var scrollState: ScrollState? = null
    var filterViewSizeState: IntSize? = null

    val density: Density = LocalDensity.current
    // In the static Column there are no item indices, so `onGoTo` estimates the pixel offset as
    // index × 45 dp. For example, at density 2 a target index of 3 scrolls to 3 × 90 = 270 px.
    val itemHeightPx: Float = with(density) { itemSize.toPx() }

    // The Pair's second value is the target position in `stackSectionList`. The first value is
    // only the label data used to build the strip.
    fun onGoTo(
        goTo: Pair<TQTypeBase?, Int>,
    ) {
        coroutineScope.launch {
            listState?.scrollToItem(index = goTo.second)
            // Both scroll calls run in one coroutine. The state that was not created is null and
            // is skipped by the safe call.
            scrollState?.scrollTo((itemHeightPx * goTo.second).roundToInt())
        }
    }

    // The Box height is split evenly across all `goToList` entries, labelled or not, using integer
    // pixel division before the result is converted to dp. For example, 800 px with 10 entries at
    // density 2 gives 80 px, which is 40 dp.
    Box(modifier = modifier.onGloballyPositioned { coordinates ->
        val dpHeight = if (model.goToList.isEmpty()) {
            with(density) { coordinates.size.height.toDp() }
        } else {
            with(density) { (coordinates.size.height / model.goToList.size).toDp() }
        }
        // The row height is capped at 18 dp and truncated to a whole dp, so the 40 dp from the
        // example above becomes 18.
        filterIndex = min(maxThumbOffset.value.toDouble(), dpHeight.value.toDouble()).toInt()
    }) {

        if (model.isStatic) {
            //This class is not recommended for large amounts of scrollable content.
            scrollState = rememberScrollState()
            // `scrollState` was assigned on the line above, so this block always runs when
            // `isStatic` is true.
            scrollState?.let { state ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ColorDictionary.BACKGROUND_CANVAS.toColor(backgrounds))
                        .verticalScroll(state)
                        .padding(horizontal = fastScrollStyles.getRowPadding().dp)
                ) {
                    model.stackSectionList.forEach { item ->
                        TQManagerComponent(
                            tqTypeBase = item,
                            backgrounds = backgrounds,
                            onAdRequest = onAdClick.toNullableTagAdRequest(),
                            onActionClick = onActionClick,
                            onRefinementsNavigation = onRefinementClick,
                        )
                    }
                }
            }
        } else {
            // The offset is one row height plus 20 dp, converted to pixels. It is applied as a
            // negative initial scroll offset for the starting item.
            val scrollToOnStartHeightOffset = with(LocalDensity.current) {
                (fastScrollStyles.getRowHeight().dp.toPx() +
                        20.dp.toPx()).toInt()
            }
            // The initial index and offset only take effect when the state is first remembered.
            // Later changes to `scrollToOnStart` do not move an existing list.
            listState = model.scrollToOnStart?.let { scrollToOnStart ->
                rememberLazyListState(
                    initialFirstVisibleItemIndex = scrollToOnStart.toInt(),
                    // Add offset so we can see the previous row
                    initialFirstVisibleItemScrollOffset = -scrollToOnStartHeightOffset
                )
            } ?: rememberLazyListState()

            listState?.let { state ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .background(ColorDictionary.BACKGROUND_CANVAS.toColor(backgrounds))
                        .padding(horizontal = fastScrollStyles.getRowPadding().dp)
                        .testTag("lazyColumnFastScroll"),
                    state = state,
                    content = {
                        model.stackSectionList.forEachIndexed { index, item ->
                            if (item is TQBraleVanViewData &&
                                item.getViewData() is TQTextViewData
                            ) {
                                val itemData = item.getViewData() as TQTextViewData
                                // The key combines the item's id with its position in
                                // `stackSectionList`.
                                stickyHeader(key = item.id + index) {
                                    TQTextComponent(
                                        model = itemData,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(
                                                ColorDictionary.BACKGROUND_CANVAS.toColor(backgrounds)
                                            )
                                            .padding(top = fastScrollStyles.getRowHeight().dp),
                                        backgrounds = backgrounds,
                                        variant = itemData.variant,
                                        color = itemData.color,
                                        maxLines = itemData.maxLines,
                                    )
                                }
                            } else {
                                item(key = item.id + index) {
                                    TQManagerComponent(
                                        tqTypeBase = item,
                                        backgrounds = backgrounds,
                                        onAdRequest = onAdClick.toNullableTagAdRequest(),
                                        onActionClick = onActionClick,
                                        onRefinementsNavigation = onRefinementClick,
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }

        // The strip needs both a measured row height and `showIndexesList`. When `showIndexesList`
        // is false, the layout measurement still happens but nothing is drawn.
        filterIndex?.let { indexHeight ->
            if (model.showIndexesList) {
                // This filter uses the same non-empty-text rule as the drawing loop below. That
                // keeps band i of the touch mapping aligned with the i-th label actually shown.
                val labelledGoToList = model.goToList.filter {
                    !(it.first as? TQTextViewData)?.value.isNullOrEmpty()
                }
                val filterViewModifier = Modifier
                    .wrapContentHeight()
                    .width(tagSize)
                    .background(ColorDictionary.BACKGROUND_CANVAS.toColor(backgrounds))
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned { coordinates ->
                        filterViewSizeState = coordinates.size
                    }
                    .testTag("TQFastScrollTag")
                    .pointerInput(model) {
                        // Jump to the index under the first touch, then follow the drag until every pointer is released
                        awaitEachGesture {
                            // The first touch jumps immediately, so a tap without any movement
                            // still scrolls the list.
                            val down = awaitFirstDown()
                            // The size is the strip's current laid-out size.
                            size.let { size ->
                                val position = down.position
                                // `size` is the strip's laid-out size from the pointer-input
                                // scope, and positions are relative to the strip's top-left
                                // corner.
                                if (isPointInside(size, position.x, position.y)) {
                                    getIndexAtPosition(
                                        size,
                                        position.y,
                                        labelledGoToList.size,
                                    )?.let { index ->
                                        onGoTo(labelledGoToList[index])
                                    }
                                }
                            }

                            // Each pointer event during the drag is handled the same way as the
                            // first touch. As a result, sliding a finger along the strip keeps
                            // re-targeting the list.
                            do {
                                val event = awaitPointerEvent()
                                // Only the first pointer in the event is followed; any extra
                                // fingers do not pick an index.
                                val dragEvent = event.changes[0]
                                val positionX = dragEvent.position.x
                                val positionY = dragEvent.position.y
                                size.let { size ->
                                    if (isPointInside(size, positionX, positionY)) {
                                        getIndexAtPosition(
                                            size,
                                            positionY,
                                            labelledGoToList.size,
                                        )?.let { index ->
                                            onGoTo(labelledGoToList[index])
                                        }
                                    }
                                }
                                // Consuming every change marks the drag as handled for other
                                // pointer handlers. The loop ends once no pointer is pressed.
                                event.changes.forEach { it.consume() }
                            } while (event.changes.any { it.pressed })
                        }
                    }

                Column(
                    modifier = filterViewModifier,
                ) {
                    // The index passed to the style is the entry's position in the full
                    // `goToList`, so it counts unlabelled entries as well.
                    model.goToList.forEachIndexed { index, item ->
                        val textData = item.first as? TQTextViewData
                        if (textData != null &&
                            !textData.value.isNullOrEmpty()
                        ) {
                            // Every label is `indexHeight` dp tall and the strip wraps its
                            // content. Equal bands over the strip's height therefore line up with
                            // the drawn labels.
                            Text(
                                modifier = Modifier
                                    .height(indexHeight.dp)
                                    .width(tagSize),
                                text = textData.value!!,
                                textAlign = TextAlign.Center,
                                style = fastScrollStyles.createIndexTextStyle(index).buildTextStyle(
                                    ColorDictionary.ACCENT_DEFAULT.token.toColorFromToken(
                                        backgrounds
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns false when the size is unknown. Points exactly on the left or top edge (0) are rejected,
 * while points on the right or bottom edge are accepted.
 */
private fun isPointInside(size: IntSize?, x: Float, y: Float): Boolean {
    size?.let {
        if (x > 0 &&
            x <= it.width &&
            y > 0 &&
            y <= it.height
        ) {
            return true
        }
    }
    return false
}

/**
 * Returns null when the size is unknown or the computed band falls outside 0 until
 * `numberOfScrollsTo`. That includes the case where the list has no labelled entries.
 */
private fun getIndexAtPosition(size: IntSize?, positionY: Float, numberOfScrollsTo: Int): Int? {
    size?.let {
        // The strip is cut into equal bands, one per drawn entry. Example: a 400 px strip with 8
        // entries gives 50 px bands, so a touch at y = 125 maps to index 2.
        val idx = (positionY * numberOfScrollsTo / it.height).toInt()
        // A touch exactly on the bottom edge yields numberOfScrollsTo and is rejected.
        if (idx in 0 until numberOfScrollsTo) {
            return idx
        }
    }
    return null
}

/**
 * This is the assumed fixed height of one row, used only for static-mode scrolling.
 */
private val itemSize: Dp = 45.dp
/**
 * This is the width of the index strip and of each label in it.
 */
private val tagSize: Dp = 16.dp
/**
 * This is the upper bound, in dp, on the height of each index strip row.
 */
private val maxThumbOffset: Dp = 18.dp
