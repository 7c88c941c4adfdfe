/*
 * Holds optional contact and tracking fields that Gson maps to and from JSON; each field stays
 * null when its key is missing.
 */
package au.com.sollatra.bellobasemodule.api.data.renlevan.action.weblink

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AdditionalUrlParameters {

    /**
     * Gson writes "firstName" but reads either spelling; if both keys appear in one object, the
     * last one read wins.
     */
    @SerializedName(value = "firstName", alternate = arrayOf("FirstName"))
    var firstName: String? = null
    @SerializedName("lastName")
    var lastName: String? = null
    @SerializedName(value = "email", alternate = arrayOf("Email"))
    var email: String? = null
    @SerializedName("phone")
    var phone: String? = null
    @SerializedName(value = "postcode", alternate = arrayOf("Postcode"))
    var postcode: String? = null
    @SerializedName("memberTrackingId")
    var memberTrackingId: String? = null

}
