/*
 * Gson model of one alert option, with tracking data for its enable and disable events. Every
 * field is nullable and defaults to null when its key is missing.
 */
package options

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AlertOption(
  @SerializedName(value = "type")
  val type: String? = null,
  @SerializedName(value = "id")
  val id: String? = null,
  @SerializedName(value = "label")
  val label: String? = null,
  @SerializedName(value = "isEnabled")
  val isEnabled: Boolean? = null,
  @SerializedName(value = "trackingEnable")
  val trackingEnable: TrackingData? = null,
  @SerializedName(value = "trackingDisable")
  val trackingDisable: TrackingData? = null
) {
  /**
   * Replaces the generated data-class string with the label "AlertOptionsData". Equality and
   * hashing still come from all six constructor fields.
   */
  override fun toString(): String {
    return "AlertOptionsData(" +
        "type=$type, " +
        "id=$id, " +
        "label=$label, " +
        "isEnabled=$isEnabled, " +
        "trackingEnable=$trackingEnable, " +
        "trackingDisable=$trackingDisable" +
        ")"
  }
}
