/*
 * Holds one host string per service area. Gson fills it from a JSON object whose keys match the
 * SerializedName values, and it is Serializable so it can be passed whole.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class EndpointHosts(
    @SerializedName("config") val config: String? = null,
    @SerializedName("retail") val retail: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null,
    @SerializedName("tcactivity") val tcactivity: String? = null,
    @SerializedName("membership") val membership: String? = null,
    @SerializedName("appCar") val appCar: String? = null,
    @SerializedName("seller") val seller: String? = null,
    @SerializedName("helpMeChoose") val helpMeChoose: String? = null,
    @SerializedName("core") val core: String? = null
) : Serializable
