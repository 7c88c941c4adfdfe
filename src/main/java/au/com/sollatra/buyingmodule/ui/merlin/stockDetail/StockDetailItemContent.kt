package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
 * Each instance is the content lambda for one lazy list item, so invoke is its composable body.
 */
@Instrumented
class StockDetailItemContent(
    private val base: TQTypeBase,
    private val onBannerAdLoaded: (String, AdManagerAdView) -> Unit,
    private val onActionClicked: (TQSelraNo) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val itemIndex: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        renderItem(item, composer, flags)
    }

    fun renderItem(item: LazyItemScope, composer: Composer, flags: Int) {
        // When the flags show no input changed and the composer may skip, the whole group is
        // skipped.
        if ((flags and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    162335148,
                    flags,
                    -1,
                    "au.com.sollatra.buyingmodule.ui.merlin.stockDetail.MerlinStockDetailsFragment.StockDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MerlinStockDetailsFragment.kt:435)"
                )
            }
            // Remembered once with no keys, so this callback is created on first composition and
            // reused afterwards.
            composer.startReplaceGroup(588124047)
            var value = composer.rememberedValue()
            if (value == Composer.Empty) {
                value = { model: TQRefinementsNavigationSelraNo ->
                    onRefinementsNavigationClick(model)
                }
                composer.updateRememberedValue(value)
            }
            val value2 = value as (TQRefinementsNavigationSelraNo) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(588128548)
            // The scroll callback is rebuilt whenever coroutineScope, listState or itemIndex
            // changes, so it never scrolls a stale state or index.
            var changedInstance = composer.changedInstance(coroutineScope)
            var changed = composer.changed(listState) or changedInstance
            changedInstance = composer.changed(
                itemIndex
            )
            val operator = changed or changedInstance
            var value3: Any? = composer.rememberedValue()
            if (operator || value3 == Composer.Empty) {
                value3 = { type: String ->
                    scrollToItemOfType(type)
                }
                composer.updateRememberedValue(value3)
            }
            composer.endReplaceGroup()
            TQComponentManager.renderComponent(
                base,
                Modifier,
                null,
                onBannerAdLoaded,
                onActionClicked,
                value2,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                value3 as (String) -> Unit,
                composer,
                TQTypeBase.DEFAULT_MARGIN or 0x30c30,
                0,
                0x3fc4
            )
            // Ends the trace section opened above; both run only while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Scrolling suspends, so each call launches a new coroutine in coroutineScope.
     */
    private fun scrollToItemOfType(type: String) {
        coroutineScope.launch {
            listState.scrollToExpandableIndex(type, itemIndex)
        }
    }

    // Refinement navigation is ignored for these items.
    private fun onRefinementsNavigationClick(it: TQRefinementsNavigationSelraNo) {
    }
}
