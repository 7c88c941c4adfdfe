/*
 * Holds a titled list of KeyValueViewData rows for a price timeline, as a serializable value
 * compared field by field.
 */
package au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricechangehistory

import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.KeyValueViewData

import java.io.Serializable

class PriceTimeLineViewData(
    val title: String? = null,
    val items: List<KeyValueViewData>? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceTimeLineViewData) return false

        if (title != other.title) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        // When title and items are both null the result is 0. Equality and hashing of items follow
        // the List contract, so KeyValueViewData entries are compared in order.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PriceTimeLineViewData(title=$title, items=$items)"
    }
}
