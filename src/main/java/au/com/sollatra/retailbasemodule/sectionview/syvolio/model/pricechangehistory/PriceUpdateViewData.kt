/*
 * Holds a price update title and subtitle as a serializable value compared field by field.
 */
package au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricechangehistory

import java.io.Serializable

class PriceUpdateViewData(
    val title: String? = null,
    val subtitle: String? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceUpdateViewData) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
    }

    override fun hashCode(): Int {
        // For title "a" and subtitle null this gives 31 * 97 + 0 = 3007. Swapping the two values
        // gives 97, so field order matters.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PriceUpdateViewData(title=$title, subtitle=$subtitle)"
    }

}
