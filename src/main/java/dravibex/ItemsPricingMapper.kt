/*
 * Copies the label and value of an ItemsPricingData into an ItemsPricingViewData without changing
 * them, and a null input gives null.
 */
package dravibex

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.draviBex.model.ItemsPricingData
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.ItemsPricingViewData

class ItemsPricingMapper : Mapper2<ItemsPricingViewData, ItemsPricingData> {
    override fun executeMapping(type: ItemsPricingData?): ItemsPricingViewData? {
        return type?.run {
            ItemsPricingViewData(label, value)
        }
    }
}
