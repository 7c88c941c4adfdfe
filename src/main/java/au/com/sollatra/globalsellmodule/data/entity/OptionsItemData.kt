/*
 * Gathers the fields an options entry may carry in JSON, from a button and an action to feature
 * lines, label, text, URL and display/value strings. Gson reads each one from its named key.
 */
package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Unlike the data classes beside it, this is a plain class. Two instances with equal fields are
 * therefore not equal, and there is no generated copy or field-listing toString.
 */
@Instrumented
class OptionsItemData(
    @SerializedName("button") val button: ControlData? = null,
    @SerializedName("shortFeatures") val shortFeatures: List<String>? = null,
    @SerializedName("action") val action: MinoLioActionData? = null,
    @SerializedName("builtFromTitle") val builtFromTitle: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("builtFromValue") val builtFromValue: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("display") val display: String? = null,
    @SerializedName("value") val value: String? = null
) : Serializable
