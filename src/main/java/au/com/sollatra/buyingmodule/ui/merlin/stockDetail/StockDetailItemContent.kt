/*
 * Draws one stock-detail list row by handing its TQTypeBase to TQComponentManager along with a set
 * of callbacks. Ad views are passed on only when they are non-null, and action clicks go straight
 * to the caller. Refinement navigation does nothing. A text change launches a scroll in the shared
 * coroutine scope, using this row's index.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.widget.render.TQComponentManager

/**
 * Each instance is the content of one lazy list item, drawn by renderItem.
 */
@Instrumented
class StockDetailItemContent(
    private val base: TQTypeBase,
    private val onBannerAdLoaded: (String, AdManagerAdView) -> Unit,
    private val onActionClicked: (TQSelraNo) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val itemIndex: Int
) {

    @Composable
    fun renderItem() {
        // With no keys, remember keeps the first lambda for as long as the composition lasts, so
        // the callback stays the same object across recompositions.
        val refinementsNavigationCallback = remember {
            { model: TQRefinementsNavigationSelraNo ->
                onRefinementsNavigationClick(model)
            }
        }
        // Keyed on the scope, list state and index, so the lambda is rebuilt only when one of
        // these changes.
        val textChangeCallback = remember(coroutineScope, listState, itemIndex) {
            { type: String ->
                scrollToItemOfType(type)
            }
        }
        TQComponentManager.renderComponent(
            data = base,
            modifier = Modifier,
            onAdRequest = { id: String, view: AdManagerAdView? -> view?.let { onBannerAdLoaded(id, it) } },
            onActionClick = onActionClicked,
            onRefinementsNavigation = refinementsNavigationCallback,
            onTextChange = textChangeCallback,
        )
    }

    private fun scrollToItemOfType(type: String) {
        coroutineScope.launch {
            // For ExpandableText at index 3, this scrolls to item 2. At index 0, or for any other
            // type, it scrolls to item 0.
            listState.scrollToExpandableIndex(type, itemIndex)
        }
    }

    // Refinement navigation is ignored for these items.
    private fun onRefinementsNavigationClick(it: TQRefinementsNavigationSelraNo) {
    }
}
