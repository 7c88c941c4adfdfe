/*
 * Turns a personalised driver section's data into its view data. Plain fields are copied, while
 * the vehicle, the text lists, the link action and the features go to the injected mappers. A null
 * input gives null.
 */
package app.model.text

import app.mapping.result.Mapper
import app.weblink.WebLinkActionVDMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.ioinstantoffer.TalraDorPersonalisedDriverSectionData
import au.com.sollatra.retailbasemodule.sectionview.talrador.FeatureViewDataMapper
import au.com.sollatra.retailbasemodule.sectionview.talrador.personalized.TalraDorPersonalisedDriverSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PersonalisedDriverSectionMapper(
        private val webLinkActionVDMapper: WebLinkActionVDMapper,
        private val textFormatMapper: TextFormatMapper?,
        private val featuresVDMapper: FeatureViewDataMapper?,
        private val vehicleVDMapper: VehicleViewDataMapper?
) :
        Mapper<TalraDorPersonalisedDriverSectionViewData?, TalraDorPersonalisedDriverSectionData?> {
    override fun executeMapping(type: TalraDorPersonalisedDriverSectionData?): TalraDorPersonalisedDriverSectionViewData? {
        return if (type != null) {
            // When the optional textFormatMapper is null, title and disclaimer become empty lists
            // rather than null, because mapNotNull drops every null result. Features behave the
            // same when featuresVDMapper is null, while a null vehicleVDMapper leaves vehicle
            // null. A null title, disclaimer or features list in the input stays null, and
            // webLinkAction is mapped only when present.
            TalraDorPersonalisedDriverSectionViewData(
                sectionType = type.sectionType,
                separatorType = type.separatorType,
                paddingType = type.paddingType,
                linkText = type.linkText,
                priceText = type?.priceText,
                vehicle = vehicleVDMapper?.executeMapping(type?.vehicle),
                title = type.title?.mapNotNull { textFormatMapper?.executeMapping(it) },
                webLinkAction = type.webLinkAction?.let { webLinkActionVDMapper.executeMapping(it) },
                offerBadgeName = type?.offerBadgeName,
                offerBadgeUrl = type?.offerBadgeUrl,
                disclaimer = type.disclaimer?.mapNotNull { textFormatMapper?.executeMapping(it) },
                features = type?.features?.mapNotNull { featuresVDMapper?.executeMapping(it) }
            )
        } else null
    }
}
