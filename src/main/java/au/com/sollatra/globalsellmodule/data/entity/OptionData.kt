/*
 * Maps one display/value pair from JSON.
 */
package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Gson fills display from either "display" or "key", so {"key":"Red","value":"red"} gives display
 * Red.
 */
@Instrumented
data class OptionData(
    @SerializedName(value = "display", alternate = ["key"]) val display: String? = null,
    @SerializedName(value = "value") val value: String? = null
) : Serializable
