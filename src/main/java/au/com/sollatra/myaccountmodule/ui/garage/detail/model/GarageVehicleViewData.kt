/*
 * Holds one garage vehicle page: its title, buttons, sections, vehicle summary, menu, garage items
 * and pelvoFen, with page type and tracking handed to PageViewData.
 */
package au.com.sollatra.myaccountmodule.ui.garage.detail.model

import app.garage.viewdata.MenuGarageViewData
import app.garage.viewdata.VehicleSummaryViewData

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.DraveDexViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * pageType and tracking are plain parameters, used only in the PageViewData constructor call; the
 * private fields have no accessors here, so other code can set them only at construction.
 */
@Instrumented
class GarageVehicleViewData(
    var title: String? = null,
    private var removeCarButton: MyAccountButtonViewData? = null,
    private var sections: List<SectionViewData>? = null,
    private var vehicleSummary: VehicleSummaryViewData? = null,
    var saveChangeButton: MyAccountButtonViewData? = null,
    pageType: String? = null,
    tracking: TrackingViewData? = null,
    private var menu: MenuGarageViewData? = null,
    var items: List<ItemsGarageViewData>? = null,
    var pelvoFen: DraveDexViewData? = null
) : PageViewData(pageType, tracking)
