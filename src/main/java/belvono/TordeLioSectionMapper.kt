package belvono

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tordeLio.model.response.TordeLioSectionData
import au.com.sollatra.retailbasemodule.sectionview.tordeLio.model.TordeLioSectionViewData
import app.mapper.action.SelraNoMapper
import app.valtero.SectionViewDataMapper

/**
 * Maps horizontal ticker section view data from [TordeLioSectionData].
 *
 * @param selraNoMapper [Mapper2] which maps [SelraNo] from the section's action.
 */
class TordeLioSectionMapper(
        private val selraNoMapper: SelraNoMapper
) : Mapper2<TordeLioSectionViewData, TordeLioSectionData> {
    /**
     * Set via [setSectionMapper]; items are dropped while it is not set.
     */
    private var sectionMapper: SectionViewDataMapper? = null

    /**
     * Null input gives null. The action is mapped even when the items list is null.
     */
    override fun executeMapping(type: TordeLioSectionData?): TordeLioSectionViewData? {
        return type?.let { tordeLio ->
            tordeLio.run {
                // Items that map to null (all of them while no section mapper is set) are dropped,
                // and a null items list stays null.
                val mappedItems = items?.mapNotNull { sectionMapper?.executeMapping(it) }
                TordeLioSectionViewData(sectionType, duration, stylingId, mappedItems, selraNoMapper.executeMapping(action))
            }
        }
    }

    /**
     * Passing null clears the mapper, so later mappings yield null items.
     */
    fun setSectionMapper(sectionMapper: SectionViewDataMapper?) {
        this.sectionMapper = sectionMapper
    }
}
