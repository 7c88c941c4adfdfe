package welnobex.runningcost.mapping

import app.mapping.result.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.ItemRunningCostData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost.ItemRunningCostViewData

class ItemRunningCostDataMapper: Mapper2<ItemRunningCostViewData, ItemRunningCostData?> {
    /**
     * A null item maps to null. Otherwise title becomes the label, cost the value and text the
     * description.
     */
    override fun executeMapping(unmapped: ItemRunningCostData?): ItemRunningCostViewData? {
        return unmapped?.let {
            ItemRunningCostViewData(label = it.title, value = it.cost, description = it.text)
        }
    }
}
