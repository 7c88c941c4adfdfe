/*
 * Collects components in insertion order, plus predicate filters, and build turns them into a
 * MembershipSessionInfo list. Separators are kept only between components, and any other component
 * must pass every filter.
 */
package app.collector

import androidx.collection.MutableObjectList
import y.AdditionalFilterAdapter
import y.AuthStateManager
import y.MembershipSessionInfo

class ComponentCollector {
    private val components = MutableObjectList<AdditionalFilterAdapter>()
    private val filters = MutableObjectList<(AdditionalFilterAdapter) -> Boolean>()

    fun add(component: AdditionalFilterAdapter) {
        components += component
    }

    fun addFilter(filter: (AdditionalFilterAdapter) -> Boolean) {
        filters += filter
    }

    /**
     * Example: with no filters, the list separator, A, separator, separator, B, separator builds
     * to A, separator, B.
     */
    fun build(): MembershipSessionInfo {
        val internalList = MutableObjectList<AdditionalFilterAdapter>()
        // This updates only when an entry is kept, so a filtered-out component does not reset the
        // repeated-separator check.
        var lastComponent: AdditionalFilterAdapter? = null
        // This becomes true once a component passes the skip checks, even if a filter then rejects
        // it.
        var firstComponent = false

        components.forEach { component ->
            // Leading separators and repeated separators are skipped
            if ((firstComponent || component !== AuthStateManager.separator)
                && (!isSeparator(component) || !isSeparator(lastComponent))
            ) {
                // A non-separator is kept only when every filter returns true. With no filters,
                // any is false, so it is kept.
                if (isSeparator(component) || !filters.any { filter -> !filter(component) }) {
                    internalList += component
                    lastComponent = component
                }
                firstComponent = true
            }
        }

        // A trailing separator is dropped
        val last = if (internalList.isNotEmpty()) internalList[internalList.size - 1] else null
        if (isSeparator(last)) {
            internalList.removeAt(internalList.size - 1)
        }
        return MembershipSessionInfo(internalList.asList())
    }

    /**
     * This appends a separator and removes nothing, so components added afterwards are split from
     * earlier ones in build.
     */
    fun clear() {
        components += AuthStateManager.separator
    }
}
