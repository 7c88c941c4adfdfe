package app.garage.valuation

import app.garage2.ActionDisclaimerData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ActionViewDisclaimerViewData
import tracking.TrackingViewDataMapper

/**
 * Maps the "view disclaimer" link of a valuation to its view data; its action carries the title
 * and text of the disclaimer to show.
 */
class ViewDisclaimerDataMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper = TrackingViewDataMapper()
) : Mapper2<ActionDisclaimerData, ViewDisclaimerData> {

    override fun executeMapping(type: ViewDisclaimerData?): ActionDisclaimerData? =
        type?.let {
            ActionDisclaimerData(
                it.title,
                it.action?.let { action ->
                    ActionViewDisclaimerViewData(
                        actionType = action.actionType,
                        trackingViewData = trackingViewDataMapper.executeMapping(action.tracking),
                        title = action.title,
                        text = action.text
                    )
                }
            )
        }
}
