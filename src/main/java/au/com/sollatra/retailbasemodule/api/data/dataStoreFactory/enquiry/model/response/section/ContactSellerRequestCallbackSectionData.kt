/*
 * Section with a title, a subtitle and a request-callback button. The button is read from a nested
 * object that has its own title, style and action.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.section

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContactSellerRequestCallbackSectionData : Section() {
    @SerializedName("title")
    val title: String? = null
    /**
     * The JSON key is the lower-case subtitle, unlike the subTitle key used in other enquiry
     * sections.
     */
    @SerializedName("subtitle")
    val subtitle: String? = null
    @SerializedName("requestCallbackButton")
    val requestCallbackButton: RequestCallbackButtonData? = null

    /**
     * A nested class rather than an inner one, so it holds no reference to the outer section and
     * Gson can create it by itself.
     */
    @Instrumented
    class RequestCallbackButtonData {

        @SerializedName("title")
        val title: String? = null

        @SerializedName("style")
        val style: StyleBaseData? = null

        @SerializedName("action")
        val action: BaseActionData? = null
    }
}
