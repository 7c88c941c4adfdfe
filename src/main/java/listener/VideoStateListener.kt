package listener

/** The video state listener ([video.VideoStateListener]) under the name the media recycler imports. */
typealias VideoStateListener = video.VideoStateListener
