/*
 * Offers two sets of switch options, keyed by registration state.
 */
package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Gson matches the JSON keys "true" and "false" literally, so registered comes from "true" and
 * notRegistered from "false".
 */
@Instrumented
data class RegisteredSwitchOptions(
    @SerializedName(value = "true") val registered: SwitchOptions? = null,
    @SerializedName(value = "false") val notRegistered: SwitchOptions? = null
) : Serializable
