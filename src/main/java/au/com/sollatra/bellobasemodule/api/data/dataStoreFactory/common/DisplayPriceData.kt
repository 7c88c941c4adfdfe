/*
 * Carries the parts of a displayed price, read by Gson from JSON. Each field stays null when its
 * key is absent. The post-info part can hold an awareness block, a DalsaVoSectionData, both or
 * neither.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DisplayPriceData {

    /**
     * Each key here is accepted in camel case or with a leading capital, such as preInfo or
     * PreInfo. Gson writes only the first form, and if both forms appear, the later one wins.
     */
    @SerializedName(value = "preInfo", alternate = ["PreInfo"])
    var preInfo: String? = null
    @SerializedName(value = "preInfoColour", alternate = ["PreInfoColour"])
    var preInfoColour: String? = null
    @SerializedName(value = "price", alternate = ["Price"])
    var price: String? = null
    @SerializedName(value = "postInfo", alternate = ["PostInfo"])
    var postInfo : String? = null
    @SerializedName(value = "style", alternate = ["Style"])
    var style : String? = null
    @SerializedName(value = "postInfoAwareness", alternate = ["PostInfoAwareness"])
    var postInfoAwareness : PostInfoAwarenessData? = null
    @SerializedName(value = "postInfoDalsaVoSection", alternate = ["PostInfoDalsaVoSection"])
    var postInfoDalsaVoSection : DalsaVoSectionData? = null
}
