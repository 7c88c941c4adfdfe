/*
 * Adds a "networkId" string read from JSON to the common action fields of MinoLioActionData.
 */
package au.com.sollatra.globalsellmodule.data.entity.action

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowItemDetailsActionData(
        @SerializedName("networkId")
        val networkId: String? = null) : MinoLioActionData()
