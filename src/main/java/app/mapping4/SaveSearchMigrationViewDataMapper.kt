package app.mapping4

import app.tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SaveSearchMigrationViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response.SaveSearchMigrationData

open class SaveSearchMigrationViewDataMapper constructor(
        private val itemSaveSearchDataViewMapper: ItemSaveSearchViewDataMapper,
        private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<SaveSearchMigrationViewData, SaveSearchMigrationData> {

    /**
     * A null input yields null. The title, heading and
     * maximumActiveSearches are copied unchanged. Items that map to null are dropped, and a null
     * list stays null.
     */
    override fun executeMapping(type: SaveSearchMigrationData?): SaveSearchMigrationViewData? =
            type?.run {
                SaveSearchMigrationViewData(
                        title = this.title,
                        heading = this.heading,
                        items = this.items?.mapNotNull { itemSaveSearchDataViewMapper.executeMapping(it) },
                        maximumActiveSearches = this.maximumActiveSearches,
                        trackingViewData = trackingViewDataMapper.executeMapping(this.tracking)
                )
            }
}
