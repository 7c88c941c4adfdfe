/*
 * Holds a status and a message read from JSON. The setters are private, so outside code can read
 * them but not assign them. Gson fills the fields directly, and each stays null when its key is
 * missing.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response

import au.com.sollatra.basemodule.api.data.commons.TypeData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class StatusData : TypeData() {
    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set
}
