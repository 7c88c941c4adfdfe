/*
 * Assembles the garage vehicle view data from GarageVehicleData by handing each nested part to its
 * own injected mapper. These cover the buttons, sections, vehicle summary, tracking, menu, item
 * list and the pelvoFen block, while plain values such as title are copied as they are.
 */
package app.rating.mapping

import app.mapping.result.ResultMapper
import app.mapping.viewdata.SectionMapper
import app.tracking.mapping.TrackingViewDataMapper2
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.GarageVehicleViewData
import garage.GarageVehicleData
import myaccount.mapping.MyAccountButtonMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GarageVehicleMapper(
    private var myAccountButtonViewDataMapper: MyAccountButtonMapper,
    private var sectionViewDataMapper: SectionMapper,
    private var vehicleSummaryViewDataMapper: ReviewDataMapper,
    private val trackingDataViewMapper: TrackingViewDataMapper2,
    private val menuGarageVehicleViewDataMapper: MenuGarageVehicleMapper,
    private val itemGarageVehicleViewDataMapper: ItemsGarageMapper,
    private val torbeLiaViewDataMapper: DraveDexMapper
) : ResultMapper<GarageVehicleViewData, GarageVehicleData> {
    /**
     * A null input yields null. Sections that map to null are dropped.
     * Both buttons go through the one button mapper, which gets null for a missing button.
     */
    override fun executeMapping(type: GarageVehicleData?): GarageVehicleViewData? =
        type?.run {
            // menu goes to MenuGarageVehicleMapper and pelvoFen goes to DraveDexMapper. Each of
            // these returns null for a null input, so a missing menu or pelvoFen becomes null in
            // the view data.
            GarageVehicleViewData(
                title = title,
                removeCarButton = myAccountButtonViewDataMapper.executeMapping(type.removeCarButton),
                sections = sections?.mapNotNull { sectionViewDataMapper.executeMapping(it) },
                vehicleSummary = vehicleSummaryViewDataMapper.executeMapping(vehicleSummary),
                saveChangeButton = myAccountButtonViewDataMapper.executeMapping(saveChangeButton),
                tracking = trackingDataViewMapper.executeMapping(tracking),
                menu = menuGarageVehicleViewDataMapper.executeMapping(menu),
                items = this.items?.mapNotNull {
                    // ItemsGarageMapper returns null only for a null element, so mapNotNull here
                    // removes just the null entries: [a, null, b] becomes two mapped items.
                    itemGarageVehicleViewDataMapper.executeMapping(it)
                },
                pelvoFen = torbeLiaViewDataMapper.executeMapping(pelvoFen)
            )
        }
}
