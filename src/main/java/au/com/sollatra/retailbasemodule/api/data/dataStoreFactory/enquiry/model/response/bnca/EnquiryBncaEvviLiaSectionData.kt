/*
 * Section with two parallel groups of fields, one for call and SMS and one for email. Each group
 * has a title, a tab title, a subtitle and its own list of nested sections.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.bnca

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EnquiryBncaEvviLiaSectionData : Section() {
    @SerializedName("callSmsTitle")
    private val callSmsTitle: String? = null
    @SerializedName("callSmsTabTitle")
    private val callSmsTabTitle: String? = null
    @SerializedName("callSmsSubTitle")
    private val callSmsSubTitle: String? = null
    @SerializedName("callSections")
    private val callSections: List<Section>? = null

    @SerializedName("emailTitle")
    private val emailTitle: String? = null
    @SerializedName("emailTabTitle")
    private val emailTabTitle: String? = null
    @SerializedName("emailSubTitle")
    private val emailSubTitle: String? = null
    @SerializedName("emailSections")
    private val emailSections: List<Section>? = null
}
