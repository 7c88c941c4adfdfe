/*
 * Gson fills seven video playback tracking payloads from JSON. These cover first play at 25, 50,
 * 75 and 100 percent, plus played, paused and resumed. The fields are private vals, so only
 * reflection such as Gson's sets them. Callers read them through getters whose names drop the
 * video prefix.
 */
package app.model.media

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class VideoTracking {

  @SerializedName("videoFirstPlayed100PercentTracking")
  private val videoFirstPlayed100PercentTracking: TrackingData? = null

  @SerializedName("videoFirstPlayed25PercentTracking")
  private val videoFirstPlayed25PercentTracking: TrackingData? = null

  @SerializedName("videoFirstPlayed50PercentTracking")
  private val videoFirstPlayed50PercentTracking: TrackingData? = null

  @SerializedName("videoFirstPlayed75PercentTracking")
  private val videoFirstPlayed75PercentTracking: TrackingData? = null

  @SerializedName("videoPausedTracking")
  private val videoPausedTracking: TrackingData? = null

  @SerializedName("videoPlayedTracking")
  private val videoPlayedTracking: TrackingData? = null

  @SerializedName("videoResumedTracking")
  private val videoResumedTracking: TrackingData? = null

  /**
   * Each getter returns its field as is, so it yields null whenever the matching key was absent
   * from the payload. Callers must check for null before using the tracking data.
   */
  fun getFirstPlayed100PercentTracking(): TrackingData? = this.videoFirstPlayed100PercentTracking

  fun getFirstPlayed25PercentTracking(): TrackingData? = this.videoFirstPlayed25PercentTracking

  fun getFirstPlayed50PercentTracking(): TrackingData? = this.videoFirstPlayed50PercentTracking

  fun getFirstPlayed75PercentTracking(): TrackingData? = this.videoFirstPlayed75PercentTracking

  fun getPausedTracking(): TrackingData? = this.videoPausedTracking

  fun getPlayedTracking(): TrackingData? = this.videoPlayedTracking

  fun getResumedTracking(): TrackingData? = this.videoResumedTracking
}
