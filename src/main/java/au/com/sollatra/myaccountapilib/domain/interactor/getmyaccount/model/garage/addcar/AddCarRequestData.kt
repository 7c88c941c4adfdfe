/*
 * Carries the fields of a request to add a car, mapped by Gson to and from JSON keys. Every field
 * is a nullable String defaulting to null, so an instance can be built empty and filled in by
 * assignment.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.addcar

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * When parsing, specId is read from either "specId" or "spec", but it is always written back out
 * as "specId".
 */
@Instrumented
data class AddCarRequestData(
    @SerializedName(value = "specId", alternate = ["spec"])
    var specId: String? = null,
    @SerializedName("vertical")
    var vertical: String? = null,
    @SerializedName("categoryId")
    var categoryId: String? = null,
    @SerializedName("spotId")
    var spotId: String? = null,
    @SerializedName("tenant")
    var tenant: String? = null,
    @SerializedName("odometer")
    var odometer: String? = null,
    @SerializedName("garageSourceSystem")
    var garageSourceSystem: String? = null,
    @SerializedName("regoState")
    var regoState: String? = null,
    @SerializedName("vin")
    var vin: String? = null,
    @SerializedName("rego")
    var rego: String? = null
) : Serializable
