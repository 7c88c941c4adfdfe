/*
 * Holds the values under the Odometer, Registration, VIN and Rego expiry keys, all kept as strings
 * as Gson reads them.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * SerializedName maps the capitalised JSON keys, one of which contains a space, onto these
 * property names, and a missing key leaves its field null.
 */
@Instrumented
data class DetailGarageItemData(
        @SerializedName("Odometer") val odometer: String? = null,
        @SerializedName("Registration") val registration: String? = null,
        @SerializedName("VIN") val vin: String? = null,
        @SerializedName("Rego expiry") val regoExpiry: String? = null
) : Serializable
