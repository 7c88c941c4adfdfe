/*
 * Holds a vehicle's odometer, registration, VIN and registration expiry as optional strings, each
 * defaulting to null.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class DetailGarageItemViewData(
    val odometer: String? = null,
    val registration: String? = null,
    val vin: String? = null,
    val regoExpiry: String? = null
) : Serializable
