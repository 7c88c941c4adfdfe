/*
 * Holds the action of a contact-seller button as read from JSON: an action type string and a
 * contact name, both nullable.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.response.section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActionButtonContactSellerData {
    @SerializedName("actionType")
    var actionType: String? = null;
    @SerializedName("contactName")
    var contactName: String? = null;
}
