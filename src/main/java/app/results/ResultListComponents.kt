/*
 * Renders a scrollable column of result items and tracks which one is selected.
 * ResultListComponent keeps the selected item in saveable state. It wraps the caller's callback
 * with onItemClicked, which clears the old selection before forwarding.
 * ResultListComponentStateless only lays out the items and passes clicks through unchanged.
 * Selection is only tracked when the list model's canSelectItems flag is set, but every click
 * still reaches the caller.
 */
package app.results

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.sollatra.hmc.domain.model.components.ResultItemComponentVD
import com.sollatra.hmc.domain.model.components.ResultListComponentVD
import compose.styling.applySpacingPrimary
import compose.styling.applySpacingSecondary
import compose.styling.toWidthSpacing

@Composable
fun ResultListComponent(
    componentVD: ResultListComponentVD,
    className: String? = null,
    onComponentSelected: (SelraNo?, ResultItemComponentVD) -> Unit
) {

    // Holds the last selected item so onItemClicked can deselect it when another is chosen; it
    // starts as null, so the first click has nothing to clear.
    val selectedItem = rememberSaveable { createSelectedItemState() }

    ResultListComponentStateless(
        componentVD = componentVD,
        className = className,
        onComponentSelected = { selraNo, resultItemComponentVD ->
            onItemClicked(
                componentVD,
                onComponentSelected,
                selectedItem,
                selraNo,
                resultItemComponentVD
            )
        }
    )
}

private fun createSelectedItemState(): MutableState<ResultItemComponentVD?> {
    return mutableStateOf(null)
}

private fun getSelectedItem(
    selectedItem: MutableState<ResultItemComponentVD?>
): ResultItemComponentVD? {
    return selectedItem.value
}

private fun setSelectedItem(
    selectedItem: MutableState<ResultItemComponentVD?>,
    resultItemComponentVD: ResultItemComponentVD?
) {
    selectedItem.value = resultItemComponentVD
}

private fun onItemClicked(
    componentVD: ResultListComponentVD,
    onComponentSelected: (SelraNo?, ResultItemComponentVD) -> Unit,
    selectedItem: MutableState<ResultItemComponentVD?>,
    selraNo: SelraNo?,
    resultItemComponentVD: ResultItemComponentVD
) {
    // Without canSelectItems no item is remembered or deselected, yet the click is still forwarded
    // below.
    if (componentVD.canSelectItems) {
        val previousItem = getSelectedItem(selectedItem)
        // Items are compared with equals, so clicking the item that is already selected leaves the
        // state untouched. Example: selecting A then B calls A's updateSelectedState(false) and
        // stores B; tapping B again changes nothing.
        if (previousItem != resultItemComponentVD) {
            // updateSelectedState is nullable, so an old item without that callback is simply
            // replaced.
            previousItem?.updateSelectedState?.invoke(false)
            setSelectedItem(selectedItem, resultItemComponentVD)
        }
    }
    onComponentSelected(selraNo, resultItemComponentVD)
}

@Composable
fun ResultListComponentStateless(
    componentVD: ResultListComponentVD,
    className: String? = null,
    onComponentSelected: (SelraNo?, ResultItemComponentVD) -> Unit
) {
    // The list's single spacing value drives the outer padding, the inner padding and the gap
    // between items.
    val primarySpacing = componentVD.composeComponentStyle.spacing

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .applySpacingPrimary(primarySpacing)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .applySpacingSecondary(primarySpacing)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = primarySpacing.toWidthSpacing(),
            horizontalAlignment = Alignment.Start
        ) {
            // Each item is shown expanded exactly when the list allows selection, and className
            // becomes its styling prefix.
            componentVD.resultItemList.forEach { item ->
                ResultsItemComponent(
                    componentVD = item,
                    isExpanded = componentVD.canSelectItems,
                    stylingPrefix = className,
                    onComponentSelected = { selraNo, selectedItem ->
                        onStatelessItemClicked(onComponentSelected, selraNo, selectedItem)
                    }
                )
            }
        }
    }
}

private fun onStatelessItemClicked(
    onComponentSelected: (SelraNo?, ResultItemComponentVD) -> Unit,
    selraNo: SelraNo?,
    resultItemComponentVD: ResultItemComponentVD
) {
    onComponentSelected(selraNo, resultItemComponentVD)
}
