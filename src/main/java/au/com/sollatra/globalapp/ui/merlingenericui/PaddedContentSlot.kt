/*
 * Adapts a content-list entry to a slot that receives only padding values. The fragment, data and
 * click handler are captured up front.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Renders the content for [data] with the given padding values.
 *
 * Delegates to [MerlinGenericUIFragment.renderContentListEntry].
 */
@Instrumented
internal class PaddedContentSlot(
    private val fragment: MerlinGenericUIFragment,
    private val data: MerlinDataListViewData,
    private val onClick: (TQSelraNo) -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The padding is passed through unchanged, so the entry's insets come entirely from the
        // caller of this slot.
        MerlinGenericUIFragment.renderContentListEntry(fragment, data, paddingValues, onClick)
    }
}
