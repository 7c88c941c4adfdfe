/*
 * Renders a list of rows with a vertical index strip along its right edge, where touching or
 * dragging the strip jumps the list to the matching section. FastScrollComponent keeps the
 * selected label and the strip row height in saveable state and passes them to the stateless
 * composable. That composable draws either an eager scrolling Column or a LazyColumn, depending on
 * isStatic. The outer Box measures itself to size the strip rows. The strip's pointer handler maps
 * a touch's y position to a goToList entry through checkIfInBounds and
 * getGoToIndexFromViewPosition, and onGoTo then records the label and scrolls whichever state
 * exists.
 */
package au.com.sollatra.bellobasemodule.compose.components.scroll

import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.platform.testTag

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.scroll.style.FastScrollComponentStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.FastScrollComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.rippleClickable
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.belloinboxmodule.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

private const val TEST_TAG_FAST_SCROLL = "fastScrollTag"

/**
 * Fixed height of every list row, both item rows and header rows; onGoTo relies on it to turn an
 * item index into a pixel offset for the static Column.
 */
private val itemHeight = 45.dp
private val goToItemHeight = 20.dp
/**
 * Width of each strip label; DrawItemRow adds it to a clickable row's end padding so the row's
 * text and icon stay clear of the strip drawn over them.
 */
private val goToItemWidth = 20.dp

@Composable
fun FastScrollComponent(componentVD: FastScrollComponentVD, onClickItemAction: ((String, SelraNo?) -> Unit)?) {
    val selectedGoTo = rememberSaveable { mutableStateOf<String?>(null) }
    // Despite its name, this holds the strip row height in whole dp reported through
    // onGoToIndexChange, not a list position; it stays null until the Box has been laid out once.
    val selectedIndex = rememberSaveable { mutableStateOf<Int?>(null) }

    FastScrollComponentStateless(
        componentVD = componentVD,
        title = selectedGoTo.value,
        goToHeight = selectedIndex.value,
        onSelectedGoToChange = { selectedGoTo.value = it },
        onGoToIndexChange = { selectedIndex.value = it },
        onClickItemAction = onClickItemAction
    )
}

/**
 * Receives the selected label as title and the strip row height as goToHeight, and reports changes
 * only through the two callbacks, so FastScrollComponent owns both values.
 */
