/*
 * Describes a link in message metadata, with optional link text, URL and tracking data mapped from
 * JSON by Gson.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common

import au.com.sollatra.bellobasemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Being Serializable, a non-null trackingData must itself be serializable, or writing this object
 * fails.
 */
@Instrumented
data class MessageMetaLinkData(
    @SerializedName("linkText")
    val linkText: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("trackingData")
    val trackingData: TrackingData? = null
) : Serializable
