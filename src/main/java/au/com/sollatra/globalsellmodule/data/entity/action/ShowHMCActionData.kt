/*
 * Adds a "vertical" string read from JSON to the common action fields of MinoLioActionData.
 */
package au.com.sollatra.globalsellmodule.data.entity.action

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowHMCActionData(
        @SerializedName("vertical")
        val vertical: String? = null) : MinoLioActionData()
