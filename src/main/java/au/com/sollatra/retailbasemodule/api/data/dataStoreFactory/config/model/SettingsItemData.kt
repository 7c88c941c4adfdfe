/*
 * Pairs an optional key with an optional string value and tracking data. Gson maps them from the
 * JSON fields named in SerializedName, and all three are null when absent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class SettingsItemData(
    @SerializedName("value") val value: String? = null,
    @SerializedName("tracking") val tracking: TrackingData? = null,
    @SerializedName("key") val key: String? = null
) : Serializable
