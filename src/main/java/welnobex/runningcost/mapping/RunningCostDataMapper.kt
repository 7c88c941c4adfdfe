/*
 * Maps RunningCostData to RunningCostViewData through the item mapper. A null input gives null and
 * a null item list stays null. Null items, and items the item mapper maps to null, are dropped
 * from the list.
 */
package welnobex.runningcost.mapping

import app.mapping.result.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.RunningCostData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost.RunningCostViewData

class RunningCostDataMapper(private val itemRunningCostDataMapper: ItemRunningCostDataMapper):
        Mapper2<RunningCostViewData, RunningCostData?> {
    override fun executeMapping(unmapped: RunningCostData?): RunningCostViewData? {
        return unmapped?.let { runningCostData ->
            RunningCostViewData(
                    items = runningCostData.items?.mapNotNull { itemRunningCostDataMapper.executeMapping(it) }
            )
        }
    }

}
