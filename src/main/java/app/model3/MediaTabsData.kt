/*
 * Groups three media sets, images, threeSixties and videos. Each is parsed as a single
 * TQVelveRioItemData, not a list. A size string and an action go with them.
 */
package app.model3

import app.screen.ScreenAction
import com.sollatra.torq_android_shared.api.model.TQVelveRioItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaTabsData : BaseComponent() {
    @SerializedName("images") val images: TQVelveRioItemData? = null
    @SerializedName("threeSixties") val threeSixties: TQVelveRioItemData? = null
    @SerializedName("videos") val videos: TQVelveRioItemData? = null
    @SerializedName("size") val size: String? = null
    @SerializedName("action") val action: ScreenAction? = null
}
