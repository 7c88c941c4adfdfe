/*
 * Groups a list of InfoPage packages under one vertical string, the top of a nesting that ends at
 * InfoPageFeature.
 */
package com.sollatra.hmc.data.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class InfoVertical(

    @SerializedName("vertical")
    val vertical: String? = null,

    @SerializedName("packages")
    val packages: List<InfoPage>? = null,

    ) : Serializable
