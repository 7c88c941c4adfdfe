/*
 * Enquiry response that adds a list of sections to the shared base fields; the list stays null
 * when the JSON has no sections key.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EnquiryData : EnquiryBaseData() {
    @SerializedName("sections")
    val sections: List<Section>? = null
}
