/*
 * Shows a Material tab row built from componentVD.tabs and, when a content lambda is given, a
 * horizontal pager below it with one page per tab. The selected index sits in a saveable int state
 * that is written from two sides: a tab click sets it and animates the pager, and a snapshotFlow
 * on the pager's current page sets it back. Both paths end in onTabClick, which hands the tab's
 * action to onClickAction. When oneTimeActions is set, each tab's action is passed only once,
 * tracked in a saveable Boolean list that is refilled when the component id changes.
 */
package au.com.sollatra.globalsellmodule.ui.components.selbeVan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.globalsellmodule.domain.entity.component.TabsComponentVD

import app.compose.getColor
import app.extensions.emptyString
import compose.styling.applySpacingSecondary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun TabsComponent(
    componentVD: TabsComponentVD,
    onClickAction: ((SelraNo?) -> Unit)? = null,
    content: (@Composable (Int) -> Unit)? = null
) {
    val componentStyle = componentVD.composeComponentStyle

    // The selected index starts at 0 and is kept across recreation through rememberSaveable.
    val selectedTabState = rememberSaveable { createSelectedTabState() }
    // Holds the component id that the one-time flags were built for, and is compared with
    // componentVD.id on every composition.
    val selectedTabIdState = rememberSaveable { createTabIdState() }

    // Holds one Boolean per tab, false until that tab's action has been passed under
    // oneTimeActions. The saver stores a plain List and restores it as a snapshot state list, so
    // index writes keep triggering recomposition.
    val triggeredActions = rememberSaveable(saver = rememberTriggeredActionsSaver()) {
        createTriggeredActions(componentVD)
    }

    val coroutineScope = rememberCoroutineScope()
    // The page count comes from the tab list and is 0 when tabs is null.
    val pagerState = rememberPagerState { getTabCount(componentVD) }

    // A different component was shown: reset the one-time action flags
    val selectedTabId = getSelectedTabId(selectedTabIdState)
    // When the id changes, the stored id is updated and the effect keyed on it refills the flags
    // with one false per current tab. For example, three tabs give [false, false, false].
    if (selectedTabId != componentVD.id) {
        setSelectedTabId(selectedTabIdState, componentVD.id)

        LaunchedEffect(getSelectedTabId(selectedTabIdState)) {
            triggeredActions.clear()
            triggeredActions.addAll(componentVD.tabs?.map { false } ?: emptyList())
        }
    }

    // Follow the pager, anew for each component
    LaunchedEffect(pagerState, componentVD.id) {
        // snapshotFlow emits the current page when collection starts and again on each change. A
        // swipe therefore selects the matching tab and reports its action, and so does the
        // starting page. Keying on componentVD.id restarts collection for a new component.
        snapshotFlow { pagerState.currentPage }.collect { index ->
            emitIndex(
                selectedTabState = selectedTabState,
                componentVD = componentVD,
                triggeredActions = triggeredActions,
                onClickAction = onClickAction,
                index = index
            )
        }
    }

    // remember keeps the same lambda across recompositions for as long as the scope, selection
    // state and pager state are unchanged.
    val onUpdateSelectedTab: (Int) -> Unit = remember(coroutineScope, selectedTabState, pagerState) {
        { index -> updateSelectedTab(coroutineScope, selectedTabState, pagerState, index) }
    }

    Column(
        modifier = Modifier
            .sizeModifier(componentStyle.componentSize)
            .applySpacingSecondary(componentStyle.spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val backgroundColor = getColor(componentStyle.primaryBgColor)
        // contentColorFor picks the content colour that matches the icon colour, and the TabRow
        // uses it as its default content colour.
        val selectedTabContentColor = contentColorFor(getColor(componentStyle.iconColor))

        // The indicator follows the selected index through tabIndicatorOffset and is drawn in the
        // brand colour.
        TabRow(
            selectedTabIndex = getSelectedTab(selectedTabState),
            backgroundColor = backgroundColor,
            contentColor = selectedTabContentColor,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[getSelectedTab(selectedTabState)]),
                    color = getColor(ColorUtils.tqBrand)
                )
            },
            tabs = {
                componentVD.tabs?.forEachIndexed { index, tab ->
                    Tab(
                        selected = getSelectedTab(selectedTabState) == index,
                        onClick = {
                            onUpdateSelectedTab(index)
                            setSelectedTab(selectedTabState, index)
                            onTabClick(
                                componentVD,
                                triggeredActions,
                                onClickAction,
                                index
                            )
                        },
                        text = {
                            Text(
                                text = tab.title.orEmpty(),
                                color = getColor(
                                    if (getSelectedTab(selectedTabState) == index) {
                                        // Only the selected tab's title uses the secondary text
                                        // style's colour, and every other title uses textColor.
                                        componentStyle.secondaryTextStyle.color
                                    } else {
                                        componentStyle.textColor
                                    }
                                ),
                                style = componentStyle.getTitleTextStyle()
                            )
                        }
                    )
                }
            }
        )

        // Without content no pager is composed, so only tab clicks change the selection.
        if (content != null) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                pageSize = PageSize.Fill,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = componentVD.enableFling
            ) { content(it) }
        }
    }
}

