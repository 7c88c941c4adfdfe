/*
 * Holds price information read from JSON: title, disclaimers, state, final and start prices, and
 * extra costs. Private setters mean values come only from deserialization, and any absent key
 * stays null.
 */
package app.pricing2

import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PriceDetails {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("disclaimers")
    var disclaimers: String? = null
        private set

    @SerializedName("state")
    var state: String? = null
        private set

    @SerializedName("finalPrice")
    var finalPrice: KeyValuePairString? = null
        private set

    /**
     * Null when the key is absent, which differs from an empty list.
     */
    @SerializedName("additionalCosts")
    var additionalCosts: List<KeyValuePairString>? = null
        private set

    @SerializedName("startPrice")
    var startPrice: KeyValuePairString? = null
        private set

}
