package welnobex.runningcost.mapping

import app.mapping.result.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.RunningCostDetailData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost.RunningCostDetailViewData

class RunningCostDetailDataMapper(private val runningCostDataMapper: RunningCostDataMapper): Mapper2<RunningCostDetailViewData, RunningCostDetailData?>  {
    override fun executeMapping(unmapped: RunningCostDetailData?): RunningCostDetailViewData? {
        return unmapped?.let {
            // Heading and text are copied as they stand.
            // Running costs go through the nested mapper, which returns null for null.
            RunningCostDetailViewData(
                    sectionType = it.sectionType,
                    heading = it.heading,
                    text = it.text,
                    runningCosts = runningCostDataMapper.executeMapping(it.runningCosts))
        }
    }
}
