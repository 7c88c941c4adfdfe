/*
 * Keeps one ad view cache per process, keyed by ad id and shared by all callers. addAd stores or
 * replaces an entry. getAd returns null both for absent ids and for ids stored as null.
 * removeOneAd trims the cache one entry at a time once it holds more than five, destroying the
 * view it drops.
 */
package com.sollatra.torq_android_shared.utils

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.jalsalin.fuseappsdk.ads.FuseAdView

@Instrumented
class FuseAdsManager {
    companion object {
        /**
         * Insertion order means first() picks the oldest key, and replacing an existing key keeps
         * its place.
         */
        private val adViews = LinkedHashMap<String, FuseAdView?>()
        private var currentAdId: String = ""

        fun getAd(adsID: String): FuseAdView? {
            return adViews[adsID]
        }

        // Once more than five ads are cached, evicts the first one whose key differs from [id].
        fun removeOneAd(id: String?) {
            if (adViews.size > 5) {
                try {
                    var key: String
                    if (id != null) {
                        key = adViews.keys.first { it != id }
                    } else {
                        key = adViews.keys.first()
                    }
                    val adToDelete = adViews[key]
                    adToDelete?.destroy()
                    adViews.remove(key)
                } catch (e: Exception) {
                    // If destroy throws, the entry stays in the map and only a log line is
                    // written.
                    LogInstrumentation.e("ManagerFuseAds", "No ads to remove")
                }
            }
        }

        fun addAd(adsId: String, adsView: FuseAdView?) {
            adViews[adsId] = adsView

        }
    }
}
