package au.com.sollatra.globalsellmodule.data.entity.action

import au.com.sollatra.globalsellmodule.data.entity.ParametersData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Equality uses only parameters and ignores every field inherited from MinoLioActionData.
 */
@Instrumented
data class SubmitActionData(
        @SerializedName("parameters")
        val parameters: ParametersData? = null) : MinoLioActionData()
