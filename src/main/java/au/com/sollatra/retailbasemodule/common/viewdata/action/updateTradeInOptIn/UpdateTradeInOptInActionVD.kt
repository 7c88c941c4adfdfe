/*
 * Declares a SelraNo subclass whose four constructor properties override the base ones and are
 * also passed to the base constructor, all defaulting to null. Its body holds mutable state that
 * starts null and is set after construction: the radio group, a vehicle id, the chosen position
 * and option, and a carousel listener.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.updateTradeInOptIn

import app.sections.CarouselItemListener

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model.RadioButtonsGroupSectionViewData
import au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model.RadioButtonsViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UpdateTradeInOptInActionVD(
    override val actionType: String? = null,
    override var target: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override val clickTrackingUrls: List<String>? = null,
) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls) {
    var radioButtonsGroupViewData: RadioButtonsGroupSectionViewData? = null
    var vehicleId: String? = null
    var radioButtonPosition: Int? = null
    var selectedRadioButtonViewData: RadioButtonsViewData? = null
    var itemsBriviVelSectionAdapterUpdateItemListener: CarouselItemListener? = null
}
