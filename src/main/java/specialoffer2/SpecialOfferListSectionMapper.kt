/*
 * Maps a whole special-offer list section as the top of a three-level chain. The section's offer
 * groups go to OffersSpecialMapper, which maps each group's items through ItemOffersSpecialMapper.
 * Titles at the section and group levels both go through TitleSpecialOfferMapper, and impression
 * trackings are mapped through JaldaDorMapper at every level.
 */
package specialoffer2

import jaldador.JaldaDorMapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.SpecialOfferListSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.SpecialOfferListSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SpecialOfferListSectionMapper(
    private val offersSpecialVDMapper: OffersSpecialMapper,
    private val titleSpecialOfferVDMapper: TitleSpecialOfferMapper,
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<SpecialOfferListSectionVD, SpecialOfferListSectionData> {

    /**
     * Offers and ad sections both drop entries that map to null; the styling fields are copied
     * from the section.
     */
    override fun executeMapping(type: SpecialOfferListSectionData?): SpecialOfferListSectionVD?
        = type?.let {
            // The trackings are read from the section's jaldaDor field but stored as
            // impressionTrackings. Null jaldaDor or offers lists stay null instead of empty, and
            // the title is passed to the title mapper even when it is null.
            SpecialOfferListSectionVD(
                sectionType = it.sectionType,
                separatorType = it.separatorType,
                separatorColour = it.separatorColour,
                paddingType = it.paddingType,
                impressionTrackings = it.jaldaDor?.mapNotNull { jaldaDor ->
                    jaldaDorVDMapper.executeMapping(jaldaDor)
                },
                titleItemSpecialOffer = titleSpecialOfferVDMapper.executeMapping(it.title),
                offerList = it.offers?.mapNotNull { offer -> offersSpecialVDMapper.executeMapping(offer) }
            )
        }
}
