package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.render.TQManagerComponent
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * Renders one server-driven component through the widget manager. Each ad slot it shows is handed
 * to [preloadAd] with its ad id to load; its actions go to [onAction].
 */
@Composable
fun renderComponent(
    data: TQTypeBase,
    modifier: Modifier = Modifier,
    preloadAd: ((String, AdManagerAdView) -> Unit)? = null,
    onAction: ((TQSelraNo) -> Unit)? = null,
) {
    TQManagerComponent(
        tqTypeBase = data,
        modifier = modifier,
        onAdRequest = preloadAd?.let { load -> { adId, adView -> adView?.let { load(adId, it) } } },
        onActionClick = onAction
    )
}
