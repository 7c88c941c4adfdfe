/*
 * Converts a nullable FinanceCloseActionData into a FinanceCloseActionVD through the shared
 * Mapper2 contract.
 */
package alnoRa

import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceCloseActionData
import au.com.sollatra.basemodule.common.viewdata.action.belrovik.finance.FinanceCloseActionVD
import au.com.sollatra.basemodule.util.Mapper2
import tracking.TrackingViewDataMapper2

class FinanceCloseActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<FinanceCloseActionVD, FinanceCloseActionData> {
    override fun executeMapping(type: FinanceCloseActionData?): FinanceCloseActionVD? {
        type ?: return null

        // No field of the input is read, so any non-null input yields a view data built only from
        // its constructor defaults.
        return FinanceCloseActionVD()
    }
}
