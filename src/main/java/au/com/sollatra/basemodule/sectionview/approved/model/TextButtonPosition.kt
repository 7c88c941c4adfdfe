/*
 * Resolves a raw button position string to RIGHT or LEFT, and lets callers check whether a string
 * names a given position.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TextButtonPosition(val position: String) {

    RIGHT("right"),
    LEFT("left");

    companion object {
        fun findByPosition(id: String?) = when {
            id == RIGHT.position -> RIGHT
            id == LEFT.position -> LEFT
            else -> null
        }

        /**
         * A null or unknown receiver resolves to null, so it never matches any position.
         */
        fun String?.matchesPosition(textButtonPosition: TextButtonPosition): Boolean {
            return findByPosition(this) == textButtonPosition
        }
    }
}
