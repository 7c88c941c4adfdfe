/*
 * Draws a drill-down toolbar with an optional search field on top and an optional segmented tab
 * row below, stacked in a column over the canvas background. TQDrillDownToolbarComponent wraps
 * both in AppTheme, which follows the system dark setting, and passes the segment control to
 * TQSegmentedControlComponent. Typed text is written into the search field's action data and
 * reported through onActionClick, while a tab tap reports the segment's value through
 * onSegmentSelected. The selected tab index lives in saveable state and is kept in step with a
 * pager state, so a tap or a page change both move the selection.
 */
package com.sollatra.torq_android_shared.widget.drilldown.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme4.AppTheme
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.segmented.TQSegmentedControlViewData
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldForNavBar
import kotlinx.coroutines.launch

@Composable
fun TQDrillDownToolbarComponent(
    model: TQDrillDownToolbarViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onSegmentSelected: ((String) -> Unit)? = null,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null
) {
    AppTheme(isSystemInDarkTheme()) {
        val toolbarModifier = if (model.searchTextField != null) {
            // Bottom padding drops to zero when a segment control follows. With a search field
            // only, the padding is 10dp top and 10dp bottom; with both, it is 10dp top and 0dp
            // bottom; with no search field, there is no padding at all.
            Modifier.padding(top = 10.dp, bottom = (if (model.segmentControl != null) 0 else 10).dp)
        } else {
            Modifier
        }

        Column(
            modifier = toolbarModifier
                .background(ColorDictionary.BACKGROUND_CANVAS.toColor(backgrounds)),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            model.searchTextField?.let {
                // The model is changed in place on every recomposition: width is forced to full
                // and state to enabled before the text field reads them.
                it.width = SizeDeviceUtils.ofAll(SizeType.FULL)
                it.variant = ComponentState.ENABLED

                TQTextFieldForNavBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    model = it,
                    backgrounds = backgrounds,
                    onValueChanged = { value: String ->
                        it.action?.let { action ->
                            action.data?.newValue = value
                            // Each keystroke stores the new text in the action's data and fires
                            // the same onActionClick used for other actions. If the field has no
                            // action, nothing is reported. If the action has no data, it still
                            // fires, but without the text.
                            onActionClick?.invoke(action)
                        }
                    },
                    onActionClick = onActionClick,
                    onFocusChange = onFocusChanged
                )
            }

            model.segmentControl?.let {
                TQSegmentedControlComponent(it, onSegmentSelected, backgrounds)
            }
        }
    }
}

@Composable
fun TQSegmentedControlComponent(
    data: TQSegmentedControlViewData,
    onSegmentSelected: ((String) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    val scope = rememberCoroutineScope()
    // The index survives configuration changes. indexFirstSelect seeds it only on first
    // composition, and a null value falls back to 0.
    val selectedIndex = rememberSaveable {
        mutableIntStateOf(data.indexFirstSelect.orDefault(0))
    }
    // SegmentTabColors supplies the colour token for the selected or unselected state and the tab
    // text style. A new instance is built on each recomposition.
    val tabColorManager = SegmentTabColors()
    // Nothing is drawn when the segments are null or empty.
    val segments = data.segments ?: return
    if (segments.isEmpty()) return
    // Clamping keeps the indicator lookup in range. A stored index of 5 with three segments
    // becomes 2, so tabPositions[currentIndex] does not go out of bounds.
    val currentIndex = selectedIndex.intValue.coerceIn(0, segments.lastIndex)

    // The page count is read lazily from data.segments, so it follows the list's current size.
    val pagerState = rememberPagerState(
        initialPage = currentIndex,
        initialPageOffsetFraction = 0f,
        pageCount = { data.segments?.size ?: 0 }
    )
    // Keeps the selected tab in sync with the pager's current page
    LaunchedEffect(pagerState) {
        // snapshotFlow emits on each change of currentPage and copies it into the selected index.
        // The effect restarts only when the pager state object changes.
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                    selectedIndex.intValue = page
            }
    }

    // The indicator follows the clamped currentIndex, while each tab compares itself with the raw
    // selectedIndex, so the two differ only when the stored index is out of range.
    TabRow(
        selectedTabIndex = currentIndex,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        containerColor = Color.Transparent,

        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(tabPositions[currentIndex]),
                height = 2.dp,
                color = tabColorManager.getTokenBy(true).toColorFromToken(backgrounds)
            )
        },
        divider = {
            Box(
                Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(ColorDictionary.FOREGROUND_ON_DARK_SUBTLE.token.toColorFromToken(backgrounds))
            )
        }
    ) {
        segments.forEachIndexed { index, segment ->
            val selected = selectedIndex.intValue == index
            // A tap sets the index at once, then animates the pager in a coroutine. The segment
            // value is reported only when it is non-null.
            Tab(
                selected = selected,
                onClick = {
                    selectedIndex.intValue = index
                    scope.launch { pagerState.animateScrollToPage(index) }
                    segment.value?.let { onSegmentSelected?.invoke(it) }
                },
                text = {
                    TQTextComponent(
                        text = segment.label ?: "",
                        color = tabColorManager.getTokenBy(selectedIndex.intValue == index),
                        typography = tabColorManager.textStyle(),
                        maxLines = 1,
                        singleLine = true,
                        backgrounds = backgrounds
                    )
                }
            )
        }
    }
}
