/*
 * Carries a Gson-parsed section that pairs a label and value with an optional MinoLioActionData
 * action. All three fields default to null, so a missing key leaves its field null.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UnicornDropPointSectionData(
        @SerializedName("action")
        val action: MinoLioActionData? = null,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("value")
        val value: String? = null
) : Section()
