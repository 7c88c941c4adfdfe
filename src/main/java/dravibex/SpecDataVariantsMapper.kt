package dravibex

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.draviBex.model.SpecDataVariantsData
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.DraviBexSectionViewData.SpecDataVariantsViewData

/**
 * Maps pricing specs section view data from [SpecDataVariantsData].
 *
 * @param stockCountButtonMapper An instance of [StockCountButtonMapper].
 * @param priceMapper An instance of [PriceMapper].
 * @param safetyRatingMapper An instance of [SafetyRatingMapper].
 * @param itemsPricingMapper An instance of [ItemsPricingMapper].
 */
class SpecDataVariantsMapper(private val stockCountButtonMapper: StockCountButtonMapper,
                             private val priceMapper: PriceMapper,
                             private val safetyRatingMapper: SafetyRatingMapper,
                             private val itemsPricingMapper: ItemsPricingMapper) : Mapper2<SpecDataVariantsViewData, SpecDataVariantsData> {

    override fun executeMapping(type: SpecDataVariantsData?): SpecDataVariantsViewData? {
        return type?.run {
            // Each child mapper returns null for null input, so a missing button, price or rating
            // leaves that field null. Items that map to null are dropped, and a null items list
            // stays null.
            SpecDataVariantsViewData(id, title, stockCount, stockCountButtonMapper.executeMapping(stockCountButton),
                    priceMapper.executeMapping(price), safetyRatingMapper.executeMapping(safetyRating),
                    items?.mapNotNull { itemsPricingMapper.executeMapping(it) }
            )
        }
    }
}
