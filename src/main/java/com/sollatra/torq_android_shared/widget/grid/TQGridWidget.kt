/*
 * Lays out a model's grid items as rows of a fixed column count in Compose. Two state lists are
 * derived from the model: each item's span weight, capped at the column count, and one entry per
 * row giving the index of its last item plus an optional trailing spacer weight. Both are
 * remembered saveably and refilled when the model id changes and, on tablets, when orientation
 * changes. Drawing then walks the row entries, weighting each item by its span and filling unused
 * columns with a Spacer.
 */
package com.sollatra.torq_android_shared.widget.grid

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.ListenScreenOrientation
import com.sollatra.torq_android_shared.utils.createOptionalStateWithValue
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.utils.dictionary.spaceDp
import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData
import com.google.android.gms.ads.admanager.AdManagerAdView
import ui.grid.renderGridItem

/**
 * This function is responsible for creating a UI grid with several cells.
 */
@Composable
fun TQGridComponent(
    modifier: Modifier = Modifier,
    // region Properties
    model: TQGridViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onAdLoaded: ((String, AdManagerAdView) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(),
    onAdEvent: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
    enabled: Boolean = false
    // endregion
) {
    // The context is passed to every span and column lookup, so per-device values are resolved
    // against the current screen.
    val context = LocalContext.current

    // region Lists as State
    val spanList =
        rememberSaveable(saver = rememberSpanListSaver(), init = { createSpanList(model, context) })
    // The init lambdas run only when there is no saved value; after that, the lists change only
    // through updateGridLists.
    val separatorList =
        rememberSaveable(
            saver = rememberSeparatorListSaver(),
            init = { createSeparatorList(model, context) }
        )
    // endregion

    // region Initialization
    if (SizeDeviceUtils.isTablet(context)) {
        // Both orientations trigger the same refill, because spans and column counts resolved
        // through SizeDeviceUtils may differ per orientation on tablets.
        ListenScreenOrientation(
            onPortrait = { updateGridLists(spanList, model, context, separatorList) },
            onLandscape = { updateGridLists(spanList, model, context, separatorList) }
        )
    }

    // This effect runs on first composition and again only when model.id changes, so a different
    // model carrying the same id keeps the old lists.
    LaunchedEffect(key1 = model.id) {
        updateGridLists(spanList, model, context, separatorList)
    }
    // endregion

    val columnGap = createOptionalStateWithValue(map = model.columnGap, localValue = String.emptyString()).spaceDp()
    val rowGap = createOptionalStateWithValue(map = model.rowGap, localValue = String.emptyString()).spaceDp()

    // Nothing is drawn while the span list and the item list differ in length, for example while a
    // new model is shown before the effect refills the lists. This prevents spanList[i] from
    // indexing past its end.
    model.gridItems?.let { items ->
        if (spanList.size == items.size) {
            // region Draw the grid
            Column(
                modifier = modifier.modifierIf(
                    model.isFullScreen,
                    Modifier.fillMaxWidth(),
                    Modifier.height(IntrinsicSize.Max)
                ),
                verticalArrangement = Arrangement.spacedBy(rowGap),
                horizontalAlignment = Alignment.Start
            ) {
                // Each entry closes one row: indexLimit is the row's last item index, and
                // separator is the weight of the empty space after it.
                separatorList.forEachIndexed { entryIdx, (indexLimit, separator) ->
                    // region Compute the Row index
                    val indexStart = if (entryIdx == 0) {
                        0
                    } else {
                        // A row starts just after the previous row's last index. For entries (1,
                        // 2) and (2, 8), the second row covers items 2 through 2.
                        separatorList[entryIdx - 1].first + 1
                    }
                    // endregion

                    // region Row
                    Row(
                        modifier = Modifier.wrapContentHeight(),
                        horizontalArrangement = Arrangement.spacedBy(columnGap),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The range is inclusive, so indexLimit itself is drawn in this row.
                        for (i in indexStart..indexLimit) {
                            // Only positive spans are drawn, since Compose's weight modifier
                            // rejects zero or negative values.
                            if (spanList[i] > 0) {
                                renderGridItem(
                                    modifier = Modifier
                                        .weight(spanList[i].toFloat())
                                        .wrapContentHeight(),
                                    model = items[i],
                                    backgrounds = backgrounds ?: ColorBackgrounds.CANVAS,
                                    onAction = onAction,
                                    onAdLoad = onAdLoaded,
                                    padding = contentPadding,
                                    onVisibility = onAdEvent,
                                    isVisible = enabled
                                )
                            }
                        }
                        // A null separator marks a row whose spans exactly fill the column count,
                        // so no spacer is added.
                        separator?.let { spacer ->
                            Spacer(
                                modifier = Modifier.weight(
                                    spacer.toFloat()
                                )
                            )
                        }
                    }
                    // endregion
                }
            }
            // endregion
        }
    }
}

// region Private functions
private fun refillGridLists(
    gridSpanList: MutableList<Int>,
    gridViewData: TQGridViewData,
    context: Context,
    gridSeparatorList: MutableList<Pair<Int, Int?>>
) {
    // Both lists are cleared and refilled in place rather than replaced, so the remembered state
    // lists keep their identity and the composition observes the change.
    gridSpanList.clear()
    gridSpanList.addAll(computeSpanSizes(gridViewData, context))
    gridSeparatorList.clear()
    gridSeparatorList.addAll(computeSeparators(gridViewData, context))
}

/**
 * Spreading into mutableStateListOf makes the list snapshot state, so later refills trigger
 * recomposition.
 */
private fun createSpanList(
    gridViewData: TQGridViewData,
    context: Context
): MutableList<Int> {
    // region This part runs only the first time
    return mutableStateListOf(*computeSpanSizes(gridViewData, context).toTypedArray())
    // endregion
}

private fun createSeparatorList(
    gridViewData: TQGridViewData,
    context: Context
): MutableList<Pair<Int, Int?>> {
    // region This part runs only the first time
    return mutableStateListOf(*computeSeparators(gridViewData, context).toTypedArray())
    // endregion
}

fun updateGridLists(
    gridSpanList: MutableList<Int>,
    gridViewData: TQGridViewData,
    context: Context,
    gridSeparatorList: MutableList<Pair<Int, Int?>>
) {
    refillGridLists(
        gridSpanList,
        gridViewData,
        context,
        gridSeparatorList
    )
}

/**
 * Packs items left to right into rows of maxCols. For example, with maxCols 12 and spans 6, 4, 4,
 * the running count reaches 10 and then overflows at 14. That emits (1, 2) to close the first row,
 * then (2, 8) because the overflowing item is last. An empty or null item list yields no entries.
 */
private fun computeSeparators(
    gridViewData: TQGridViewData,
    context: Context
): List<Pair<Int, Int?>> {
    val separatorList = mutableListOf<Pair<Int, Int?>>()
    // Missing values default to 12 columns and a span of 1. The same defaults and cap are used in
    // computeSpanSizes, so both lists describe the same items.
    val maxCols = SizeDeviceUtils.getForContext(gridViewData.cols, context, 12)
    var spacerCounter = 0
    val gridItems = gridViewData.gridItems ?: listOf()
    gridItems.forEachIndexed { index, tqGridItem ->
        // region For each cell
        var spanWeigth = SizeDeviceUtils.getForContext(tqGridItem.span, context, 1)
        if (spanWeigth > maxCols) spanWeigth = maxCols
        val isLast = index == gridItems.size - 1
        // region Compute separators
        val currentSpanCounter = spacerCounter + spanWeigth
        // The item fits with room to spare. The row stays open unless this is the last item, which
        // gets a spacer for the leftover columns.
        if (currentSpanCounter < maxCols) {
            if (isLast) {
                val separator = maxCols - currentSpanCounter
                separatorList.add(Pair(index, separator))
            }
            spacerCounter = currentSpanCounter
        } else if (currentSpanCounter == maxCols) {
            separatorList.add(Pair(index, null))
            spacerCounter = 0
        } else {
            //It means next cell is out of the maxCols
            val separator = maxCols - spacerCounter
            // On overflow, the previous row is closed at index - 1 with its unused columns as the
            // spacer. Here spacerCounter is always positive, because a capped span alone never
            // exceeds maxCols.
            separatorList.add(Pair(index - 1, separator))
            // The overflowing item starts a new row holding only its own span. A full-width item
            // instead closes that new row immediately.
            if (spanWeigth != maxCols) {
                if (isLast) {
                    val separatorLast = maxCols - spanWeigth
                    separatorList.add(Pair(index, separatorLast))
                }
                spacerCounter = spanWeigth
            } else {
                separatorList.add(Pair(index, null))
                spacerCounter = 0
            }
        }
        // endregion
        // endregion
    }
    return separatorList
}

/**
 * Produces exactly one span per item in item order, capped at the column count, so spanList.size
 * equals the item count that the composable checks.
 */
private fun computeSpanSizes(
    gridViewData: TQGridViewData,
    context: Context
): List<Int> {
    val spanList = mutableListOf<Int>()
    val maxCols = SizeDeviceUtils.getForContext(gridViewData.cols, context, 12)
    gridViewData.gridItems?.forEach {
        var spanWeigth = SizeDeviceUtils.getForContext(it.span, context, 1)
        if (spanWeigth > maxCols) {
            spanList.add(maxCols)
        } else {
            spanList.add(spanWeigth)
        }
    }
    return spanList
}

/**
 * Save and restore copy the list to a plain list and back into a state list, so it survives
 * configuration changes and saved-state restoration.
 */
@Composable
private fun rememberSpanListSaver(): Saver<MutableList<Int>, Any> = listSaver(
    save = { saveSpanList(this, it) },
    restore = { restoreSpanList(it as List<Int>) }
)

/**
 * A copy is saved, not the live state list.
 */
private fun saveSpanList(
    saverScope: SaverScope,
    value: MutableList<Int>
): List<Int> = if (value.isNotEmpty()) value.toList() else listOf()

/**
 * Restoring into a state list keeps later in-place refills observable.
 */
private fun restoreSpanList(value: List<Int>): MutableList<Int> =
    value.toMutableStateList()

@Composable
private fun rememberSeparatorListSaver(): Saver<MutableList<Pair<Int, Int?>>, Any> = listSaver(
    save = { saveSeparatorList(this, it) },
    restore = { restoreSeparatorList(it as List<Pair<Int, Int?>>) }
)

/**
 * A copy of the row entries is saved, not the live state list.
 */
private fun saveSeparatorList(
    saverScope: SaverScope,
    value: MutableList<Pair<Int, Int?>>
): List<Pair<Int, Int?>> = if (value.isNotEmpty()) value.toList() else listOf()

/**
 * The row entries are likewise restored into a state list.
 */
private fun restoreSeparatorList(value: List<Pair<Int, Int?>>): MutableList<Pair<Int, Int?>> =
    value.toMutableStateList()
// endregion
