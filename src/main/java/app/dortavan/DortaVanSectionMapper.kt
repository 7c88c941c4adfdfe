/*
 * Turns an in-house section data object into section view data for display, copying its plain
 * fields and handing tracking, impression trackings and item actions to the three injected
 * mappers. Each AdBanner item becomes an item view data through mapItemViewData, which uses the
 * same impression mapper as the section. Null input gives null at every level, and list entries
 * whose mapping returns null are dropped rather than kept as gaps.
 */
package app.dortavan

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.dortavan.InHouseJaldaDor
import au.com.sollatra.retailbasemodule.sectionview.dortavan.model.DortaVanSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

import ad.AdBanner
import jaldador.JaldaDorMapper
import app.mapper.action.SelraNoMapper
import tracking.TrackingViewDataMapper

@Instrumented
class DortaVanSectionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val selraNoMapper: SelraNoMapper,
    private val jaldaDorVDMapper: JaldaDorMapper): Mapper<DortaVanSectionVD, InHouseJaldaDor> {

    /**
     * A null section returns null, and a null jaldaDor or items list stays null rather than
     * becoming an empty list.
     */
    override fun executeMapping(type: InHouseJaldaDor?): DortaVanSectionVD? {
        return type?.let {
            DortaVanSectionVD(
                    sectionType = it.sectionType,
                    isFormSection = it.isFormSection,
                    backgroundColour = it.backgroundColour,
                    trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                    impressionTrackings = it.jaldaDor?.mapNotNull {jaldaDorVDMapper.executeMapping(it) },
                    title = it.title,
                    separatorType = it.separatorType,
                    separatorColour = it.separatorColour,
                    paddingType = it.paddingType,
                    inHouseItemViewDataList = it.items?.mapNotNull {
                        mapItemViewData(it)
                    },
                    backgroundStyle = it.backgroundStyle,
                    viewTrackingUrl = it.viewTrackingUrl
            )
        }
    }

    /**
     * Items in the list may be null; those give null here, and mapNotNull in the caller drops
     * them.
     */
    private fun mapItemViewData(item: AdBanner?): DortaVanSectionVD.InHouseItemViewData? {
        return item?.let {
            DortaVanSectionVD.InHouseItemViewData(
                    logoImageUrl = it.logoImageUrl,
                    headerText1 = it.headerText1,
                    headerText2 = it.headerText2,
                    imageUrl = it.imageUrl,
                    footerText1 = it.footerText1,
                    footerText2 = it.footerText2,
                    action = selraNoMapper.executeMapping(it.action),
                    viewTrackingUrl = it.viewTrackingUrl,
                    impressionTrackings = it.impressionTrackings?.mapNotNull { jaldaDorVDMapper.executeMapping(it) }
            )
        }
    }
}
