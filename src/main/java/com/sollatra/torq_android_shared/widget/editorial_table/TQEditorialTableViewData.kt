/*
 * Top of the table model: holds optional HTML content, a list of bodies, and column and row
 * padding maps from string keys to string values, tagged by a type that defaults to
 * "EditorialTable". Bodies hold rows and rows hold cells, so equality and hashing here reach down
 * through that whole tree.
 */
package com.sollatra.torq_android_shared.widget.editorial_table

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class TQEditorialTableViewData(
    override val type: String? = "EditorialTable",
    val htmlContent: String? = null,
    val children: List<TQEditorialTableBodyViewData>? = null,
    val columnPadding: HashMap<String, String>? = null,
    val rowPadding: HashMap<String, String>? = null,
) : TQTypeBase(type) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQEditorialTableViewData) return false

        if (type != other.type) return false
        if (htmlContent != other.htmlContent) return false
        if (children != other.children) return false
        // Map equality ignores entry order and compares keys and values, so two paddings built in
        // different orders still match.
        if (columnPadding != other.columnPadding) return false
        if (rowPadding != other.rowPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (htmlContent?.hashCode() ?: 0)
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + (columnPadding?.hashCode() ?: 0)
        result = 31 * result + (rowPadding?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQEditorialTableViewData(type=$type, htmlContent=$htmlContent, children=$children, columnPadding=$columnPadding, rowPadding=$rowPadding)"
    }
}
