/*
 * Holds one button's fields as parsed from JSON by Gson, with each key mapped through its
 * @SerializedName to a nullable property that stays null when the key is absent. SydaVelData keeps
 * a list of these as its buttons.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.sydavel

import au.com.sollatra.bellobasemodule.api.data.commons.style.StyleData
import au.com.sollatra.bellobasemodule.api.data.commons.tracking.eventTrackings.EventTrackingsData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Java
 * serialization of an instance needs the nested action, style and eventTrackings values to be
 * serializable as well.
 */
@Instrumented
data class ButtonsSydaVelData(
    @SerializedName("iconPosition")
    val iconPosition: String? = null,
    @SerializedName("action")
    val action: ActionSydaVelData? = null,
    @SerializedName("style")
    val style: StyleData? = null,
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
): Serializable
