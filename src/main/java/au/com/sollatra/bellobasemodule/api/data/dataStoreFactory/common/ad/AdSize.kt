/*
 * Gson-mapped width and height pair; a key missing from the JSON leaves its value at 0, while an
 * explicit null makes it null.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.ad

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class AdSize : Serializable {
    @SerializedName("width")
    var width: Int? = 0

    @SerializedName("height")
    var height: Int? = 0
}
