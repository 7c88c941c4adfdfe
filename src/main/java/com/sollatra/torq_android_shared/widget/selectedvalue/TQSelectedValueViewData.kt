/*
 * Holds one selected value: a type tag defaulting to "SelectedValue", an id defaulting to a fresh
 * random UUID string, an optional label and an optional remove action, with the type also passed
 * to TQTypeBase. Equality compares all four fields, so two instances built with default ids differ
 * unless their ids are set alike.
 */
package com.sollatra.torq_android_shared.widget.selectedvalue

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
class TQSelectedValueViewData(override var type: String? = "SelectedValue",
                              override var id: String = UUID.randomUUID().toString(),
                              val label: String? = null,
                              val removeAction: TQSelraNo? = null)
    : TQTypeBase(type) {

    override fun toString(): String {
        return "TQSelectedValueViewData(type=$type, id=$id, label=$label, removeAction=$removeAction)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TQSelectedValueViewData) return false

        if (type != other.type) return false
        if (id != other.id) return false
        if (label != other.label) return false
        if (removeAction != other.removeAction) return false

        return true
    }

    /**
     * Combines the field hashes with the 31 multiplier; Kotlin's nullable hashCode gives 0 for a
     * null label or removeAction.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + removeAction.hashCode()
        return result
    }
}
