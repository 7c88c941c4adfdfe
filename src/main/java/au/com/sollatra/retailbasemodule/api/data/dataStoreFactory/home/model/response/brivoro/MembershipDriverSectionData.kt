package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.brivoro

import app.model.IconTextModel

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MembershipDriverSectionData() : Section(){
    @SerializedName(value = "title")
    var title: String? = null

    /**
     * The JSON key "items" maps to brivoRoItems. The empty default only covers an absent key;
     * an explicit null in the JSON can still overwrite it.
     */
    @SerializedName(value = "items")
    var brivoRoItems: List<IconTextModel> = emptyList()

    @SerializedName(value = "action")
    var action: BaseActionData? = null

    @SerializedName(value = "button")
    var button: ButtonData? = null
}
