package au.com.sollatra.bellobasemodule.eventnavigation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class RouterEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // The flag flips on the first read only. With a nullable T, null content looks the same as
        // already handled.
        return if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
