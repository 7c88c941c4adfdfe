/*
 * Section that Gson fills with a title, a list of TagData controls and a next action. Its
 * properties are private, and this class gives no way to read them.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.bnca

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section

import app.model2.TagData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EnquiryBncaPostCodeSectionData : Section() {
    @SerializedName("title")
    private val title: String? = null
    /**
     * Each entry is parsed as TagData, whatever kind of control the JSON describes.
     */
    @SerializedName("controls")
    private val controls: List<TagData>? = null
    @SerializedName("nextAction")
    private val nextAction: BaseActionData? = null
}
