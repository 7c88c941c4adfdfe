/*
 * Turns a nullable FinanceYesActionData into a FinanceYesActionVD whose only populated field is
 * the title.
 */
package alnoRa

import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceYesActionData
import au.com.sollatra.basemodule.common.viewdata.action.belrovik.finance.FinanceYesActionVD
import au.com.sollatra.basemodule.util.Mapper2
import tracking.TrackingViewDataMapper2

class FinanceYesActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<FinanceYesActionVD, FinanceYesActionData> {
    override fun executeMapping(type: FinanceYesActionData?): FinanceYesActionVD? {
        type ?: return null

        // The title is passed by name, so any other FinanceYesActionVD constructor parameter must
        // have a default and keeps it; a null input never gets here.
        return FinanceYesActionVD(
            title = type.title,
        )
    }
}
