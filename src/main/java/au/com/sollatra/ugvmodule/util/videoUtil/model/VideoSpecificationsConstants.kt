/*
 * Declares a nested enum with two orientations, portrait and landscape.
 */
package au.com.sollatra.ugvmodule.util.videoUtil.model

class VideoSpecificationsConstants {

    companion object {
        enum class Orientation {
            PORTRAIT, LANDSCAPE
        }
    }

}
