package au.com.sollatra.retailbasemodule.sectionview.textprogressring.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class RingPosition(val position: String) {
    LEFT("left"),
    RIGHT("right");

    companion object {
        /**
         * Matches only the exact lowercase strings "left" and "right", and returns null for null
         * or any other string.
         */
        fun fromPosition(id: String?) = when (id) {
            LEFT.position -> LEFT
            RIGHT.position -> RIGHT
            else -> null
        }
    }
}
