/*
 * Wraps content for one-time delivery: consume returns it once and then null, while peek always
 * returns it. Equality and hash combine the content and the consumed flag, so an event no longer
 * equals an unconsumed copy once it is consumed.
 */
package au.com.sollatra.bellobasemodule.navigation.event

import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState

open class Event<out T>(private val content: T) {

    var consumed = false
      private set
    // holds onto the Resouce State...
    private var status = ResourceState.LOADING

    fun consume(): T? {
        // Any repeat consume returns null, so an observer handed the same event again skips it.
        return if (consumed) {
            null
        } else {
            consumed = true
            status = ResourceState.DEFAULT
            content
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return (other as Event<*>).let {
            content == it.content && consumed == it.consumed
        }
    }

    override fun hashCode(): Int {
        return (content?.hashCode() ?: 0) * 31 + consumed.hashCode()
    }

    fun peek(): T = content
}
