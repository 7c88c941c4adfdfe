/*
 * Lays out the tab pages in a horizontal pager, with each page at full width. Each page is drawn
 * by the caller's pagerListener, which receives the page index and a modifier built here. The top
 * padding on that modifier depends on the tab variant. The caller owns pagerState, so it also
 * controls which page is selected.
 */
package com.sollatra.torq_android_shared.widget.tabs.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * TQTabsPagerCore composable
 *
 * Utilizing pager to implement TQTabs. Users can only swipe between pages
 * when both [enabled] and [enableFling] are true.
 */
@Composable
fun TQTabsPagerCore(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    variantId: String? = null,
    enabled: Boolean = true,
    enableFling: Boolean = true,
    pagerListener: @Composable (Int, Modifier) -> Unit,
    pagerState: PagerState
) {
    // A null or unknown variantId resolves to MINIMAL through fromId's default.
    val variantType = TabsVariant.fromId(variantId)
    // ELEVATED pages get no top gap. MINIMAL pages are pushed down by the indicator style's max
    // width, which is read as dp.
    val topPadding = when (variantType) {
        TabsVariant.ELEVATED -> 0f
        TabsVariant.MINIMAL -> TabIndicatorStyle().getMaxWidth()
    }
    // The caller's modifier is applied to each page's content and not to the pager. Within each
    // page it comes first, followed by the top padding, wrapContentSize, and then contentModifier.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth().wrapContentSize(),
        pageSize = PageSize.Fill,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = enabled && enableFling
    ) { pageIndex ->
        pagerListener(
            pageIndex,
            modifier
                .padding(
                    top = topPadding.dp,
                    start = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                )
                .wrapContentSize()
                .then(contentModifier)
        )
    }
}
