/*
 * Gson model of a screen action: the type inherited from ActionBase, plus a key, a ScreenContent
 * payload, tracking, auth and postBack.
 */
package app.screen

import app.analytics.AnalyticsEvent
import app.model3.ContentPartialData
import com.google.gson.annotations.SerializedName

class ScreenAction : ActionBase() {
    @SerializedName("key") val key: String? = null
    @SerializedName("data") val data: ScreenContent? = null
    @SerializedName("tracking") val tracking: AnalyticsEvent? = null
    @SerializedName("auth") val auth: ContentPartialData? = null
    @SerializedName("postBack") val postBack: String? = null
    /**
     * Nested actions use this same class, so actions can form a tree of any depth.
     */
    @SerializedName("actions") val actions: List<ScreenAction>? = null

    @SerializedName("execution") val execution: String? = null
}
