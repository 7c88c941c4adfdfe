package com.sollatra.torq_android_shared.api.model.metadata

import app.analytics.Providers
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Merlin tracking data
 * @property id Merlin event id
 * @property providers Merlin event providers
 */
@Instrumented
data class TQEventMerlinTrackingData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("providers") val providers: Providers? = null
) : Serializable
