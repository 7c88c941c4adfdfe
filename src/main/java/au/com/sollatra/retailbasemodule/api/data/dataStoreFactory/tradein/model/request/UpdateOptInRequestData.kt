/*
 * Carries a vehicle id and an opt-in flag. The fields have no public accessors, but Gson still
 * serializes them through field reflection.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class UpdateOptInRequestData(
    @SerializedName("vehicleId") private var vehicleId: String?,
    @SerializedName("isOptIn") private var isOptIn: Boolean?,
) : Serializable
