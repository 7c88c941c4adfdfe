/*
 * Shows a gallery model as a horizontally paged hero and picks a renderer for each child by its
 * type. AppHorizontalScrollPager wraps HorizontalPager, tags it for tests and centres each page in
 * a full-size Box. TQHeroComponent builds the pager state from the model's start position, writes
 * the settled page back into model.startPosition, and sends each page to a zoomable-image, embed,
 * video or generic component. In the idle indicator state it keeps a width, height and offset
 * entry per child, and zoomable images read and update these through SaveableParam callbacks. A
 * zoomable image can also turn pager swiping on or off through the shared trigger flag, and inline
 * carousels with more than one child get a dot indicator.
 */
package com.sollatra.torq_android_shared.widget.gallery

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.isNonEmpty
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.rememberMutableStateListOf
import com.sollatra.torq_android_shared.widget.TQGalleryBase
import com.sollatra.torq_android_shared.widget.editorialarticlehero.SaveableParam
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.SaveableNullParam
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.renderBrightCoveVideo
import com.sollatra.torq_android_shared.widget.html_content.TQHTMLContentViewData
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.widget.listing.TQInlineCarouselViewData
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData
import com.sollatra.torq_android_shared.widget.zoomableimage.TQZoomableImageViewData
import com.sollatra.torq_android_shared.widget.zoomableimage.TQZoomableImageComponent
import app.sizing.GenericEmbedComponent
import app.widget.render.TQManagerComponent
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Horizontal scroll item pager.
 * Wraps Compose HorizontalPager with proper test tag.
 */
@Composable
fun AppHorizontalScrollPager(
    testTag: String,
    itemKeysList: List<String>,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState(pageCount = { itemKeysList.count() }),
    userScrollEnabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable (Int) -> Unit
) {
    // itemKeysList is read only by the default state's page count and is never passed to the pager
    // as keys, so when a caller supplies its own state, the page count comes from that state
    // alone.
    HorizontalPager(
        state = state,
        modifier = modifier.testTag(testTag),
        contentPadding = contentPadding,
        verticalAlignment = verticalAlignment,
        userScrollEnabled = userScrollEnabled,
        reverseLayout = reverseLayout
    ) { page ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The page index is all the content lambda gets, so callers must look up their own
            // item for that index.
            content(page)
        }
    }
}

/**
 * Lays out the gallery in one of two ways: idle fills the parent, otherwise the width is fixed and
 * the height follows an aspect ratio. Page changes, clicks, autoplay and the empty callback are
 * forwarded to the child components.
 */
