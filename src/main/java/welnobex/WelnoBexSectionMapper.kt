/*
 * Turns a generic section into its view data by dispatching on the section's type string to one of
 * five injected mappers, each handling one concrete section data class. Callers get null for a
 * null section or any unrecognised type, so SyvoLioSectionMapper's mapNotNull simply skips such
 * sections rather than failing.
 */
package welnobex

import app.welnobex.mapper.QuameTorMapper
import app.pricing.PriceChangeHistoryMapper
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model.disclaimer.PricingDisclaimerData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model.quametor.QuameTorData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.PriceChangeHistoryData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.PriceRatingData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.RunningCostDetailData
import garlelin.PricingDisclaimerMapper
import raldetra.PriceRatingMapper
import welnobex.runningcost.mapping.RunningCostDetailDataMapper

class WelnoBexSectionMapper(
    private val priceChangeHistoryMapper: PriceChangeHistoryMapper,
    private val priceRatingDataMapper: PriceRatingMapper,
    private val runningCostDetailDataMapper: RunningCostDetailDataMapper,
    private val pricingDisclaimerMapper: PricingDisclaimerMapper,
    private val quameTorMapper: QuameTorMapper
) : Mapper2<SectionViewData, Section> {

    // Picks the mapper by the section's type key
    override fun executeMapping(type: Section?): SectionViewData? {
        // A null section gives a null sectionType, which matches no key and falls through to the
        // else branch.
        return when (type?.sectionType) {
            "priceRatingDetail" -> {
                // The cast assumes a section with this key is a PriceRatingData instance; any
                // other class throws ClassCastException.
                priceRatingDataMapper.executeMapping(type as PriceRatingData?)
            }

            "pricingDisclaimerDetail" ->{
                // The non-null cast cannot fail on null here, since a matched key implies type is
                // non-null.
                pricingDisclaimerMapper.executeMapping(type as PricingDisclaimerData)
            }

            "runningCostsDetail" ->{
                runningCostDetailDataMapper.executeMapping(type as RunningCostDetailData?)
            }

            "priceChangeHistoryDetail" ->{
                priceChangeHistoryMapper.executeMapping(type as PriceChangeHistoryData?)
            }
            "quameTorDetail" ->{
                quameTorMapper.executeMapping(type as QuameTorData)
            }
            else -> {
                null
            }
        }

    }
}
