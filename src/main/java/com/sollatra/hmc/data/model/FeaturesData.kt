/*
 * Gson-mapped record pairing a feature name with its category strings; both fields are nullable
 * and default to null.
 */
package com.sollatra.hmc.data.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class FeaturesData(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("categories")
    val categories: List<String>? = null,

) : Serializable