@Composable
fun TQHeroComponent(
    model: TQGalleryBase,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    itemsPerPage: Int = 1,
    backgroundColor: Color = Color.Transparent,
    goToPositionEffect: Int? = null,
    indicatorState: IndicatorState = IndicatorState.Active,
    resetToStart: Boolean = true,
    onPageChanged: ((Int) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    autoPlay: Boolean? = null,
    showVideoControls: Boolean = true,
    onItemClick: ((TQSelraNo) -> Unit)? = null,
    onItemsChanged: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
    onEmpty: (() -> Unit)? = null
) {
    // This one flag switches the outer and per-item sizing, and it decides whether zoomable images
    // get measurement params.
    val isIdle = indicatorState is IndicatorState.Idle

    // Starts from the pager's initial page and is then replaced by the pager's current page on
    // every composition that has children.
    var currentPosition by remember { mutableIntStateOf(if (resetToStart) 0 else model.startPosition) }
    // Kept with rememberSaveable so it survives state restoration; it starts null and is read and
    // written only by video pages through videoPositionParam.
    var currentPageTrigger by rememberSaveable { mutableStateOf<Long?>(null) }
    // Drives the pager's userScrollEnabled; it starts true and is changed only by zoomable images
    // through their scrollEnabledParam callback.
    var trigger by remember { mutableStateOf(true) }

    val widthsState = rememberMutableStateListOf<Float?>()
    val heightsState = rememberMutableStateListOf<Float?>()
    val offsetState = rememberMutableStateListOf<Float?>()

    // In the idle state the three lists hold one entry per child, in child order, so index
    // page matches childrenList[page]. Zoomable images start at width 1, height 0 and offset 0;
    // other children get null.
    if (isIdle && widthsState.size != model.childrenList.size) {
        // The lists are rebuilt only when the child count differs, which also wipes any stored
        // values. For example, children [zoomable, video, zoomable] give widths [1, null, 1],
        // heights [0, null, 0] and offsets [0, null, 0].
        widthsState.clear()
        heightsState.clear()
        offsetState.clear()
        model.childrenList.forEach {
            when(it) {
                is TQZoomableImageViewData -> {
                    val width = 1f
                    widthsState.add(width)
                    heightsState.add(0f)
                    offsetState.add(0f)
                }
                else -> {
                    widthsState.add(null)
                    heightsState.add(null)
                    offsetState.add(null)
                }
            }
        }
    }

    // Matches currentPosition's starting value. With resetToStart false and startPosition 2, the
    // pager opens on page 2.
    val initialPage = if(resetToStart) {
        0
    } else {
        model.startPosition
    }

    // The pageCount lambda reads the list size on each call, so the count follows the model.
    // initialPage is used only when the state is first created.
    val state = rememberPagerState(initialPage = initialPage, pageCount = {
        model.childrenList.size
    })

    val coroutineScope = rememberCoroutineScope()

    // Track current page to keep the model's start position in sync.
    LaunchedEffect(state) {
        // snapshotFlow emits once per distinct page. Storing it in the model lets a later
        // composition with resetToStart false reopen on that page. The effect is keyed on state,
        // so it restarts only when a new state instance appears.
        snapshotFlow { state.currentPage }.collect { page ->
            model.startPosition = page
        }
    }

    // Scroll to the requested position whenever it changes.
    DisposableEffect(goToPositionEffect) {
        // Because of the key, repeating the same position does not scroll again, and null launches
        // a coroutine that does nothing. scrollToPage jumps without animation.
        coroutineScope.launch {
            goToPositionEffect?.let { pos ->
                state.scrollToPage(pos)
            }
        }
        onDispose { }
    }

    // This runs on every composition, before currentPosition is updated inside the Box below, so
    // it reports the value stored by the previous pass or the initial page.
    onPageChanged?.invoke(currentPosition)

    // A click first reports the current page and then calls onClick. With no onClick, the Box gets
    // no click handling at all.
    val clickModifier: Modifier = if (onClick != null) {
        Modifier.clickable {
            onPageChanged?.invoke(currentPosition)
            onClick()
        }
    } else {
        Modifier
    }

    // The same background and click chain is also given to the pager, so both the Box and the
    // pager carry it.
    val backgroundModifier = Modifier.background(backgroundColor).then(clickModifier)

    // Outside idle, the height comes from the width. With itemsPerPage 2 the ratio is 3, so the
    // box is three times as wide as it is tall.
    val modifier: Modifier = if (isIdle) {
        backgroundModifier.fillMaxSize()
    } else {
        backgroundModifier.fillMaxWidth().wrapContentHeight().aspectRatio(itemsPerPage * 1.5f)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        val childrenList = model.childrenList

        // Horizontal pager to scroll through the gallery children.
        if (childrenList != null && childrenList.isNonEmpty()) {
            // This is written during composition so the click handler and the next pass see the
            // page the pager shows.
            currentPosition = state.currentPage
            val childrenKeysList = childrenList.map {
                when (it) {
                    is TQImageViewData -> UUID.randomUUID().toString()
                    is TQHTMLContentViewData -> UUID.randomUUID().toString()
                    else -> UUID.randomUUID().toString()
                }
            }

            // While a zoomable image has set trigger to false, the user cannot swipe between
            // pages.
            AppHorizontalScrollPager(
                testTag = "HeroLazyRow",
                itemKeysList = childrenKeysList,
                modifier = backgroundModifier,
                state = state,
                userScrollEnabled = trigger
            ) { page ->
                @Composable
                fun getHeroItemModifier(aspectRatio: Double? = 1.5): Modifier {
                    // Outside idle, each item takes 1/itemsPerPage of the width and uses the given
                    // ratio, or wraps its height when the ratio is null. With itemsPerPage 2 and
                    // the default 1.5, an item is half as wide as the box. In idle the item is
                    // full width and the ratio is ignored.
                    val itemModifier = if (!isIdle) {
                        Modifier.fillMaxWidth(1f / itemsPerPage).modifierIf(
                            aspectRatio != null,
                            Modifier.aspectRatio(aspectRatio?.toFloat() ?: 1f),
                            Modifier.wrapContentHeight()
                        )
                    } else {
                        Modifier.fillMaxWidth()
                    }
                    return itemModifier.testTag("HeroItem$page")
                }

                // Every video page gets a param backed by the same saved value, so all video pages
                // share one stored position.
                val videoPositionParam = SaveableNullParam(currentPageTrigger) { currentPageTrigger = it }
                // This index is in range because pageCount is the size of childrenList.
                val item = childrenList[page]

                when (item) {
                    is TQZoomableImageViewData -> {
                        // A null item ratio is passed through, so outside idle this image wraps
                        // its height instead of using the 1.5 default.
                        val itemModifier = getHeroItemModifier(item.aspectRatio?.toDouble())
                        // Whatever the image writes here becomes the pager's swipe flag through
                        // trigger.
                        val scrollEnabledParam = SaveableParam(true) { trigger = it }
                        val widthParam = if (isIdle) {
                            // Index page is valid because in idle the lists hold one entry per
                            // child. A null entry falls back to 1f, and writes go back to the same
                            // index.
                            SaveableParam(widthsState[page].orDefault(1f)) { widthsState[page] = it }
                        } else {
                            null
                        }
                        val heightParam = if (isIdle) {
                            SaveableParam(heightsState[page].orDefault(0f)) { heightsState[page] = it }
                        } else {
                            null
                        }
                        val offsetParam = if (isIdle) {
                            SaveableParam(offsetState[page].orDefault(0f)) { offsetState[page] = it }
                        } else {
                            null
                        }
                        // The caller's autoPlay is passed only for items without an action; items
                        // with an action always get false.
                        TQZoomableImageComponent(
                            itemModifier,
                            item,
                            backgrounds,
                            indicatorState,
                            scrollEnabledParam,
                            widthParam,
                            heightParam,
                            offsetParam,
                            if (item.action == null) autoPlay else false,
                            showVideoControls,
                            onClick,
                            onItemClick,
                            onEmpty
                        )
                    }
                    is TQHTMLContentViewData -> GenericEmbedComponent(
                        getHeroItemModifier(),
                        item
                    )
                    is TQVideoViewData -> {
                        // Videos always autoplay, whatever the autoPlay argument says. Controls
                        // are not configured for them.
                        renderBrightCoveVideo(
                            getHeroItemModifier(),
                            item,
                            backgrounds,
                            indicatorState = indicatorState,
                            videoPosition = videoPositionParam,
                            autoPlay = true,
                            onEmpty = onEmpty
                        )
                    }

                    else -> TQManagerComponent(
                        item,
                        getHeroItemModifier(),
                        backgrounds,
                        onActionClick = onItemClick
                    )
                }
            }
        }

        // Dot indicator component for the gallery indicator.
        if (model is TQInlineCarouselViewData && model.showIndicators) {
            // Only draw if there is more than one item.
            if (model.childrenList.size > 1) {
                // The indicator follows the same pager state, and tapping a dot animates to that
                // page in the composition's coroutine scope.
                DotIndicatorComponent(
                    modifier = Modifier.padding(bottom = 10.dp).align(Alignment.BottomCenter),
                    indicatorCount = model.childrenList.size,
                    pagerState = state,
                    onIndicatorClick = { index -> coroutineScope.launch { state.animateScrollToPage(index) } }
                )
            }
        }
    }
}
