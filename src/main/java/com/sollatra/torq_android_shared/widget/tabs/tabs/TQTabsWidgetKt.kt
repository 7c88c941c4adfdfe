/*
 * Shows a row of tabs above a horizontal pager, and both use one PagerState. The first
 * TQTabsComponent takes tab headers and a page lambda directly. The second builds those from a
 * TQTabsViewData: it derives the paddings and a page lambda that passes each page's TQTypeBase to
 * TQComponentManager. itemTabs puts the same tabs and pager into a lazy list, with the tabs as a
 * sticky header and the pager as an item, and the caller supplies the pager state.
 */
package com.sollatra.torq_android_shared.widget.tabs.tabs

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.render.TQComponentManager
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.dictionary.spaceDp
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Gets the pager page index and the modifier to apply to that page's content.
 */
typealias pageListener = @Composable (index: Int, modifier: Modifier) -> Unit

private var defaultTestTag = "DefaultTestTag"

/**
 * Read-only access to defaultTestTag inside the module.
 */
internal val getDefaultTestTag: String
    get() = defaultTestTag

@Suppress("LongParameterList")
@Composable
fun TQTabsComponent(
    modifier: Modifier = Modifier,
    tabsModifier: Modifier = Modifier,
    pagerModifier: Modifier = Modifier,
    variant: String? = null,
    tabs: List<Pair<String, TQSelraNo?>> = emptyList(),
    pagerListener: pageListener,
    enableFling: Boolean = true,
    sizeType: SizeType = SizeType.AUTO,
    enabled: Boolean = true,
    initialTab: Int = 0,
    scrollable: Boolean = false,
    colorType: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null
) {
    // The page count is read lazily from tabs.size, so there is one page per header. With three
    // headers, indexes 0 to 2 reach the pager listener.
    val pagerState = rememberPagerState(
        initialPage = initialTab,
        pageCount = { tabs.size }
    )

    Column(
        modifier = modifier
    ) {
        // The tabs and the pager below get the same pagerState instance, and the scrollable flag
        // is passed through as canClick.
        TQTabsCore(
            modifier = modifier,
            tabsModifier = tabsModifier,
            pagerState = pagerState,
            variant = variant,
            size = sizeType,
            enabled = enabled,
            tabs = tabs,
            backgrounds = colorType,
            canClick = scrollable,
            onTabClick = onActionClick,
        )
        TQTabsPagerCore(
            contentModifier = pagerModifier,
            variantId = variant,
            enableFling = enableFling,
            enabled = enabled,
            pagerListener = pagerListener,
            pagerState = pagerState,
        )
    }
}

/**
 * Builds the page lambda once, capturing the child list and the callbacks, and looks up the child
 * by index on each call.
 */
private fun getPageListener(
    tabs: List<TQTypeBase>?,
    onActionClick: ((TQSelraNo) -> Unit)?,
    onGamAds: ((String, AdManagerAdView?) -> Unit)?,
    colorType: ColorBackgrounds,

): pageListener {
    // A null list renders nothing. A pager index with no entry in the list also renders nothing.
    return { index, modifier ->
        tabs?.getOrNull(index)?.let {
            TQComponentManager.renderComponent(
                data = it,
                modifier = modifier,
                backgrounds = colorType,
                onAdRequest = onGamAds,
                onActionClick = onActionClick,
            )
        }
    }
}

/**
 * The header count sets the number of pages, while tabsChildren sets their content. With four
 * headers and three children, the fourth page is empty. A null initialTabIndex falls back to 0,
 * and scrollable keeps its default of false.
 */
@Suppress("LongParameterList")
@Composable
fun TQTabsComponent(
    modifier: Modifier = Modifier,
    model: TQTabsViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onGamAds: ((String, AdManagerAdView?) -> Unit)? = null,
) {
    // Both paddings are rebuilt from the model on each composition.
    val tabsModifier = Modifier.customPaddingTabs(model)
    val pagerModifier = Modifier.customPaddingPager(model)
    TQTabsComponent(
        modifier = modifier,
        tabsModifier = tabsModifier,
        pagerModifier = pagerModifier,
        variant = model.variant,
        tabs = model.tabsHeaders,
        pagerListener = getPageListener(model.tabsChildren, onActionClick, onGamAds, backgrounds),
        enableFling = model.enableFling,
        sizeType = model.sizeType,
        enabled = model.enabled,
        initialTab = model.initialTabIndex ?: 0,
        colorType = backgrounds,
        onActionClick = onActionClick,
    )
}

/**
 * pagerState comes from the caller so that two separate lazy-list entries, the sticky header and
 * the pager item, share it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongParameterList")
fun LazyListScope.itemTabs(
    pagerState: PagerState,
    colorType: ColorBackgrounds = ColorBackgrounds.CANVAS,
    model: TQTabsViewData,
    modifier: Modifier,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onGamAds: ((String, AdManagerAdView?) -> Unit )? = null,
    onVisibilityChange: ((Boolean) -> Unit)? = null,
) {
    item {}
    // The tabs stay pinned while the list scrolls, and onVisibilityChange is passed on as
    // onTabChanged.
    stickyHeader {
        val tabsModifier = Modifier.customPaddingTabs(model)
        TQTabsCore(
            modifier = modifier,
            tabsModifier = tabsModifier,
            pagerState = pagerState,
            variant = model.variant,
            size = model.sizeType,
            enabled = model.enabled,
            tabs = model.tabsHeaders,
            backgrounds = colorType,
            onTabClick = onActionClick,
            onTabChanged = onVisibilityChange,
        )
    }
    // The same modifier is passed to both the header and the pager item. The pager's content gets
    // its own padding, separate from that modifier.
    item {
        val pagerModifier = Modifier.customPaddingPager(model)
        TQTabsPagerCore(
            modifier = modifier,
            contentModifier = pagerModifier,
            variantId = model.variant,
            enableFling = model.enableFling,
            enabled = model.enabled,
            pagerListener = getPageListener(
                model.tabsChildren,
                onActionClick,
                onGamAds,
                colorType
            ),
            pagerState = pagerState,
        )
    }
    stickyHeader {}
}

/**
 * The pager pads only start, end and bottom. Each optional model value goes through
 * createOptionalState and then spaceDp.
 */
@Composable
private fun Modifier.customPaddingPager(data: TQTabsViewData): Modifier = this.padding(
    start = data.startPadding.createOptionalState()
        .spaceDp(),
    end = data.endPadding.createOptionalState()
        .spaceDp(),
    bottom = data.bottomPadding.createOptionalState()
        .spaceDp(),
)

/**
 * The tabs pad top instead of bottom. Together with the pager padding, this gives matching side
 * insets, a gap above the tabs and a gap below the pager.
 */
@Composable
private fun Modifier.customPaddingTabs(
    data: TQTabsViewData,
): Modifier =
    this.padding(
        top = data.topPadding.createOptionalState()
            .spaceDp(),
        start = data.startPadding.createOptionalState()
            .spaceDp(),
        end = data.endPadding.createOptionalState()
            .spaceDp(),
    )
