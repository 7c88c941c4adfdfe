// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads

import android.os.Bundle

open class AdRequest protected constructor(
    val customTargeting: Bundle,
    val publisherProvidedId: String?,
    val contentUrl: String? = null,
    val neighboringContentUrls: List<String> = emptyList(),
    val keywords: Set<String> = emptySet(),
    private val networkExtras: Map<Class<*>, Bundle> = emptyMap(),
    val adString: String? = null,
    val requestAgent: String? = null,
) {
    fun getNetworkExtrasBundle(adapterClass: Class<*>): Bundle? = networkExtras[adapterClass]
}
