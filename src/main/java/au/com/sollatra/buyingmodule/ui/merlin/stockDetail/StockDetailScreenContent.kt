/*
 * Builds the body of the stock detail screen from MerlinDataListViewData in one of two layouts.
 * When containsScrollArea is set, a plain Column renders every dataList entry through
 * renderComponent. Otherwise a LazyColumn takes its rows from buildLazyColumn, and a tabs pager
 * stands in at tqTabsIndex. Every item and tab action goes to
 * MerlinStockDetailsFragment.dispatchActionCallback with the constructor's fragment, listData,
 * launcher, scope, saved-car state and snackbar host, while ad callbacks go to the empty
 * handleAdView.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.widget.tabs.tabs.itemTabs
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.Instrumented
import app.widget.render.renderComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Instrumented
class StockDetailScreenContent(
    private val data: MerlinDataListViewData,
    private val fragment: MerlinStockDetailsFragment,
    private val listData: MerlinDataListViewData,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val scope: CoroutineScope,
    private val hasSavedCar: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState
) {
    @Composable
    fun composeScreen(paddingValues: PaddingValues) {
        // Base modifier shared by both layouts; padding comes after background, so the canvas
        // colour also fills the inset area.
        val modifier = Modifier
            .fillMaxSize()
            .background(ColorDictionary.BACKGROUND_CANVAS.toColor())
            .padding(paddingValues)
        // Remembered with no keys, so the same ad callback instance is kept while this composable
        // stays in the composition.
        val adListener = remember {
            { adsID: String, adsView: AdManagerAdView ->
                handleAdView(adsID, adsView)
            }
        }

        // Scroll-area screens compose every entry at once in a non-lazy Column; a null dataList
        // yields an empty column.
        if (data.containsScrollArea) {
            Column(modifier = modifier) {
                data.dataList?.forEach { item ->
                    val action = remember(fragment, listData, launcher, scope) {
                        { selraNo: TQSelraNo ->
                            handleListAction(
                                fragment,
                                listData,
                                launcher,
                                hasSavedCar,
                                scope,
                                snackbarHostState,
                                selraNo
                            )
                        }
                    }
                    renderComponent(
                        component = item,
                        adCallback = adListener,
                        onActionClick = action,
                    )
                }
            }
        } else {
            // Without tabs data the pager starts at page 0.
            val tabsIndex = data.tqTabsViewData?.initialTabIndex ?: 0
            // pageCount is a lambda, so the pager reads the current number of tab children when it
            // asks; with no tabs data it has zero pages.
            val pagerState = rememberPagerState(
                initialPage = tabsIndex,
                pageCount = { getTabCount(data) }
            )
            // Same dispatch as in the Column branch, but routed through handleTabAction for the
            // rows and tabs of the lazy layout.
            val itemOnClick = remember(fragment, listData, launcher, scope) {
                { selraNo: TQSelraNo ->
                    handleTabAction(
                        fragment,
                        listData,
                        launcher,
                        hasSavedCar,
                        scope,
                        snackbarHostState,
                        selraNo
                    )
                }
            }
            // The list state is shared with buildLazyColumn, so the tabs visibility callback
            // scrolls this same list.
            val lazyListState = rememberLazyListState()
            LazyColumn(
                modifier = modifier
                    .testTag("merlinStockLazyColumn"),
                verticalArrangement = Arrangement.Top,
                state = lazyListState,
                content = remember<LazyListScope.() -> Unit>(data, pagerState, itemOnClick, scope, lazyListState) {
                    {
                        // The content lambda is remembered on its inputs, so LazyColumn receives a
                        // stable content block that is rebuilt only when data, the pager, the
                        // click handler, the scope or the list state changes.
                        buildLazyColumn(
                            data,
                            pagerState,
                            itemOnClick,
                            adListener,
                            scope,
                            lazyListState,
                            this
                        )
                    }
                }
            )
        }
    }

    /**
     * Emits one lazy row per dataList entry, except that the entry at tqTabsIndex is replaced by
     * the tabs widget. Each earlier entry adds exactly one item, so the tabs content starts at
     * lazy index tqTabsIndex, which is what scrollToPage targets. For example, with five entries
     * and tqTabsIndex 2, entries 0, 1, 3 and 4 become StockDetailItemContent rows and the tabs
     * take position 2.
     */
    private fun buildLazyColumn(
        listData: MerlinDataListViewData,
        pagerState: PagerState,
        onAction: (TQSelraNo) -> Unit,
        adListener: (String, AdManagerAdView) -> Unit,
        scope: CoroutineScope,
        lazyListState: LazyListState,
        lazyScope: LazyListScope
    ) {
        listData.dataList?.forEachIndexed { index, item ->
            // The tabs widget takes the place of the item at tqTabsIndex
            if (listData.tqTabsIndex != null && index == listData.tqTabsIndex) {
                // If tqTabsIndex is set but tqTabsViewData is null, the entry at that index
                // produces no row at all.
                listData.tqTabsViewData?.let {
                    lazyScope.itemTabs(
                        pagerState = pagerState,
                        model = it,
                        modifier = Modifier,
                        onActionClick = onAction,
                        onGamAds = { id, view -> view?.let { adListener(id, it) } },
                        onVisibilityChange = { isSettled ->
                            scrollToPage(
                                scope,
                                lazyListState,
                                listData,
                                isSettled
                            )
                        }
                    )
                }
            } else {
                // An entry with type X and id 7 gets the key X/7; LazyColumn rejects duplicate
                // keys, so type and id together must be unique across dataList.
                lazyScope.item(key = "${item.type}/${item.id}") {
                    StockDetailItemContent(
                        base = item,
                        onBannerAdLoaded = adListener,
                        onActionClicked = onAction,
                        coroutineScope = scope,
                        listState = lazyListState,
                        itemIndex = index
                    ).renderItem()
                }
            }
        }
    }

    /**
     * Launches the scroll on the given scope because animateScrollToItem suspends; the target is
     * tqTabsIndex, or the first item when no tabs index is set. It runs on every visibility change
     * that the tabs widget reports.
     */
    private fun scrollToPage(
        scope: CoroutineScope,
        lazyListState: LazyListState,
        listData: MerlinDataListViewData,
        isOnLoading: Boolean
    ) {
        scope.launch {
            lazyListState.animateScrollToItem(listData.tqTabsIndex ?: 0)
        }
    }

    internal fun handleAdView(adsID: String, adsView: AdManagerAdView) {
        // Ad events need no handling on this screen
    }

    /**
     * Forwards an action from a Column-layout component to the fragment's shared dispatcher
     * without changing any argument.
     */
    internal fun handleListAction(
        fragment: MerlinStockDetailsFragment,
        data: MerlinDataListViewData,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        hasSavedCar: MutableState<Boolean>,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        action: TQSelraNo
    ) {
        MerlinStockDetailsFragment.dispatchActionCallback(
            fragment = fragment,
            data = data,
            launcher = launcher,
            hasSavedCar = hasSavedCar,
            scope = scope,
            snackbarHostState = snackbarHostState,
            selraNo = action
        )
    }

    /**
     * Forwards an action from a lazy-layout row or tab to the same dispatcher; its body matches
     * handleListAction.
     */
    internal fun handleTabAction(
        fragment: MerlinStockDetailsFragment,
        data: MerlinDataListViewData,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        hasSavedCar: MutableState<Boolean>,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        action: TQSelraNo
    ) {
        MerlinStockDetailsFragment.dispatchActionCallback(
            fragment = fragment,
            data = data,
            launcher = launcher,
            hasSavedCar = hasSavedCar,
            scope = scope,
            snackbarHostState = snackbarHostState,
            selraNo = action
        )
    }

    private fun getTabCount(data: MerlinDataListViewData): Int {
        // A missing tabs model or a missing children list counts as zero tabs.
        return data.tqTabsViewData?.children?.size ?: 0
    }
}
