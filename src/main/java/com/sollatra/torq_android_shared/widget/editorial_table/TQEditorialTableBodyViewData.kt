/*
 * Models a table body as an optional list of rows, tagged by a type that defaults to
 * "EditorialTableBody", with equality, hashing and text over both fields.
 */
package com.sollatra.torq_android_shared.widget.editorial_table

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialTableBodyViewData(
    override val type: String? = "EditorialTableBody",
    val children: List<TQEditorialTableRowViewData>? = null
) : TQTypeBase(type) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQEditorialTableBodyViewData) return false

        if (type != other.type) return false
        if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        // A null list adds 0, so a body with no children hashes to 31 times the type's hash; an
        // empty list adds 1 instead.
        result = 31 * result + (children?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQEditorialTableBodyViewData(type=$type, children=$children)"
    }
}
