/*
 * Holds one child item's display texts, price parts, image URL and manufacturer URL; every field
 * is mutable and nullable, defaulting to null.
 */
package syriVan

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SyriVanChildItemVD(
    var title: String? = null,
    var subTitle: String? = null,
    var prePriceInfo: String? = null,
    var price: String? = null,
    var postPriceInfo: String? = null,
    var imageUrl: String? = null,
    var manufacturerUrl: String? = null,
)
