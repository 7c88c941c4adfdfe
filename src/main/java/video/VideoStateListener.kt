package video

/**
 * Told when the media on show switches between a video and a still image.
 */
interface VideoStateListener {
    fun onVideoStateChanged(isVideo: Boolean)
}
