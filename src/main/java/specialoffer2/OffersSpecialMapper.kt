/*
 * Builds one group of special offers. The group title goes through TitleSpecialOfferMapper, each
 * AdTextBlock through ItemOffersSpecialMapper and each impression tracking through JaldaDorMapper.
 * SpecialOfferListSectionMapper calls it once for each offer group in a section.
 */
package specialoffer2

import jaldador.JaldaDorMapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.OffersSpecialVD

import com.newrelic.agent.android.instrumentation.Instrumented

import listing.model.SectionGroup

@Instrumented
class OffersSpecialMapper(
    private val titleSpecialOfferVDMapper: TitleSpecialOfferMapper,
    private var itemOffersSpecialVDMapper: ItemOffersSpecialMapper,
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<OffersSpecialVD, SectionGroup> {

    /**
     * Items and ad sections both drop entries that map to null.
     */
    override fun executeMapping(type: SectionGroup?): OffersSpecialVD? {
        // A null group gives null. Null items or impressionTrackings lists stay null rather than
        // empty, so consumers must tell absent apart from empty. For example, three items with one
        // mapping to null give an itemOfferList of two, while items = null gives itemOfferList =
        // null.
        return type?.let {
            OffersSpecialVD(
                titleItemSpecialOffer = titleSpecialOfferVDMapper.executeMapping(it.title),
                itemOfferList = it.items?.mapNotNull { adTextBlock ->
                    itemOffersSpecialVDMapper.executeMapping(adTextBlock)
                },
                impressionTrackings = it.impressionTrackings?.mapNotNull { jaldaDor ->
                    jaldaDorVDMapper.executeMapping(jaldaDor)
                }
            )
        }
    }
}