private fun createSelectedTabState(): MutableIntState = mutableIntStateOf(0)

private fun createTabIdState(): MutableState<String> = mutableStateOf(String.emptyString())

private fun getTabCount(componentVD: TabsComponentVD): Int = componentVD.tabs?.size ?: 0

/**
 * Spreading the list into mutableStateListOf gives a snapshot-observable list with one false per
 * tab, or an empty list when tabs is null.
 */
private fun createTriggeredActions(componentVD: TabsComponentVD): MutableList<Boolean> =
    mutableStateListOf(*(componentVD.tabs?.map { false } ?: emptyList()).toTypedArray())

@Composable
private fun rememberTriggeredActionsSaver(): Saver<MutableList<Boolean>, Any> =
    listSaver(
        save = { saveTriggeredActions(it) },
        restore = { restoreTriggeredActions(it) }
    )

/**
 * The saved form is a plain List<Boolean> that listSaver can put into the saved state.
 */
private fun SaverScope.saveTriggeredActions(value: MutableList<Boolean>): List<Boolean> =
    if (value.isEmpty()) emptyList() else value.toList()

private fun restoreTriggeredActions(value: List<Boolean>): MutableList<Boolean> =
    value.toMutableStateList()

private fun getSelectedTabId(state: MutableState<String>): String = state.value

private fun setSelectedTabId(state: MutableState<String>, id: String) {
    state.value = id
}

private fun getSelectedTab(state: MutableIntState): Int = state.intValue

private fun setSelectedTab(state: MutableIntState, index: Int) {
    state.intValue = index
}

private fun onTabClick(
    componentVD: TabsComponentVD,
    triggeredActions: MutableList<Boolean>,
    onClickAction: ((SelraNo?) -> Unit)?,
    index: Int
) {
    // The action is null when tabs is null or when the tab has no action, and onClickAction then
    // receives null.
    val action = componentVD.tabs?.get(index)?.action
    when {
        // With oneTimeActions, the action is passed only while the tab's flag is false, and the
        // flag is then set. For example, tapping tab 1 twice gives one call. Otherwise every call
        // passes the action.
        componentVD.oneTimeActions -> {
            if (!triggeredActions[index]) {
                onClickAction?.invoke(action)
                triggeredActions[index] = true
            }
        }

        else -> onClickAction?.invoke(action)
    }
}

/**
 * Called for each page the pager flow emits. It records the page as the selection and then runs
 * the same action path as a click.
 */
private fun emitIndex(
    selectedTabState: MutableIntState,
    componentVD: TabsComponentVD,
    triggeredActions: MutableList<Boolean>,
    onClickAction: ((SelraNo?) -> Unit)?,
    index: Int
) {
    setSelectedTab(selectedTabState, index)
    onTabClick(
        componentVD = componentVD,
        triggeredActions = triggeredActions,
        onClickAction = onClickAction,
        index = index
    )
}

/**
 * The selection is set at once so the tab row updates before the scroll animation ends. The
 * animation runs in the composition's coroutine scope, so it stops when the composable leaves.
 */
private fun updateSelectedTab(
    scope: CoroutineScope,
    selectedTabState: MutableIntState,
    pagerState: PagerState,
    index: Int
) {
    setSelectedTab(selectedTabState, index)
    scope.launch {
        pagerState.animateScrollToPage(index)
    }
}
