/*
 * Gson model for a sign-up button with title, style and action; isAuthenticated is a nullable
 * Boolean, so a missing value arrives as null, distinct from false.
 */
package app.insights.model

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SignUpButtonData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("isAuthenticated")
        val isAuthenticated: Boolean? = null,
        @SerializedName("style")
        val styleBaseData: StyleBaseData? = null,
        @SerializedName("action")
        val action: BaseActionData? = null
)
