/*
 * Groups the vehicle registration form sections: number, expiry month and year, and VIN.
 */
package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The property names differ from the JSON keys, so renaming a key means editing only its
 * SerializedName value.
 */
@Instrumented
data class SwitchOptions(
    @SerializedName(value = "regoNumber") val registrationNumber: Section? = null,
    @SerializedName(value = "regoExpiryMonth") val regMonth: Section? = null,
    @SerializedName(value = "regoExpiryYear") val regYear: Section? = null,
    @SerializedName(value = "vin") val vin: Section? = null
) : Serializable
