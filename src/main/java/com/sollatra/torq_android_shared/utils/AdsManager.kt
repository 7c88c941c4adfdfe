/*
 * Caches ad views by id in one map shared by every caller, along with an ad environment string.
 * Views enter through addAd or loadAd, which also starts a request, and are read back with getAd.
 * They leave through removeAd, removeOldestAd or clearAds.
 */
package com.sollatra.torq_android_shared.utils

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class AdsManager {
    companion object AdsManagerCompanion {

        private var environment = ""
        /**
         * Insertion order makes the first key the oldest entry still held; storing again under an
         * existing id keeps its place.
         */
        private val adViews = LinkedHashMap<String, AdManagerAdView?>()
        fun getAdEnvironment(): String {
            return environment
        }

        fun clearAds() {
            adViews.clear()
        }

        fun getAd(adsID: String): AdManagerAdView? {
            return adViews[adsID]
        }

        fun removeOldestAd(id: String?) {
            // Only above five entries, and at most one view per call: with six entries it drops
            // back to five.
            if (adViews.size > 5) {
                try {
                    val keySelected = if (id != null) {
                        // The id passed in is skipped so the view being shown is not evicted; with
                        // a null id the oldest entry goes.
                        adViews.keys.first { it != id }
                    } else {
                        adViews.keys.first()
                    }
                    adViews[keySelected]?.destroy()
                    adViews.remove(keySelected)
                } catch (e: Exception) {
                    LogInstrumentation.e("ManagerAds", "No ads to remove")
                }
            }
        }

        fun removeAd(adsId: String) {
            adViews.remove(adsId)
        }

        fun addAd(adsId: String, adsView: AdManagerAdView?) {
            this.adViews[adsId] = adsView
        }

        /** [addAd] under the name the screens call it by. */
        fun addAdView(adsId: String, adsView: AdManagerAdView?) = addAd(adsId, adsView)

        /**
         * Keeps [adsView] under [adsId] for reuse and starts loading an ad into it with a plain
         * request. A null view is neither kept nor loaded.
         */
        fun loadAd(adsId: String, adsView: AdManagerAdView?) {
            adsView ?: return
            addAd(adsId, adsView)
            adsView.loadAd(AdManagerAdRequest.Builder().build())
        }

        fun updateEnvironment(environment: String) {
            AdsManagerCompanion.environment = environment
        }
    }
}
