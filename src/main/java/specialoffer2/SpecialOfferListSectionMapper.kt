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
     * Offers are mapped one to one and keep null results, while ad sections drop them. Source
     * fields are renamed: label becomes tabName, privacyText privacy, disclaimerText disclaimer,
     * legalText legal.
     */
    override fun executeMapping(type: SpecialOfferListSectionData?): SpecialOfferListSectionVD?
        = type?.let {
            SpecialOfferListSectionVD(
                tabName = it.label,
                privacy = it.privacyText,
                disclaimer = it.disclaimerText,
                legal = it.legalText,
                adSections = it.adSections?.mapNotNull { jaldaDor ->
                    jaldaDorVDMapper.executeMapping(jaldaDor)
                },
                specialOffer = titleSpecialOfferVDMapper.executeMapping(it.title),
                offersSpecials = it.offers?.map { offer -> offersSpecialVDMapper.executeMapping(offer) }
            )
        }
}
