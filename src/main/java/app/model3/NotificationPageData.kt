package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The empty state of the notification page: an image, a title, a caption and buttons.
 */
@Instrumented
class NotificationPageData : BaseComponent() {
    @SerializedName("image")
    val image: String? = null
    @SerializedName("title")
    val title: String? = null
    @SerializedName("caption")
    val caption: String? = null
    @SerializedName("buttons")
    val buttons: List<ChildModel>? = null
}
