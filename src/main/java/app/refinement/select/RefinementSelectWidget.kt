/*
 * Renders a refinement selection screen as a Material3 Scaffold with three parts: a top bar with
 * an optional navigation bar and drill-down toolbar, a body with auto-complete results and the
 * item list, and a bottom navigation bar. Every user action is passed up through onClick. The
 * screen itself keeps only local UI state: search focus, whether auto-complete results show,
 * keyboard visibility and the list scroll position. The body picks one of three layouts from
 * scrollType and the data: a fast-scroll list with an index picker, a full-height map followed by
 * the remaining items, or a plain lazy list. A transparent overlay clears focus when tapped, and a
 * bottom sheet driven by the given view model sits after the body.
 */
package app.refinement.select

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.MerlinBuySearchViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.ScrollType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.clickableWithoutRipple
import com.sollatra.torq_android_shared.utils.isNotNullOrEmpty
import com.sollatra.torq_android_shared.utils.keyboardAsState
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.thenIf
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseComponent
import com.sollatra.torq_android_shared.widget.divider.DividerDirection
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData
import com.sollatra.torq_android_shared.widget.fastscroll.TQFastScrollViewData
import com.sollatra.torq_android_shared.widget.fastscroll.TQFastScrollComponent
import com.sollatra.torq_android_shared.widget.map.TQMapViewData
import com.sollatra.torq_android_shared.widget.map.TQMapComponent
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarWidget
import com.sollatra.torq_android_shared.widget.bralevan.TQBraleVanViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.drilldown.toolbar.TQDrillDownToolbarComponent
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import app.theme4.AppTheme
import app.ui.bottomsheet.TQBottomSheetComponent
import app.ui.bottomsheet.BottomSheetViewModel
import app.theme3.ThemeManager
import app.widget.render.TQManagerComponent
import app.widget.render.unwrap
import app.divider.widget.DividerWidget

