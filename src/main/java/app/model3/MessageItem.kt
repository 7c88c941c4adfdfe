/*
 * Represents one message entry with a title, subtitle, image URL, UTC timestamp string, read flag,
 * badge component, menu actions, message type and action.
 */
package app.model3

import app.screen.ScreenAction
import com.sollatra.torq_android_shared.api.model.TQMenuItemActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * timestampUtc stays a raw string, and this class neither parses nor formats it. badgeText is
 * typed BaseComponent rather than String, so it can carry any component.
 */
@Instrumented
data class MessageItem(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("timestampUtc")
    val timestampUtc: String? = null,

    @SerializedName("badgeText")
    val badgeText: BaseComponent? = null,

    @SerializedName("isRead")
    val isRead: Boolean? = null,

    @SerializedName("menuActions")
    val menuActions: List<TQMenuItemActionData>? = null,

    @SerializedName("messageType")
    val messageType: String? = null,

    @SerializedName("action")
    val action: ScreenAction? = null,

    ):
BaseComponent()
