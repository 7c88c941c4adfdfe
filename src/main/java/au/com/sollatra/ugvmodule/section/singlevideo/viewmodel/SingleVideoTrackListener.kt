/*
 * Callbacks for video playback events: play, pause, resume, and reaching 25, 50, 75 and 100
 * percent of the video.
 */
package au.com.sollatra.ugvmodule.section.singlevideo.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SingleVideoTrackListener {
    fun onResumed()
    fun onPercentage100Reached()
    fun onPlayed()
    fun onPercentage75Reached()
    fun onPercentage50Reached()
    fun onPercentage25Reached()
    fun onPaused()
}
