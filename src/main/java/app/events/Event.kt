/*
 * Wraps a value so getContentIfNotHandled returns it once, while peekContent always returns it.
 */
package app.events

open class Event<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandled() = when (handled) {
        true -> null
        false -> {
            handled = true
            content
        }
    }

    fun peekContent() = content
}
