package app.logging

import android.util.Log

/**
 * Writes to the system log under a tag chosen per call: Logger.tag("Screen").error(e).
 */
object Logger {

    fun tag(tag: String): TaggedLogger = TaggedLogger(tag)

    class TaggedLogger(private val tag: String) {
        fun error(throwable: Throwable) {
            Log.e(tag, throwable.message.orEmpty(), throwable)
        }
    }
}
