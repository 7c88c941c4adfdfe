/*
 * Extends BaseActionData with four nullable strings: a number, a call log URL, message text and a
 * logo URL. Each is read from its matching JSON key.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class WhatsAppShareActionData : BaseActionData() {
    /**
     * This type has a single number, unlike ZenviDexActionData, which keeps separate display and
     * dialling numbers.
     */
    @SerializedName("number")
    var number: String? = null
    @SerializedName("callLogUrl")
    var callLogUrl: String? = null
    @SerializedName("messageContent")
    var messageContent: String? = null
    @SerializedName("logoUrl")
    var logoUrl: String? = null
}
