/*
 * Wraps a sellevio view data as a result list item that defaults to the custom-rendering-ad type
 * at position 0. Equality, hashing and the text form are written by hand over all four constructor
 * values, and the title is the network id.
 */
package app.sellevio.model

import app.viewdata.ResultItemViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SelleVioItemViewData(
    override val itemType: ResultItemType? = ResultItemType.CUSTOM_RENDERING_AD,
    override var position: Int? = 0,
    override val networkId: String? = null,
    val selleVioViewData: SelleVioViewData? = null
) : ResultItemViewData() {

    /**
     * Includes the mutable position, so two items differing only in position are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelleVioItemViewData) return false
        return (itemType == other.itemType &&
                position == other.position &&
                networkId == other.networkId &&
                selleVioViewData == other.selleVioViewData
                )
    }

    override fun hashCode(): Int {
        // Combines the same four fields as equals with the multiplier 31, using 0 for each null
        // field.
        var result = itemType?.hashCode() ?: 0
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (networkId?.hashCode() ?: 0)
        result = 31 * result + (selleVioViewData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelleVioItemViewData(itemType=$itemType, position=$position, networkId=$networkId, selleVioViewData=$selleVioViewData)"
    }

    override val title: String?
        get() = networkId
}
