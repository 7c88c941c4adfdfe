/*
 * Carries one section's texts, icon references and action as Gson reads them from JSON, with each
 * property filled from the key in its @SerializedName and left null when that key is absent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.bravelio

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BraveLioSectionData() : Section() {

    @SerializedName("title")
    var title: String? = null

    /**
     * The key is "subTitle" with a capital T, and keys match case-sensitively, so a payload that
     * sends "subtitle" leaves this null.
     */
    @SerializedName("subTitle")
    var subTitle: String? = null

    @SerializedName("heading")
    var heading: String? = null

    @SerializedName("iconName")
    var iconName: String? = null

    @SerializedName("iconUrl")
    var iconUrl: String? = null

    @SerializedName("linkText")
    var linkText: String? = null

    @SerializedName("action")
    var action: BaseActionData? = null

}
