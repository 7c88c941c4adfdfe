/*
 * Extends BaseActionData with one nullable contact name. Gson maps it from the JSON key
 * contactName, and it stays null when the key is missing.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MivaRixActionData : BaseActionData() {
    @SerializedName("contactName")
    var contactName: String? = null
}
