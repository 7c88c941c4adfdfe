/*
 * Holds an ad container that Gson deserialises from JSON keys matching each field: ad items, an
 * optional button, item type, title and impression trackings.
 */
package app.model.ad

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AdContainerData {
    @SerializedName("items")
    var items: List<AdItemData>? = null
        /**
         * The setter is private, so Gson's reflective field writes fill this, and a missing key
         * leaves it null.
         */
        private set

    @SerializedName("button")
    var button: ButtonData? = null
        private set

    @SerializedName("itemType")
    var itemType: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("impressionTrackings")
    var impressionTrackings: List<JaldaDor>? = null
        private set
}
