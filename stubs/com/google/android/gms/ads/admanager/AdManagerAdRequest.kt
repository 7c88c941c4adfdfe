// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads.admanager

import android.os.Bundle
import com.google.android.gms.ads.AdRequest

class AdManagerAdRequest private constructor(
    customTargeting: Bundle,
    publisherProvidedId: String?,
    contentUrl: String?,
    neighboringContentUrls: List<String>,
    keywords: Set<String>,
    networkExtras: Map<Class<*>, Bundle>,
    adString: String?,
    requestAgent: String?,
) : AdRequest(customTargeting, publisherProvidedId, contentUrl, neighboringContentUrls, keywords, networkExtras, adString, requestAgent) {

    class Builder {
        private val customTargeting = Bundle()
        private var publisherProvidedId: String? = null
        private val networkExtras = HashMap<Class<*>, Bundle>()
        private var contentUrl: String? = null
        private var neighboringContentUrls: List<String> = emptyList()
        private val keywords = LinkedHashSet<String>()
        private var adString: String? = null
        private var requestAgent: String? = null

        fun setAdString(adString: String): Builder {
            this.adString = adString
            return this
        }

        fun setRequestAgent(requestAgent: String?): Builder {
            this.requestAgent = requestAgent
            return this
        }

        /**
         * Keeps any string as given, while the SDK throws on an empty content URL or one longer
         * than 512 characters.
         */
        fun setContentUrl(contentUrl: String): Builder {
            this.contentUrl = contentUrl
            return this
        }

        fun setNeighboringContentUrls(neighboringContentUrls: List<String>): Builder {
            this.neighboringContentUrls = neighboringContentUrls.toList()
            return this
        }

        fun addKeyword(keyword: String): Builder {
            keywords.add(keyword)
            return this
        }

        fun setPublisherProvidedId(publisherProvidedId: String?): Builder {
            this.publisherProvidedId = publisherProvidedId
            return this
        }

        fun addCustomTargeting(key: String, value: String): Builder {
            customTargeting.putString(key, value)
            return this
        }

        fun addCustomTargeting(key: String, values: List<String>): Builder {
            customTargeting.putString(key, values.joinToString(","))
            return this
        }

        fun addNetworkExtrasBundle(adapterClass: Class<*>, networkExtras: Bundle): Builder {
            this.networkExtras[adapterClass] = networkExtras
            return this
        }

        fun build(): AdManagerAdRequest = AdManagerAdRequest(
            Bundle(customTargeting), publisherProvidedId, contentUrl, neighboringContentUrls, keywords.toSet(), HashMap(networkExtras), adString, requestAgent,
        )
    }
}
