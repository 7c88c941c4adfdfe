/*
 * Wraps the meeting's optional audio settings, read from the meetingFeatures object.
 */
package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Serializable so it can sit inside ChimeSessionDetails.
 */
@Instrumented
data class ChimeSessionFeatures(
    @SerializedName("audio") val audio: ChimeSessionAudio?
) : Serializable
