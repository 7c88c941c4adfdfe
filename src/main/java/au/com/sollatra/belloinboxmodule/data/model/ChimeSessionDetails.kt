/*
 * Holds the meeting ID, attendee ID and join token that Gson reads from JSON, plus optional media
 * region, meeting features and media placement objects nested inside.
 */
package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ChimeSessionDetails(
    @SerializedName("meetingId") val meetingId: String,
    @SerializedName("joinToken") val joinToken: String,
    @SerializedName("mediaRegion") val mediaRegion: String?,
    @SerializedName("attendeeId") val attendeeId: String,
    @SerializedName("meetingFeatures") val meetingFeatures: ChimeSessionFeatures?,
    @SerializedName("mediaPlacement") val mediaPlacement: ChimeSessionMediaPlacement?
) : Serializable
