package au.com.sollatra.bellobasemodule.api.data.renlevan.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens the details of one item (id) of a silo.
 */
@Instrumented
class ShowItemDetailAction : BaseActionData() {
    @SerializedName(value = "silo", alternate = ["Silo"])
    var silo: String? = null

    @SerializedName(value = "id", alternate = ["Id"])
    var id: String? = null
}
