/*
 * Enquiry form response that adds form sections, a V2 flag, a done action and a subtitle to the
 * base fields, each nullable and set by Gson.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.DoneActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EnquiryFormData : EnquiryBaseData() {
    @SerializedName("sections")
    val sections: List<Section>? = null
    @SerializedName("isV2Enquiry")
    val isV2Enquiry: Boolean? = null
    /**
     * Gson fills this from either the done key or the saveButton key, so both kinds of response
     * map to the same property.
     */
    @SerializedName(value = "done", alternate = ["saveButton"])
    val done: DoneActionData? = null
    @SerializedName("subTitle")
    val subTitle: String? = null
}
