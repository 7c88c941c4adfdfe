/*
 * Maps a single sort result item to view data, copying its label and value and passing the
 * selected flag through isNonNullTrue; null input maps to null.
 */
package sortmethods

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.SortResultItemViewData
import postcode2.ResultItem

class SortResultItemMapper : Mapper2<SortResultItemViewData?, ResultItem?> {

    override fun executeMapping(type: ResultItem?): SortResultItemViewData? {
        return type?.let {
            SortResultItemViewData(it.label,it.value, it.selected.isNonNullTrue())
        }
    }
}
