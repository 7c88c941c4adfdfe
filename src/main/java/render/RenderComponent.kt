package render

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.render.TQManagerComponent
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * Renders one server-driven component through the widget manager. Ads it loads are handed to
 * [onAdsViewLoaded]; its actions go to [onClick].
 */
@Composable
fun RenderComponent(
    data: TQTypeBase,
    modifier: Modifier = Modifier,
    onAdsViewLoaded: ((String, AdManagerAdView) -> Unit)? = null,
    onClick: ((TQSelraNo) -> Unit)? = null,
) {
    TQManagerComponent(
        tqTypeBase = data,
        modifier = modifier,
        onAdRequest = onAdsViewLoaded?.let { loaded -> { adId, adView -> adView?.let { loaded(adId, it) } } },
        onActionClick = onClick
    )
}

/**
 * Renders one server-driven component through the widget manager; its actions go to [action].
 */
@Composable
fun RenderComponent(
    view: TQTypeBase,
    modifier: Modifier = Modifier,
    action: ((TQSelraNo) -> Unit)? = null,
) {
    TQManagerComponent(tqTypeBase = view, modifier = modifier, onActionClick = action)
}
