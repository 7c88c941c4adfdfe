/*
 * Gson model for one ad listing. Every field is nullable and stays null when its key is missing.
 * Most fields also accept a second key, usually the capitalised name, so either spelling of the
 * payload maps here.
 */
package app.ad.model

import app.price.DisplayPrice
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AdListingData {
    @SerializedName(value = "title", alternate = ["Title"])
    var title: String? = null
    @SerializedName(value = "displayPrice", alternate = ["DisplayPriceData"])
    var displayPrice: DisplayPrice? = null
    @SerializedName(value = "location", alternate = ["Location"])
    var location: String? = null
    @SerializedName(value = "imageUrl", alternate = ["ImageUrl"])
    var imageUrl: String? = null
    @SerializedName(value = "action", alternate = ["Action"])
    var action: BaseActionData? = null
    @SerializedName(value = "networkId", alternate = ["NetworkId"])
    var networkId: String? = null
    /**
     * There is no alternate name here, so only the exact key "impressionTrackings" fills this
     * list.
     */
    @SerializedName("impressionTrackings")
    var impressionTrackings: List<JaldaDor>? = null
}
