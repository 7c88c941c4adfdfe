/*
 * Maps a position string to where a unit is placed, falling back to NONE for null or unknown
 * input.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class UnitPosition(val position: String) {
    LEFT("left"),
    RIGHT("right"),
    NONE("none");

    companion object {

        /**
         * Get value from position, or [NONE] when no entry matches.
         */
        fun from(findValue: String?): UnitPosition {
            // The match is exact and case-sensitive: "left" gives LEFT, but "Left" or null gives
            // NONE.
            return UnitPosition.entries.firstOrNull {
                it.position == findValue
            } ?: UnitPosition.NONE
        }
    }
}
