/*
 * Renders one lazy-list row by passing the item at the given index to the shared component
 * renderer. Ad slots are wired to the ads manager, and action clicks go back to the fragment along
 * with the current view data.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.sollatra.buyingmodule.ui.merlin.home.model.MerlinHomeViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.widget.render.TQComponentManager

internal class MerlinHomeItemContent(
    private val items: List<TQTypeBase>?,
    private val fragment: MerlinHomeFragment,
    private val data: MerlinHomeViewData,
) {

    @Composable
    fun renderItem(lazyItem: LazyItemScope, index: Int) {
        // When items is null nothing is rendered, and the index must lie within the list.
        items?.get(index)?.let {
            TQComponentManager.renderComponent(
                data = it,
                onAdRequest = ::bindAdView,
                onActionClick = {
                    fragment.handleAction(data, it)
                }
            )
        }
    }
    /**
     * Loads the ad for the slot id into the given view, which may be null.
     */
    private fun bindAdView(adsID: String, adView: AdManagerAdView?) {
        AdsManager.loadAd(adsID, adView)
    }

    private fun MerlinHomeFragment.handleAction(
        data: MerlinHomeViewData,
        selraNo: TQSelraNo
    ) = performAction(selraNo, data)
}
