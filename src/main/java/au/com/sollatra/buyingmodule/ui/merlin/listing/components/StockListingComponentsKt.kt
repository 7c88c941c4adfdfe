/*
 * Renders the loaded stock listing screen: a scaffold with an optional top navigation bar, a
 * pull-to-refresh area holding a paged list, and a floating header item drawn over the list.
 * Scroll direction from a directional wrapper around the grid state decides whether the header
 * shows: it fades out while scrolling down and back in when scrolling up. The view model supplies
 * the starting scroll index, the busy flag that drives the refresh indicator, and the nav bar
 * button filter. A change of groupKey rebuilds the list and makes the header visible again once
 * scrolling stops.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.key
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import au.com.sollatra.buyingmodule.ui.merlin.listing.model.MerlinStockListingViewData
import au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel.MerlinBuyResultViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.directional_list.ScrollDirection
import com.sollatra.torq_android_shared.utils.directional_list.rememberDirectionalLazyListState
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navigationBar
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackComponent
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import component.ShowComponent

/**
 * The same onClick handles top bar actions, list item actions and header taps; isTopNav makes the
 * bar show its unfiltered buttons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongMethod")
fun ListingStockSuccess(
    model: MerlinBuyResultViewModel = hiltViewModel(),
    merlinStockVD: MerlinStockListingViewData,
    onClick: (TQSelraNo) -> Unit,
    onLoadMore: (() -> Unit)? = null,
    onCancel: () -> Unit,
    saveScrollPosition: (Int) -> Unit,
    groupKey: String? = null,
    isTopNav: Boolean = false,
    snackbarHostState: SnackbarHostState,
) {
    val navBars = merlinStockVD.nav
    // Reassigned on every composition of the top bar from the view model's filter, so it always
    // reflects the current nav data.
    var selectedNavBar by remember { mutableStateOf<TQNavigationBarViewData?>(null) }
    // The initial index from the view model only applies when the grid state is first created;
    // later changes to listingPosition do not move the list.
    val listState = rememberLazyGridState(initialFirstVisibleItemIndex = model.listingPosition)
    val refreshState by model.isBusy.collectAsStateWithLifecycle()
    val pullToRefreshState = rememberPullToRefreshState()

    var showNav by remember { mutableStateOf(true) }
    val scrollScope = rememberCoroutineScope()
    // Set when a group is shown and cleared by the first downward scroll; while set and the list
    // is idle, the header is forced visible.
    var isReset by remember { mutableStateOf(false) }
    val directionalState = rememberDirectionalLazyListState(lazyListState = listState, coroutineScope = scrollScope)

    // The effect also runs on first composition, so isReset starts true on the initial display,
    // not only after a group change.
    LaunchedEffect(groupKey) {
        isReset = true
    }

    Scaffold(
        topBar = {
            val nav = navBars?.firstOrNull { it.variant == NavigationBarVariant.TOP }
            nav?.let { navBar ->
                selectedNavBar = model.filterNavBarIconButtons(navBar)

                // Nothing is drawn when the filter returns null, even if a top variant bar exists.
                selectedNavBar?.let {
                    Box(modifier = Modifier.fillMaxWidth().shadow(2.dp)) {
                        // With isTopNav the raw bar is shown, but the filtered result still
                        // decides whether any bar appears.
                        navigationBar(
                            viewData = if (isTopNav) navBar else it,
                            onBack = { onCancel() },
                            onAction = onClick,
                        )
                    }
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) { Snackbar(it) } },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->

        when (directionalState.getScrollDirection()) {
            // These state writes happen during composition and only fire when the value actually
            // differs.
            ScrollDirection.Up -> {
                if (!showNav) showNav = true
            }
            ScrollDirection.Down -> {
                if (showNav) showNav = false
                // Clearing the reset here keeps the header hidden after the user scrolls down,
                // even once scrolling stops.
                if (isReset) isReset = false
            }
            ScrollDirection.None -> {}
        }

        // For example, after a group change isReset is true; if the list is idle, showNav becomes
        // true and a header hidden by earlier scrolling fades back in.
        if (isReset && directionalState.getScrollDirection() == ScrollDirection.None) {
            showNav = true
        }

        // The indicator follows the view model's busy flag, so it stays visible until refresh
        // finishes and isBusy turns false.
        PullToRefreshBox(
            isRefreshing = refreshState,
            onRefresh = model::refresh,
            modifier = Modifier.padding(paddingValues),
            state = pullToRefreshState,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = refreshState,
                    containerColor = toColor(ColorDictionary.BACKGROUND_CANVAS),
                    color = toColor(ColorDictionary.ACCENT_DEFAULT),
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            },
        ) {
            // Keyed on the group, so the list component starts afresh when the group changes.
            key(groupKey) {
            // The 60.dp top padding matches the header height below, so the first items are not
            // hidden under the header; page changes go to saveScrollPosition.
            TQPageFlowStackComponent(
                data = merlinStockVD.pageFlowVD,
                // leaves room for the floating header item when there is one
                extraPaddingTop = if (merlinStockVD.navHeaderItem != null) 60.dp else null,
                items = merlinStockVD.listItems,
                typeBase = merlinStockVD.titleItem,
                onAction = onClick,
                state = listState,
                onPageChanged = saveScrollPosition,
                loadMoreItems = onLoadMore,
            )
            }

            // The header is placed after the list in the same box, so it is drawn over the top of
            // the list.
            val navHeaderItem = merlinStockVD.navHeaderItem
            if (navHeaderItem != null) {
                // Fading in takes 200 ms and fading out takes 80 ms, so the header leaves quickly
                // when scrolling down.
                AnimatedVisibility(
                    visible = showNav,
                    enter = fadeIn(animationSpec = tween(200)),
                    exit = fadeOut(animationSpec = tween(80)),
                ) {
                    ShowComponent(
                        base = navHeaderItem,
                        modifier = Modifier.fillMaxWidth().height(60.dp),
                        onClick = onClick,
                    )
                }
            }
        }
    }
}
