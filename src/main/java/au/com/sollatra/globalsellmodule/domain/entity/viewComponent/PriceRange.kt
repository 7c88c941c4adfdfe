/*
 * Selectable price-range option, compared by value. Equality, hashing and text form all use the
 * same five properties. State inherited from SectionViewData is ignored, so two options with the
 * same values are equal even when their section data differs.
 */
package au.com.sollatra.globalsellmodule.domain.entity.viewComponent

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PriceRange : SectionViewData() {
    /**
     * The four lateinit strings must be set before equals, hashCode or toString runs. Reading an
     * unset one throws UninitializedPropertyAccessException.
     */
    lateinit var priceRange: String
    lateinit var price: String
    var isSelected: Boolean = false
    lateinit var symbol: String
    lateinit var actionText: String

    /**
     * Compares the same five fields that hashCode mixes, so equal objects always hash equally.
     */
    override fun equals(other: Any?):Boolean {
        if (this === other) return true
        if (other !is PriceRange) return false

        if (priceRange != other.priceRange) return false
        if (price != other.price) return false
        if (isSelected != other.isSelected) return false
        if (symbol != other.symbol) return false
        if (actionText != other.actionText) return false

        return true
    }

    override fun hashCode():Int {
        // Standard 31-multiplier fold. For example, two fields with hashes 1 and 2 give 31*1+2 =
        // 33.
        var result = priceRange.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + actionText.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceRange(priceRange=$priceRange, price=$price, isSelected=$isSelected, symbol=$symbol, actionText=$actionText)"
    }
}
