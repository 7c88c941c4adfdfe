/*
 * Carries a styling hint for a control within a group.
 */
package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * controlSizeInGroup is free text and is null when the key is missing.
 */
@Instrumented
data class StylePropData(
    @SerializedName("controlSizeInGroup") val controlSizeInGroup: String? = null
) : Serializable
