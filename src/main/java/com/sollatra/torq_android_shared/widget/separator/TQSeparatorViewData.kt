/*
 * Carries the styling for a separator: a type tag defaulting to "Separator", plus optional
 * spacing, color, responsive variant map, value, variant and weight, all private and read-only.
 * Only color and spacing have getters; the other fields show up only through toString, equals and
 * hashCode.
 */
package com.sollatra.torq_android_shared.widget.separator

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQSeparatorViewData (override var type: String? = "Separator",  private val spacing: String? = null, private val color: String? = null,
                      private val responsiveVariant: HashMap<String, String>? = null,
                      private val value: String? = null,
                      private val variant: String? = null,
                      private val weight: String? = null)
    : TQTypeBase(type) {

    fun getColor(): String? {
        return color
    }

    fun getSpacing(): String? {
        return spacing
    }

    override fun toString() =
            "TQSeparatorViewData(type=$type, spacing=$spacing, color=$color, responsiveVariant=$responsiveVariant, value=$value, variant=$variant, weight=$weight)"

    /**
     * Two separators are equal only when all seven fields match; the responsiveVariant maps are
     * compared by content, so insertion order does not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TQSeparatorViewData) return false

        if (type != other.type) return false
        if (spacing != other.spacing) return false
        if (color != other.color) return false
        if (responsiveVariant != other.responsiveVariant) return false
        if (value != other.value) return false
        if (variant != other.variant) return false
        if (weight != other.weight) return false

        return true
    }

    /**
     * Null fields add 0 through Kotlin's nullable hashCode, so a default instance hashes to type's
     * hash times 31 six times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + responsiveVariant.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + variant.hashCode()
        result = 31 * result + weight.hashCode()
        return result
    }
}
