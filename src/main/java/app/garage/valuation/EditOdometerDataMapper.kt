package app.garage.valuation

import app.garage2.ValuationActionData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ActionEditOdometerViewData
import tracking.TrackingViewDataMapper

/**
 * Maps the "edit odometer" link of a valuation to its view data; its action keeps the path of the
 * odometer form and its tracking.
 */
class EditOdometerDataMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper = TrackingViewDataMapper()
) : Mapper2<ValuationActionData, EditOdometerData> {

    override fun executeMapping(type: EditOdometerData?): ValuationActionData? =
        type?.let {
            ValuationActionData(
                title = it.title,
                action = it.action?.let { action ->
                    ActionEditOdometerViewData(
                        action.actionType,
                        trackingViewDataMapper.executeMapping(action.tracking),
                        action.path
                    )
                },
                styleType = it.styleType
            )
        }
}
