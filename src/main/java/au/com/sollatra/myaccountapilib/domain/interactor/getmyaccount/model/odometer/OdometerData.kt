/*
 * Groups the odometer prompt's title, bold text, TextBoxData input, button, tracking data and
 * vehicle id, each read from the JSON key with the same name. It implements java.io.Serializable,
 * and every field is nullable and defaults to null, so a missing key leaves that field null.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class OdometerData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("boldText")
    val boldText: String? = null,
    @SerializedName("textbox")
    val textbox: TextBoxData? = null,
    @SerializedName("button")
    val button: OdometerButtonData? = null,
    @SerializedName("tracking")
    val tracking: TrackingData? = null,
    @SerializedName("vehicleId")
    val vehicleId: String? = null

) : Serializable
