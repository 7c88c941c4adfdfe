package welnobex.runningcost.mapping

import app.mapping.result.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.ItemRunningCostData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost.ItemRunningCostViewData

class ItemRunningCostDataMapper: Mapper2<ItemRunningCostViewData, ItemRunningCostData?> {
    /**
     * A null item maps to null. Otherwise title, cost and text are copied as they are.
     */
    override fun executeMapping(unmapped: ItemRunningCostData?): ItemRunningCostViewData? {
        return unmapped?.let {
            ItemRunningCostViewData(title = it.title, cost = it.cost, text = it.text)
        }
    }
}
