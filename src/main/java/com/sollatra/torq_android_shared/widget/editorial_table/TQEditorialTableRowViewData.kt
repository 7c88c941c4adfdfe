/*
 * Models a table row as an optional list of cells, tagged by a type that defaults to
 * "EditorialTableRow", with equality, hashing and text over both fields.
 */
package com.sollatra.torq_android_shared.widget.editorial_table

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialTableRowViewData(
    override val type: String? = "EditorialTableRow",
    val children: List<TQEditorialTableCellViewData>? = null
) : TQTypeBase(type) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQEditorialTableRowViewData) return false

        if (type != other.type) return false
        // Rows match only when their cell lists match in the same order, cell by cell; a null list
        // matches only null.
        if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (children?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQEditorialTableRowViewData(type=$type, children=$children)"
    }
}
