/*
 * Builds a benefits section view model from AlviTiaData, copying the section, separator, padding,
 * colour, tracking and content fields across one to one. Impression trackings are converted
 * through the injected JaldaDorMapper.
 */
package alvitia

import jaldador.JaldaDorMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.AlviTiaData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.beneficts.BenefictsSectionVD

class AlviTiaMapper(
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<BenefictsSectionVD, AlviTiaData> {

    override fun executeMapping(type: AlviTiaData?): BenefictsSectionVD? {
        // A null input still returns a section object, with every field null.
        return BenefictsSectionVD(
            sectionType = type?.sectionType,
            separatorType = type?.separatorType,
            separatorColour = type?.separatorColour,
            paddingType = type?.paddingType,
            backgroundColour = type?.backgroundColour,
            viewTrackingUrl = type?.viewTrackingUrl,
            impressionTrackings = type?.jaldaDor?.mapNotNull {
                jaldaDorVDMapper.executeMapping(it)
            },
            title = type?.title,
            beneficts = type?.benefits,
            make = type?.make,
            disclaimer = type?.disclaimer
        )
    }

}
