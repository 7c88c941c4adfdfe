// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads

/** No video is ever loaded by the stand-in. */
class VideoController {
    private var videoLifecycleCallbacks: VideoLifecycleCallbacks? = null

    fun setVideoLifecycleCallbacks(callbacks: VideoLifecycleCallbacks?) {
        videoLifecycleCallbacks = callbacks
    }

    fun getVideoLifecycleCallbacks(): VideoLifecycleCallbacks? = videoLifecycleCallbacks

    fun hasVideoContent(): Boolean = false

    abstract class VideoLifecycleCallbacks {
        open fun onVideoStart() {}

        open fun onVideoPlay() {}

        open fun onVideoPause() {}

        open fun onVideoEnd() {}

        open fun onVideoMute(isMuted: Boolean) {}
    }
}
