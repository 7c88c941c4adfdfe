package app.utils

import com.amazon.device.ads.MraidCommand

/**
 * Base class that provides the script used to close MRAID ad content.
 */
abstract class MraidCloseBridge : MraidCommand() {
    companion object {
        private val CLOSE_SCRIPT = "window.mraid.close();"
        
        /**
         * Returns JavaScript that calls mraid.close() in the ad's web content.
         */
        fun getCloseScript(): String = CLOSE_SCRIPT
    }
}
