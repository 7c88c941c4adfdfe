/*
 * Maps the whole garage response into view data. The add-car button, each item, the empty state,
 * tracking, the HMC button and the disclaimer are passed to injected mappers. Items that map to
 * null are dropped, and a missing item list stays null. Before each item is mapped, this class
 * writes its own action mapper into the shared item mapper.
 */
package app.garage.mapping

import app.mapping.result.DataMapper
import app.mapping.viewdata.DisclaimerMapper
import app.mapping.viewdata.MyAccountActionMapper
import app.tracking.mapping.TrackingViewDataMapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing.GarageData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageViewData
import myaccount.mapping.MyAccountButtonMapper

class GarageMapper(
        private val selraNoMapper: MyAccountActionMapper,
        private val myAccountButtonViewDataMapper: MyAccountButtonMapper,
        private val garageItemViewDataMapper: GarageItemMapper,
        private val emptyStateViewDataMapper: EmptyStateMapper,
        private  val trackingDataViewMapper: TrackingViewDataMapper2,
        private val showHMCButtonViewDataMapper: ShowHMCButtonMapper,
        private var disclaimerMapper: DisclaimerMapper
) : DataMapper<GarageViewData, GarageData> {
    override fun executeMapping(type: GarageData?): GarageViewData? {
        return if (type != null) {
            GarageViewData(
                    type.title,
                    type.addCarButton?.let { myAccountButtonViewDataMapper.executeMapping(it) },
                    // The item mapper gets the action mapper set before each item is mapped
                    type.items?.mapNotNull { garageItemViewDataMapper.run {
                        // This assignment stays on the injected GarageItemMapper after mapping, so
                        // later users of that instance see the same action mapper.
                        selraNoMapper = this@GarageMapper.selraNoMapper
                        executeMapping(it)
                    } },
                    emptyStateViewDataMapper.executeMapping(type.emptyState),
                    tracking = trackingDataViewMapper.executeMapping(type.tracking),
                    showHMCButtonViewData = showHMCButtonViewDataMapper.executeMapping(type.showHMCButtonData),
                    disclaimer = disclaimerMapper.executeMapping(type.disclaimer)
                    )
        } else null
    }
}
