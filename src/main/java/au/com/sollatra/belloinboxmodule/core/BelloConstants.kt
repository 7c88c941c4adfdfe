package au.com.sollatra.belloinboxmodule.core

internal class BelloConstants {
    companion object {
        // ExoPlayer control increment is 10 seconds
        internal const val EXO_PLAYER_CONTROLS_INCREMENT = 10000L

        // ExoPlayer controls show timeout
        internal const val CONTROLS_SHOW_TIMEOUT = 2000

        // Control type constants
        internal const val CONTROL_TYPE_VOLUME = 1
        /**
         * Control types are distinct ints 1 to 3; keep new ones unique.
         */
        internal const val CONTROL_TYPE_MIC = 2
        internal const val CONTROL_TYPE_CALL = 3

        // Other constants
        internal const val CLOSE_CIRCLE_SOLID = "close-circle-solid"
    }
}
