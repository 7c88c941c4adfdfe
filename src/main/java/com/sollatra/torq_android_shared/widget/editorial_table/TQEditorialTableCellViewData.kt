/*
 * Models one table cell that wraps at most one child item, tagged by a type that defaults to
 * "EditorialTableCell", with equality, hashing and text over both fields.
 */
package com.sollatra.torq_android_shared.widget.editorial_table

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialTableCellViewData(
    override val type: String? = "EditorialTableCell",
    val child: TQTypeBase? = null,
) : TQTypeBase(type) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQEditorialTableCellViewData) return false

        if (type != other.type) return false
        // Children are compared through the child's own equals, and two null children count as
        // equal.
        if (child != other.child) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (child?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQEditorialTableCellViewData(type=$type, child=$child)"
    }
}
