/*
 * Wraps a single feature text under the JSON key value, used as the element type of InfoPage
 * features.
 */
package com.sollatra.hmc.data.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class InfoPageFeature(

    @SerializedName("value")
    val value: String? = null,

    ) : Serializable
