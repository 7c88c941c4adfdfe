/*
 * Holds a container component whose children are text items, with optional alignment, colour and
 * variant strings. Equality and hashing are written by hand over the same five properties.
 */
package com.sollatra.torq_android_shared.widget.dalsavo

import com.sollatra.torq_android_shared.widget.TQContainerBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQDalsaVoViewData(
    override val type: String? = "DalsaVo",
    val alignment: String? = null,
    val childrenList: List<TQTextViewData>? = null,
    val color: String? = null,
    val variant: String? = null
) : TQContainerBase(type) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQDalsaVoViewData) return false

        if (type != other.type) return false
        if (alignment != other.alignment) return false
        // Uses List equality, so two lists match only if they hold equal items in the same order;
        // null equals only null.
        if (childrenList != other.childrenList) return false
        if (color != other.color) return false
        if (variant != other.variant) return false

        return true
    }

    /**
     * A null list adds 0 while an empty list adds its hash of 1, so the two hash differently.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (alignment?.hashCode() ?: 0)
        result = 31 * result + (childrenList?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (variant?.hashCode() ?: 0)
        return result
    }
}
