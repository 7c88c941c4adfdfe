/*
 * Gson model of one tappable action in a message template, pairing its label and style with an
 * action type, a target URL, tracking data and an authentication flag.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template

import au.com.sollatra.bellobasemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.belloinboxmodule.model.message.template.MessageStyle
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin generates a no-arg constructor, so
 * shouldAuthenticate stays true when its key is missing, while an explicit JSON null still yields
 * null; the keys style and actionType fill styling and type.
 */
@Instrumented
data class MessageActionData(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("style")
    val styling: MessageStyle? = null,
    @SerializedName("actionType")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("trackingData")
    val trackingData: TrackingData? = null,
    @SerializedName("shouldAuthenticate")
    val shouldAuthenticate: Boolean? = true
) : Serializable
