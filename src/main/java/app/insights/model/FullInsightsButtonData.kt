/*
 * Gson model for the full insights button: a title and the action it triggers, both optional and
 * null when absent.
 */
package app.insights.model

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FullInsightsButtonData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("action")
        val action: BaseActionData? = null
)
