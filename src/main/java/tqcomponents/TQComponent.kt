package tqcomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.render.TQManagerComponent
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * Renders one server-driven component through the widget manager. Each ad slot it shows is handed
 * to [onLoadAd] with its ad id to load; its actions go to [onAction].
 */
@Composable
fun TQComponent(
    model: TQTypeBase,
    modifier: Modifier = Modifier,
    onLoadAd: ((String, AdManagerAdView) -> Unit)? = null,
    onAction: ((TQSelraNo) -> Unit)? = null,
) {
    TQManagerComponent(
        tqTypeBase = model,
        modifier = modifier,
        onAdRequest = onLoadAd?.let { load -> { adId, adView -> adView?.let { load(adId, it) } } },
        onActionClick = onAction
    )
}