@Composable
private fun FastScrollComponentStateless(
    componentVD: FastScrollComponentVD,
    title: String?,
    goToHeight: Int?,
    onSelectedGoToChange: (String?) -> Unit,
    onGoToIndexChange: (Int) -> Unit,
    onClickItemAction: ((String, SelraNo?) -> Unit)?
) {
    val composeComponentStyle: IComponentStyleParams = componentVD.composeComponentStyle

    // listState and scrollState are plain locals. Exactly one of them is set, depending
    // on isStatic, and onGoTo scrolls whichever one is non-null.
    var listState: LazyListState? = null
    var scrollState: ScrollState? = null
    // Last measured size of the strip, written by its onGloballyPositioned; the pointer handler
    // reads it for hit testing and row mapping, and a null value counts as out of bounds.
    var filterViewSize: IntSize? by remember { mutableStateOf<IntSize?>(null) }

    val coroutineScope = rememberCoroutineScope()

    val density = LocalDensity.current
    // Row height in pixels for the current density, e.g. 45dp at density 2 gives 90f; only the
    // static scroll path uses it.
    val itemHeightPx = with(density) { itemHeight.toPx() }

    val composeComponentSize = composeComponentStyle.componentSize

    val componentSizeModifier =
        Modifier
            .getComponentSizeModifier(
                composeComponentSize
            )

    val itemsList = componentVD.itemsList

    // The Box's measured height decides how tall each strip label may be, so the strip fits the
    // component.
    Box(
        modifier = componentSizeModifier
            .onGloballyPositioned { coordinates ->

                val itemHeight: Dp = if (componentVD.goToList.isEmpty()) {
                    // With no go-to entries, the whole Box height is the candidate row height.
                    with(density) {
                        coordinates.size.height.toDp()
                    }
                } else {
                    // The pixel height is divided by the entry count as integers before being
                    // converted to dp.
                    with(density) {
                        (coordinates.size.height / componentVD.goToList.size).toDp()
                    }
                }

                // Caps each strip row at 20dp: e.g. a 600px Box with 26 entries at density 2 gives
                // 600 / 26 = 23px = 11.5dp, min(20dp, 11.5dp) = 11.5dp, passed on as 11. This
                // value becomes goToHeight, and its first non-null value makes the strip appear.
                onGoToIndexChange(minOf(goToItemHeight, itemHeight).value.toInt())
            },

        ) {
        // Static mode composes every row up front, so a ScrollState offset equals item index times
        // itemHeight; otherwise the LazyColumn composes rows on demand and scrolls by index.
        if (componentVD.isStatic) {
            scrollState = rememberScrollState()
            Column(
                modifier = componentSizeModifier.verticalScroll(state = scrollState!!)
            ) {
                itemsList.forEach { itemToDraw ->
                    DrawItemRow(
                        pair = itemToDraw,
                        params = composeComponentStyle,
                        viewData = componentVD.selraNo,
                        onClickItemAction = onClickItemAction
                    )
                }
            }
        } else {
            listState = rememberLazyListState()
            LazyColumn(
                modifier = componentSizeModifier,
                state = listState!!
            ) {
                items(itemsList) { itemToDraw ->
                    DrawItemRow(
                        pair = itemToDraw,
                        params = composeComponentStyle,
                        viewData = componentVD.selraNo,
                        onClickItemAction = onClickItemAction
                    )
                }
            }

        }

        // The strip is drawn only after the Box's first layout has supplied a row height.
        if (goToHeight != null) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .background(color = composeComponentStyle.tertiaryBgColor.getColor(150))
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned { coordinates -> filterViewSize = coordinates.size }
                    .testTag(TEST_TAG_FAST_SCROLL)
                    .pointerInput(componentVD) {
                        // forEachGesture runs this block again for each new gesture, so each touch
                        // starts fresh from awaitFirstDown.
                        forEachGesture {
                            awaitPointerEventScope {
                                val down = awaitFirstDown()

                                // down.position is relative to the strip, so bounds are checked
                                // against the strip's own measured size.
                                if (checkIfInBounds(filterViewSize, down.position.x, down.position.y)) {
                                    val index = getGoToIndexFromViewPosition(
                                        size = filterViewSize,
                                        positionY = down.position.y,
                                        numberOfScrollsTo = componentVD.goToList.size
                                    )
                                    // A null index, such as with no measured size yet or a touch
                                    // below the last full row, is ignored.
                                    if (index != null) {
                                        onGoTo(
                                            onSelectedGoToChange,
                                            coroutineScope,
                                            listState,
                                            scrollState,
                                            itemHeightPx,
                                            componentVD.goToList[index]
                                        )
                                    }

                                }

                                // Follow the drag until every pointer is released
                                var change =
                                    awaitPointerEvent()
                                while (true) {

                                    // Only the first pointer's position drives the selection
                                    // during the drag.
                                    if (checkIfInBounds(
                                            filterViewSize,
                                            change.changes[0].position.x,
                                            change.changes[0].position.y
                                        )
                                    ) {
                                        val index = getGoToIndexFromViewPosition(
                                            size = filterViewSize,
                                            positionY = change.changes[0].position.y,
                                            numberOfScrollsTo = componentVD.goToList.size
                                        )

                                        if (index != null) {
                                            onGoTo(
                                                onSelectedGoToChange,
                                                coroutineScope,
                                                listState,
                                                scrollState,
                                                itemHeightPx,
                                                componentVD.goToList[index]
                                            )
                                        }
                                    } else {
                                        // Dragging outside the strip hides the centred label but
                                        // keeps tracking until release, so moving back in selects
                                        // again.
                                        onSelectedGoToChange(null)
                                    }

                                    // Consuming each change marks the movement as handled, so
                                    // other pointer handlers do not react to it as well.
                                    change.changes.forEach { it.consumeAllChanges() }
                                    if (change.changes.none { it.pressed }) {
                                        break
                                    }
                                    change =
                                        awaitPointerEvent()
                                }
                                // Clears the centred label once every pointer is up.
                                onSelectedGoToChange(null)
                            }
                        }
                    }

            ) {
                // Each label is drawn goToHeight dp tall, so the strip's measured height is about
                // goToHeight times the entry count, which getGoToIndexFromViewPosition divides
                // back into rows; a null label is drawn as empty text.
                componentVD.goToList.forEach { goTo ->
                    Text(
                        text = goTo.first ?: "",
                        modifier = Modifier
                            .height(goToHeight.dp)
                            .width(goToItemWidth),
                        color = ColorUtils.Brand.getColor(),
                        style = composeComponentStyle.secondaryTextStyle.getTextStyle(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // Shows the currently selected go-to label over the centre of the list while a touch on
        // the strip is active.
        if (title != null) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = title,
                color = ColorUtils.Brand.getColor(),
                style = composeComponentStyle.tertiaryTextStyle.getTextStyle()
            )
        }
    }
}

/**
 * Records the label first, then scrolls inside a coroutine because both scroll calls suspend;
 * goTo.second is the target item index into itemsList.
 */
private fun onGoTo(
    onSelectedGoToChange: (String?) -> Unit,
    coroutineScope: CoroutineScope,
    listState: LazyListState?,
    scrollState: ScrollState?,
    itemHeightPx: Float,
    goTo: Pair<String?, Int>
) {
    onSelectedGoToChange(goTo.first)

    coroutineScope.launch {
        listState?.scrollToItem(goTo.second)
        // Static mode converts the index to pixels, e.g. index 3 with itemHeightPx 90f scrolls to
        // 270.
        scrollState?.scrollTo((goTo.second * itemHeightPx).roundToInt())
    }
}

/**
 * Returns true only for points strictly right of and below the top-left edge and no further than
 * the width and height; a null size always gives false.
 */
fun checkIfInBounds(size: IntSize?, positionX: Float, positionY: Float): Boolean {
    var inBounds = false

    size?.let { filterViewSize ->
        if (positionX > 0 && positionX <= filterViewSize.width) {
            if (positionY > 0 && positionY <= filterViewSize.height) {
                inBounds = true
            }
        }
    }
    return inBounds
}

/**
 * Maps a y coordinate to an entry using equal-height rows and integer division: e.g. height 300
 * with 26 entries gives rowHeight 11, so y 100.7 becomes 100 / 11 = 9. A y in the leftover pixels,
 * such as 290 giving 26, falls outside 0 until numberOfScrollsTo and returns null, as does a null
 * size.
 */
fun getGoToIndexFromViewPosition(size: IntSize?, positionY: Float, numberOfScrollsTo: Int): Int? {
    size?.let { filterViewSize ->
        val rowHeight = filterViewSize.height / numberOfScrollsTo
        val rowIndex = positionY.toInt() / rowHeight

        return if (rowIndex in 0 until numberOfScrollsTo) {
            rowIndex
        } else {
            null
        }
    }

    return null
}

/**
 * A non-null second value makes a clickable item row whose click passes that value and viewData to
 * onClickItemAction, and does nothing if the callback is null; a null second value makes a
 * non-clickable header row with the title style and secondary background.
 */
@Composable
private fun DrawItemRow(
    pair: Pair<String, String?>,
    params: IComponentStyleParams,
    viewData: SelraNo?,
    onClickItemAction: ((String, SelraNo?) -> Unit)?
) {
    val goToValue = pair.second
    if (goToValue != null) {
        val textStyle = params.primaryTextStyle.getTextStyle()
        Row(
            modifier = Modifier
                .background(params.primaryBgColor.getColor())
                .fillMaxWidth()
                .height(itemHeight)
                .rippleClickable { onClickItemAction?.run { this(goToValue, viewData) } }
                .padding(
                    start = 12.dp,
                    top = 0.dp,
                    end = 8.dp + goToItemWidth,
                    bottom = 0.dp
                )
                .addTestTag(pair.first),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = pair.first,
                modifier = Modifier.weight(1f),
                color = params.textColor.getColor(),
                style = textStyle
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_arrow_forward_24),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = params.iconColor.getColor()
            )
        }
    } else {
        // Header rows keep the same itemHeight, so static-mode offsets stay equal to index times
        // itemHeight.
        Row(
            modifier = Modifier
                .background(params.secondaryBgColor.getColor())
                .fillMaxWidth()
                .height(itemHeight)
                .padding(
                    start = 12.dp,
                    top = 0.dp,
                    end = 18.dp,
                    bottom = 0.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = pair.first,
                modifier = Modifier.weight(1f),
                color = params.textColor.getColor(),
                style = params.titleTextStyle.getTextStyle()
            )
        }
    }
}

/**
 * Sample data mixes header rows, whose second value is null, with item rows, whose second value is
 * passed on click; no goToList is given here.
 */
@Composable
private fun FastScrollComponentPreview() {
    val itemList = listOf(
        Pair("A", null),
        Pair("Ac", "Ac"),
        Pair("Ab", "Ab"),
        Pair("B", null),
        Pair("Bc", "Bc")
    )

    val componentVD = FastScrollComponentVD(
        itemsList = itemList
    ).apply {
        composeComponentStyle = FastScrollComponentStyle()
    }

    FastScrollComponent(componentVD = componentVD, onClickItemAction = null)
}
