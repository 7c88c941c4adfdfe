/*
 * Describes one media encoding by its name and URL, with an optional pixel width, height and
 * integer aspectRatio.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Each size is a nullable Int, so a missing key stays null rather than 0.
 */
@Instrumented
class TQEncondingData(
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("aspectRatio") val aspectRatio: Int? = null
) : Serializable
