/*
 * Declares a Gson model for an action, with each field bound by @SerializedName to a JSON key of
 * the same name. Every field is nullable and defaults to null, so missing keys leave fields null.
 * type is passed on to BaseComponent.
 */
package metadata.item

import app.analytics.AnalyticsEvent
import app.model3.BaseComponent
import app.ui.components.EventsComponent
import com.sollatra.torq_android_shared.api.deserializer.TQActionDataDeserializer
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaActionData
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class ActionConfig(
    type: String? = null,
    @SerializedName ("key")
    val key: String? = null,
    @SerializedName("value")
    val value: JsonElement? = null,
    @SerializedName("tracking")
    val tracking: AnalyticsEvent? = null,
    @SerializedName("groupPostBack")
    val groupPostBack: String? = null,
    @SerializedName("postBack")
    val postBack: String? = null,
    @SerializedName("queryParams")
    val queryParams: EventsComponent? = null,
    @SerializedName("pageLevelTarget")
    val pageLevelTarget: HashMap<String, String>? = null,
    @SerializedName("actionType")
    val actionType: String? = null,
    @JsonAdapter(TQActionDataDeserializer::class)
    @SerializedName("actionData")
    val actionData: TQMetaActionData? = null,
    @SerializedName("errorTitle")
    val errorTitle: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("errorButtonTitle")
    val errorButtonTitle: String? = null,
    @SerializedName("canRefresh")
    val canRefresh: Boolean? = null,
    @SerializedName("httpStatusCode")
    val httpStatusCode: String? = null,
    @SerializedName("expiry")
    val expiry: String? = null,
    @SerializedName("scope")
    val scope: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("label")
    val label: String? = null,
) : BaseComponent(type)
