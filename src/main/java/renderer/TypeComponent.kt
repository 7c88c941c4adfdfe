package renderer

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.render.TQManagerComponent
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * Renders the content of a container (a card's child, for one) through the widget manager, on the
 * container's [backgroundColor]. Loaded ads go to [onImageLoaded] and ad visibility changes to
 * [onVisibilityChanged]; a null [data] draws nothing.
 */
@Composable
fun typeComponent(
    data: TQTypeBase?,
    modifier: Modifier = Modifier,
    backgroundColor: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onImageLoaded: ((String, AdManagerAdView) -> Unit)? = null,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onVisibilityChanged: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(),
) {
    data?.let {
        TQManagerComponent(
            tqTypeBase = it,
            modifier = modifier,
            backgrounds = backgroundColor,
            onAdRequest = onImageLoaded?.let { loaded -> { adId, adView -> adView?.let { view -> loaded(adId, view) } } },
            onActionClick = onActionClick,
            onAdsTriple = onVisibilityChanged?.let { changed ->
                { (shown, view, onDone) -> view?.let { v -> changed(Triple(shown, v) { onDone() }) } }
            },
            contentPadding = contentPadding
        )
    }
}
