/*
 * Describes one button: its title, type, icon or image, style and styling id, tracking events and
 * a nested ActionSydaVelData, with Gson filling each property from its matching JSON key.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.sydavel

import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import au.com.sollatra.basemodule.api.data.commons.tracking.eventTrackings.EventTrackingsData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and a button
 * parsed from an empty JSON object has all ten properties null.
 */
@Instrumented
data class ButtonsSydaVelData(
        @SerializedName("iconPosition")
        val iconPosition: String? = null,

        @SerializedName("action")
        val action: ActionSydaVelData? = null,

        @SerializedName("style")
        val style: StyleBaseData? = null,

        @SerializedName("iconUrl")
        val iconUrl: String? = null,

        @SerializedName("type")
        val type: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("eventTrackings")
        val eventTrackings: EventTrackingsData? = null,

        @SerializedName("iconName")
        val iconName: String? = null,

        @SerializedName("imageName")
        val imageName: String? = null,

        @SerializedName("stylingId")
        val stylingId: String? = null

) : Serializable
