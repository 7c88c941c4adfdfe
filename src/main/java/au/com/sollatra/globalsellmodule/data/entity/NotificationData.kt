/*
 * Carries a notification's title and subtitle text blocks, its button and an image address. Gson
 * reads each one from the matching JSON key and leaves it null when the key is absent.
 */
package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import au.com.sollatra.globalsellmodule.data.entity.section.UiTextBlockSectionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class NotificationData(
    @SerializedName("title") val title: UiTextBlockSectionData? = null,
    @SerializedName("subtitle") val subtitle: UiTextBlockSectionData? = null,
    @SerializedName("button") val button: BaseControlData? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null
) : Serializable
