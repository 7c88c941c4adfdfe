/*
 * Renders one lazy-list entry by index through RenderComponent, passing the click handler and a
 * callback that registers each loaded ad view with AdsManager under its id.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import render.RenderComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class LazyContentItemsRenderer(
    private val items: List<TQTypeBase>,
    private val onClick: (TQSelraNo) -> Unit,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // items[index] throws for an index outside items, so the lazy list's item count must match
        // items.size.
        RenderComponent(
            data = items[index],
            modifier = Modifier,
            onAdsViewLoaded = { adsId: String, adsView: AdManagerAdView ->
                AdsManager.addAdView(adsId, adsView)
            },
            onClick = onClick,
        )
    }
}
