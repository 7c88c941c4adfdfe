/*
 * Describes one labelled option with a value and a checked state.
 */
package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * isChecked is non-null and defaults to false, so a missing key leaves the option unchecked.
 */
@Instrumented
data class SwitchOptionsItemData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("isChecked") val isChecked: Boolean = false
) : Serializable
