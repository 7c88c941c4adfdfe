/*
 * Holds the data for a card-style checkbox form component: a type tag, id, string value, selection
 * flag, size, width, post-back value and an optional child shown in the card. Equality and hashing
 * are written out by hand over all nine constructor properties.
 */
package com.sollatra.torq_android_shared.widget.brivivan

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class TQBriviVanViewData(
    override val type: String? = "CheckBox",
    /** A unique identifier for this component */
    override var id: String = UUID.randomUUID().toString(),
    override var value: String = "false",
    override val fieldId: String? = null,
    /** Size of the checkbox card */
    val size: SizeTranslate = SizeTranslate.LARGE,
    /** Whether the checkbox is checked or not */
    var isSelected: Boolean = false,
    /** Width of the checkbox card */
    val width: String? = null,
    override val postBack: String? = null,
    /* content (child) shown in the card */
    val child: TQTypeBase? = null
) : TQFormTypeBase(type) {
    /**
     * Two instances are equal only when every constructor property matches, including the mutable
     * value and isSelected, and the child by its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQBriviVanViewData) return false

        if (type != other.type) return false
        // Ids default to a fresh random UUID, so two instances built with default ids are never
        // equal here.
        if (id != other.id) return false
        if (value != other.value) return false
        if (fieldId != other.fieldId) return false
        if (size != other.size) return false
        if (isSelected != other.isSelected) return false
        if (width != other.width) return false
        if (postBack != other.postBack) return false
        return child == other.child
    }

    /**
     * Each property is mixed in by multiplying by 31, with nulls adding 0. Since id, value and
     * isSelected are vars, changing one after using the object as a HashMap key or HashSet entry
     * changes its hash and breaks lookup.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + id.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (fieldId?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (postBack?.hashCode() ?: 0)
        result = 31 * result + (child?.hashCode() ?: 0)
        return result
    }
}
