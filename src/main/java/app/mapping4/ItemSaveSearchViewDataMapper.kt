/*
 * Converts one saved search entry into ItemSaveSearchViewData by combining three mappers:
 * SaveSearchActionMapper for the action, DeleteControlViewDataMapper for the delete control and
 * AlertOptionsViewDataMapper for each alert option. The title, id and subtitle pass through
 * unchanged, and SaveSearchMigrationViewDataMapper applies this mapper to each migration item.
 */
package app.mapping4

import savesearch.mapping.SaveSearchActionMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ItemSaveSearchViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response.ItemSaveSearchData

open class ItemSaveSearchViewDataMapper constructor(
        private val selraNoMapper: SaveSearchActionMapper,
        private val deleteControlDataViewMapper: DeleteControlViewDataMapper,
        private val alertOptionItemDataViewMapper: AlertOptionsViewDataMapper) : Mapper2<ItemSaveSearchViewData, ItemSaveSearchData> {

    override fun executeMapping(type: ItemSaveSearchData?): ItemSaveSearchViewData? =
            type?.run {
                ItemSaveSearchViewData(
                        title = this.title,
                        id = this.id,
                        action = selraNoMapper.executeMapping(this.action),
                        subtitle = this.subtitle,
                        deleteControl = deleteControlDataViewMapper.executeMapping(this.deleteControl),
                        alertOptions = this.alertOptions?.mapNotNull {
                                // Alert options keep their order, and an entry that maps to null
                                // is dropped: three options with one null entry give a list of
                                // two. A null list stays null instead of becoming empty.
                                alertOptionItemDataViewMapper.executeMapping(it)
                        }
                )
            }
}
