/*
 * Carries a type, child items, an integer threshold and a collapsed flag, and defines equality,
 * hashing and text output over all four.
 */
package com.sollatra.torq_android_shared.widget.editorialCollapse

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialCollapseViewData(
    override val type: String?,
    val childrenList: List<TQTypeBase>,
    val threshold: Int,
    val collapsed: Boolean,
) : TQTypeBase(type) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQEditorialCollapseViewData) return false

        if (type != other.type) return false
        // List equality is ordered and element-wise, so it leans on each child's own equals.
        if (childrenList != other.childrenList) return false
        if (threshold != other.threshold) return false
        return collapsed == other.collapsed
    }

    /**
     * Example: null type, empty list, threshold 3, not collapsed gives 0, then 1, then 34, then
     * 31*34+1237 = 2291.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + childrenList.hashCode()
        result = 31 * result + threshold.hashCode()
        result = 31 * result + collapsed.hashCode()
        return result
    }

    override fun toString(): String {
        return "TQEditorialCollapseViewData(type=$type, childrenList=$childrenList, threshold=$threshold, collapsed=$collapsed)"
    }
}
