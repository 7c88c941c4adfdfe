package app.widget.render

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.TQTypeBase

/*
 * The call forms the widgets use to draw a child component; each hands it to
 * [TQComponentManager.renderComponent].
 */

/** Draws [data]. */
@Composable
fun renderComponent(
    data: TQTypeBase,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
) {
    data.renderComponent(modifier = modifier, backgrounds = backgrounds, onActionClick = onActionClick)
}

/** Draws [model], handing its actions to [onAction]. */
@Composable
fun renderComponent(
    model: TQTypeBase,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
) {
    model.renderComponent(backgrounds = backgrounds, onActionClick = onAction)
}

/**
 * Draws [component] inside [padding]. An ad request reaches [adCallback] only once its ad view
 * exists, and a triple from an ad reaches [onTripleClick] only when it carries a view.
 */
@Composable
fun renderComponent(
    component: TQTypeBase,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onTripleClick: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
    onTextClick: ((String) -> Unit)? = null,
    adCallback: ((String, AdManagerAdView) -> Unit)? = null,
    padding: PaddingValues = PaddingValues(),
) {
    TQComponentManager.renderComponent(
        data = component,
        backgrounds = backgrounds,
        onActionClick = onActionClick,
        onAdRequest = adCallback?.let { callback ->
            { adId: String, display: AdManagerAdView? -> display?.let { callback(adId, it) } }
        },
        onAdsTriple = onTripleClick?.let { callback ->
            { props: Triple<Boolean, View?, () -> Unit?> ->
                props.second?.let { view -> callback(Triple(props.first, view) { props.third() }) }
            }
        },
        contentPadding = padding,
        onTextChange = onTextClick,
    )
}

/** Draws [component] with [contentPadding]; an ad request reaches [onAdLoaded] only once its ad view exists. */
@Composable
fun renderComponent(
    component: TQTypeBase,
    background: ColorBackgrounds,
    onAdLoaded: ((String, AdManagerAdView) -> Unit)?,
    onActionClick: ((TQSelraNo) -> Unit)?,
    onRefinementsClick: ((TQRefinementsNavigationSelraNo) -> Unit)?,
    onAdClick: ((Triple<Boolean, View?, () -> Unit>) -> Unit)?,
    contentPadding: PaddingValues,
) {
    TQComponentManager.renderComponent(
        data = component,
        backgrounds = background,
        onAdRequest = onAdLoaded?.let { callback ->
            { adId: String, display: AdManagerAdView? -> display?.let { callback(adId, it) } }
        },
        onActionClick = onActionClick,
        onRefinementsNavigation = onRefinementsClick,
        onAdsTriple = onAdClick?.let { callback ->
            { props: Triple<Boolean, View?, () -> Unit?> -> callback(Triple(props.first, props.second) { props.third() }) }
        },
        contentPadding = contentPadding,
    )
}
