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
     * Items use map, not mapNotNull, so an item that maps to null stays in the list and positions
     * match the source items. Ad sections drop nulls.
     */
    override fun executeMapping(type: SectionGroup?): OffersSpecialVD? {
        return type?.let {
            OffersSpecialVD(
                specialOffer = titleSpecialOfferVDMapper.executeMapping(it.title),
                itemOffersSpecials = it.items?.map { adTextBlock ->
                    itemOffersSpecialVDMapper.executeMapping(adTextBlock)
                },
                adSections = it.impressionTrackings?.mapNotNull { jaldaDor ->
                    jaldaDorVDMapper.executeMapping(jaldaDor)
                }
            )
        }
    }
}
