package ads

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData

/**
 * Loads the brand ad of a listing into an ad view of its own; the caller places the view once it
 * has loaded.
 */
class BrandAdsLoader {

    fun load(ad: TQAdsViewData, onLoaded: (View) -> Unit, onFailed: () -> Unit, context: Context) {
        val adView = AdManagerAdView(context)
        adView.adUnitId = listOfNotNull(ad.dataAdPath, ad.gamId).firstOrNull { it.isNotEmpty() }.orEmpty()
        // Every size the ad allows, for any device class.
        val sizes = ad.dataAdSizes?.values?.flatten()?.map { AdSize(it.width, it.height) }?.distinct()
        if (!sizes.isNullOrEmpty()) {
            adView.setAdSizes(*sizes.toTypedArray())
        }
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                ad.isAdsLoaded = true
                onLoaded(adView)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                adView.destroy()
                onFailed()
            }
        }
        ad.adView = adView
        adView.loadAd(ad.adRequest ?: buildRequest(ad))
    }

    private fun buildRequest(ad: TQAdsViewData): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder()
        ad.mergedAdTags?.forEach { (key, value) -> builder.addCustomTargeting(key, value) }
        return builder.build()
    }
}

private val loader = BrandAdsLoader()

/** The loader for brand ads; one serves every screen. */
fun brandAdsLoader(): BrandAdsLoader? = loader
