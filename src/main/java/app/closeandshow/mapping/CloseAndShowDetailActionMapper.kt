package app.closeandshow.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.CloseAndShowDetailActionData
import au.com.sollatra.basemodule.common.viewdata.action.valuation.CloseAndShowDetailActionVD
import au.com.sollatra.basemodule.util.Mapper2

/**
 * Maps the action that closes the current screen and shows the detail page of item [id]. Null
 * input gives null.
 */
class CloseAndShowDetailActionMapper : Mapper2<CloseAndShowDetailActionVD, CloseAndShowDetailActionData> {
    override fun executeMapping(type: CloseAndShowDetailActionData?): CloseAndShowDetailActionVD? =
        type?.let { CloseAndShowDetailActionVD(it.actionType, it.id) }
}
