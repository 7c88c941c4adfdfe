/*
 * Carries an SLF4J MDC map into a coroutine so that logging sees it on whichever thread runs the
 * coroutine. The map is captured at construction, by default from the creating thread. On each
 * resume, updateThreadContext installs the map and returns the thread's old map, which
 * restoreThreadContext puts back on suspend.
 */
package logging.mdc

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ThreadContextElement

import org.slf4j.MDC

class MdcContext(
        /**
         * The contextMap captured when the context element is created.
         */
        private val contextMap: Map<String, String>? = MDC.getCopyOfContextMap()
) : AbstractCoroutineContextElement(MdcContext), ThreadContextElement<Map<String, String>?> {
    /**
     * Key for [MdcContext] instance in the coroutine context.
     */
    companion object Key : CoroutineContext.Key<MdcContext>

    /**
     * A null map clears the MDC instead of leaving the thread's own entries in place.
     */
    private fun applyContextMap(contextMap: Map<String, String>?) {
        if (contextMap == null) {
            MDC.clear()
        } else {
            MDC.setContextMap(contextMap)
        }
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: Map<String, String>?) {
        applyContextMap(oldState)
    }

    override fun updateThreadContext(context: CoroutineContext): Map<String, String>? {
    val oldState = MDC.getCopyOfContextMap()
        applyContextMap(contextMap)
        return oldState
    }
}
