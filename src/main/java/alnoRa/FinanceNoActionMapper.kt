/*
 * Converts a nullable FinanceNoActionData into a FinanceNoActionVD, carrying over only the title.
 */
package alnoRa

import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceNoActionData
import au.com.sollatra.basemodule.common.viewdata.action.belrovik.finance.FinanceNoActionVD
import au.com.sollatra.basemodule.util.Mapper2
import tracking.TrackingViewDataMapper2

class FinanceNoActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<FinanceNoActionVD, FinanceNoActionData> {
    override fun executeMapping(type: FinanceNoActionData?): FinanceNoActionVD? {
        // A null input yields null rather than an empty view data, so callers must handle a
        // missing result.
        type ?: return null

        return FinanceNoActionVD(
            title = type.title,
        )
    }
}
