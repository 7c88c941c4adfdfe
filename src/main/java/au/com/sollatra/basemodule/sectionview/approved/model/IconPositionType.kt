/*
 * Maps the raw icon position strings to enum constants.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class IconPositionType(val position: String) {

    LEFT_POSITION("left"),
    RIGHT_POSITION("right");

    companion object {
        /**
         * This is an exact, case-sensitive match, so null or an unknown string such as "Left"
         * returns null.
         */
        fun findByPosition(id: String?) = entries.find { it.position == id }
    }
}