/**
 * With data null the top bar shows only its divider and the body shows no items, only
 * auto-complete results if present. showIndexes matters only in the fast-scroll layout, and
 * showBottomSheet and onUpdateShowState pass straight to the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefinementSelectScreen(
    scrollType: ScrollType,
    showIndexes: Boolean,
    data: MerlinBuySearchViewData?,
    autoCompleteData: TQAutoCompleteResponseViewData?,
    onClick: (TQSelraNo) -> Unit,
    modalViewModel: BottomSheetViewModel,
    showBottomSheet: Boolean,
    onUpdateShowState: (isShow: Boolean) -> Unit
) {

    // Hides the bottom bar while the keyboard is open and is one condition of the tap blocker
    // below.
    val isKeyboardOpen by keyboardAsState()
    val listState = rememberLazyListState()
    // Written only by the drill-down toolbar's onFocusChanged; while true the top navigation bar
    // is hidden and an extra divider appears under the toolbar.
    var searchIsFocused by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Three states: null until an auto-complete event first arrives, true while results are shown,
    // false after one is picked. Saved so it survives recreation, and the null state keeps the
    // blocker off until the results have been used once.
    var isAutoCompleteVisible by rememberSaveable { mutableStateOf<Boolean?>(null) }
    Scaffold(
        topBar = {
            AppTheme {
                // animateContentSize animates the top bar's height when the navigation bar
                // disappears on search focus and returns on blur.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize()
                ) {
                    val topNavBar = data?.topNavBar
                    if (topNavBar != null) {
                        // With ExitTransition.None the bar vanishes at once when the search gains
                        // focus, but fades back in when focus is lost.
                        AnimatedVisibility(
                            visible = !searchIsFocused,
                            enter = fadeIn(),
                            exit = ExitTransition.None
                        ) {
                            TQNavigationBarWidget(
                                viewData = topNavBar,
                                onAction = { actionVD ->
                                    //An auto complete event opens the results list
                                    if (actionVD.data?.refinementEvent == RefinementEvent.AUTO_COMPLETE) {
                                        // The flag is set before the action is forwarded, so the
                                        // results list is already marked visible when
                                        // autoCompleteData arrives.
                                        isAutoCompleteVisible = true
                                    }
                                    onClick(actionVD)
                                }
                            )
                        }
                    }
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(ColorDictionary.BACKGROUND_MUTED.toColor())
                            .alpha(0.5f)
                    )
                    if (data?.drillDownToolbar != null) {
                        // Unlike the outer AppTheme, this one follows the system dark-mode setting
                        // for the toolbar only.
                        AppTheme(isSystemInDarkTheme()) {
                            Column(modifier = Modifier.background(ColorDictionary.BACKGROUND_CANVAS.toColor())) {
                                // Segment selection writes the chosen value and the segment
                                // control's id into that control's action data in place, then
                                // forwards the same action. With no segment control or no action,
                                // nothing is forwarded.
                                TQDrillDownToolbarComponent(
                                    model = data.drillDownToolbar,
                                    onSegmentSelected = { value ->
                                        val segmentAction = data.drillDownToolbar.segmentControl?.action
                                        segmentAction?.data?.newValue = value
                                        segmentAction?.data?.id = data.drillDownToolbar.segmentControl?.id
                                        segmentAction?.let { onClick(it) }
                                    },
                                    onActionClick = { onClick(it) },
                                    onFocusChanged = { isFocused ->
                                        searchIsFocused = isFocused
                                    }
                                )
                                // The extra divider separates the focused search from the
                                // auto-complete results below it.
                                if (searchIsFocused) {
                                    HorizontalDivider(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(1.dp)
                                            .background(ColorDictionary.BACKGROUND_MUTED.toColor())
                                            .alpha(0.5f)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        },
        bottomBar = {
            if (!isKeyboardOpen) {
                // Shown only when the keyboard is closed and data carries a bottom navigation bar;
                // otherwise the Scaffold has no bottom bar.
                data?.bottomNavBar?.let { navigationBar ->
                    Column {
                        DividerWidget(direction = DividerDirection.HORIZONTAL)
                        TQNavigationBarWidget(viewData = navigationBar, onAction = { onClick(it) })
                    }
                }
            }
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .animateContentSize()
                    .background(ThemeManager.getColor(ColorDictionary.BACKGROUND_CANVAS.token))
                    .clickableWithoutRipple(true, false, false, onClick = { focusManager.clearFocus() })
            ) {
                // Tapping empty body space runs the outer Box's handler, which clears focus and so
                // closes the keyboard.
                Column(modifier = Modifier.animateContentSize()) {
                    // Results show only when both autoCompleteData and the flag are set. Picking
                    // one sets the flag to false before forwarding, so the list hides even if
                    // autoCompleteData stays unchanged.
                    autoCompleteData?.let { autoComplete ->
                        if (isAutoCompleteVisible == true) {
                            TQAutoCompleteResponseComponent(
                                modifier = Modifier.fillMaxWidth(),
                                model = autoComplete
                            ) { actionVD ->
                                isAutoCompleteVisible = false
                                onClick(actionVD)
                            }
                        }
                    }

                    val items = data?.dataList
                    // Both data and its list must be present; otherwise the body shows only the
                    // auto-complete area.
                    if (data != null && items != null) {
                        // The fast layout needs ScrollType.Fast and a non-empty goToList. Fast
                        // with an empty goToList falls to the lazy list with scrolling on.
                        if (scrollType == ScrollType.Fast && data.goToList.isNotNullOrEmpty()) {
                            //Contains fastscroll (index picker)
                            val fastScrollData = TQFastScrollViewData(
                                stackSectionList = items.toMutableList(),
                                goToList = data.goToList as List<Pair<TQTypeBase, Int>>
                            )
                            // Index visibility is set on the view data after construction, not
                            // passed to the constructor.
                            fastScrollData.showIndexesList = showIndexes
                            // Its refinement callback only marks the action as UPDATE_PAGE and
                            // does not forward it to onClick; ad requests pass an empty string
                            // when the ad id is null.
                            TQFastScrollComponent(
                                modifier = Modifier.fillMaxSize(),
                                model = fastScrollData,
                                onAdClick = { adsID, adsView ->
                                    AdsManager.loadAd(adsID.orEmpty(), adsView)
                                },
                                onActionClick = { action -> onClick(action) },
                                onRefinementClick = { refinementsNavigationActionVD ->
                                    refinementsNavigationActionVD.refinementEvent = RefinementEvent.UPDATE_PAGE
                                }
                            )
                        } else if (scrollType == ScrollType.Disabled &&
                            items.firstOrNull() is TQBraleVanViewData &&
                            items.firstOrNull()?.unwrap() is TQMapViewData
                        ) {
                            //A leading map fills the remaining space, the other items follow below it
                            val remainingItems = items.toMutableList()
                            // The first item is taken out so the map is not drawn again among the
                            // remaining items.
                            val braleVan = remainingItems.removeAt(0) as? TQBraleVanViewData
                            // The map view data sits inside the wrapper, so it is read through
                            // getViewData instead of the item itself.
                            val mapData = braleVan?.getViewData() as? TQMapViewData
                            Column(
                                modifier = Modifier
                                    .animateContentSize()
                                    .fillMaxSize()
                            ) {
                                // The remaining items are drawn inside this check as well, so when
                                // the cast gives null the column stays empty.
                                if (mapData != null) {
                                    // weight(1f) gives the map the height left after the other
                                    // items below it have been measured.
                                    TQMapComponent(
                                        Modifier
                                            .fillMaxSize()
                                            .weight(1f),
                                        mapData,
                                        { it?.let(onClick) },
                                        false
                                    )
                                    // These items go in a plain Column, not a lazy list, so all
                                    // are composed at once and none can scroll.
                                    for (item in remainingItems) {
                                        TQManagerComponent(
                                            item,
                                            Modifier.thenIf(item is TQTextFieldViewData, Modifier.fillMaxWidth()),
                                            onAdRequest = { adsID, adsView ->
                                                AdsManager.loadAd(adsID, adsView)
                                            },
                                            onActionClick = { action -> onClick(action) },
                                            onRefinementsNavigation = { refinementsNavigationActionVD ->
                                                refinementsNavigationActionVD.refinementEvent = RefinementEvent.UPDATE_PAGE
                                            }
                                        )
                                    }
                                }
                            }
                        } else {
                            // Also reached with ScrollType.Disabled when the first item is not a
                            // wrapped map; then userScrollEnabled is false and the list cannot be
                            // scrolled.
                            LazyColumn(
                                modifier = Modifier
                                    .animateContentSize()
                                    .fillMaxSize(),
                                state = listState,
                                verticalArrangement = Arrangement.Top,
                                userScrollEnabled = scrollType != ScrollType.Disabled
                            ) {
                                // The key joins id and index so duplicate ids stay unique, e.g.
                                // two items with id a at positions 3 and 5 give a/3 and a/5. An
                                // item that moves gets a new key, so its remembered state does not
                                // follow it.
                                items(
                                    count = items.size.orDefault(0),
                                    key = { index -> "${items[index].id}/$index" }
                                ) { index ->
                                    val itemModifier =
                                        Modifier.thenIf(items[index] is TQTextFieldViewData, Modifier.fillMaxWidth())
                                    val item = items[index]
                                    TQManagerComponent(
                                        item,
                                        itemModifier,
                                        onAdRequest = { adsID, adsView ->
                                            AdsManager.loadAd(adsID, adsView)
                                        },
                                        onActionClick = { action -> onClick(action) },
                                        onRefinementsNavigation = { refinementsNavigationActionVD ->
                                            refinementsNavigationActionVD.refinementEvent = RefinementEvent.UPDATE_PAGE
                                        }
                                    )
                                }
                            }
                        }
                    }
                }

                //While the keyboard is open, a tap outside the search clears the focus
                val showBlocker = isKeyboardOpen &&
                        (isAutoCompleteVisible == false || data?.drillDownToolbar != null)
                // Drawn after the Column so it lies on top. When showBlocker is false its click
                // handling is off and taps reach the items; e.g. keyboard open, no toolbar and
                // results never opened (flag null) gives false.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickableWithoutRipple(showBlocker, false, false, onClick = { focusManager.clearFocus() })
                )
            }
            TQBottomSheetComponent(
                viewModel = modalViewModel,
                visible = showBottomSheet,
                onUpdateShowState = onUpdateShowState,
                onNavigationBarAction = onClick,
                loaderColor = ColorDictionary.BRAND_DEFAULT.toColor()
            )
        },
    )
}
