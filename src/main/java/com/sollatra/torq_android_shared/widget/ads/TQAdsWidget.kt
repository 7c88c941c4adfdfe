package com.sollatra.torq_android_shared.widget.ads

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken

/**
 * Shows the ad slot of [data]. The ad view is kept in AdsManager under the slot's id, so a slot
 * scrolled back into view shows the ad it already loaded. A new view is handed to [onAdRequest]
 * to be loaded; with no callback it is loaded here with the slot's merged targeting. A closed
 * slot shows nothing.
 */
@Composable
fun renderAdsComponent(
    data: TQAdsViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAdRequest: ((adID: String, display: AdManagerAdView?) -> Unit)? = null,
) {
    if (data.isClosed) return
    val style = AdsStyle(data.adsType)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(style.getBackgroundToken().toColorFromToken(backgrounds))
            .padding(top = style.getTopPadding().dp, bottom = style.getBottomPadding().dp)
            .heightIn(min = style.getMinHeight().dp),
        contentAlignment = Alignment.Center
    ) {
        AndroidView(
            factory = { context ->
                val cached = AdsManager.getAd(data.id)
                // A cached view is still attached to the list item it was shown in before.
                (cached?.parent as? ViewGroup)?.removeView(cached)
                val adView = cached ?: AdManagerAdView(context).also { view ->
                    view.adUnitId = data.gamId.orEmpty()
                    AdsManager.removeOldestAd(data.id)
                    AdsManager.addAd(data.id, view)
                    if (onAdRequest != null) {
                        onAdRequest(data.id, view)
                    } else {
                        val request = data.adRequestBuilder ?: AdManagerAdRequest.Builder().apply {
                            data.mergedAdTags?.forEach { (key, value) -> addCustomTargeting(key, value) }
                        }
                        view.loadAd(request.build())
                    }
                }
                data.adView = adView
                adView
            }
        )
    }
}
