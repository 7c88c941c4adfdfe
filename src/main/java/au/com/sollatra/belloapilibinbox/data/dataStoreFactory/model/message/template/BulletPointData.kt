/*
 * Gson model of one bullet item in a message template: text, an image type and URL, and a nested
 * style, each left null when its JSON key is absent.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class BulletPointData(
    @SerializedName("imageType")
    val imageType: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("style")
    val style: MessageStyleData? = null
) : Serializable
