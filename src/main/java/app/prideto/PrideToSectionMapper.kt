/*
 * Converts PrideToSectionData into PrideToSectionVD view data, copying plain fields across and
 * delegating the tracking, impression and button parts to the injected mappers. A null input
 * yields null.
 */
package app.prideto

import jaldador.JaldaDorMapper
import app.button.mapping.ButtonViewDataMapper2
import app.tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.cpo.PrideToSectionData
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.PrideToSectionVD

/**
 * One button mapper instance serves both the program details button and the manufacturer site
 * button.
 */
class PrideToSectionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val buttonViewDataMapper: ButtonViewDataMapper2,
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<PrideToSectionVD, PrideToSectionData> {

    override fun executeMapping(type: PrideToSectionData?) =
        type?.let {
            // Impression trackings drop any entry the JaldaDor mapper turns into null, and stay
            // null when the source list is null; bulletList becomes a new mutable list, so edits
            // to it do not reach the response data.
            PrideToSectionVD(
                sectionType = it.sectionType,
                separatorType = it.separatorType,
                separatorColour = it.separatorColour,
                paddingType = it.paddingType,
                viewTrackingUrl = it.viewTrackingUrl,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                impressionTrackings = it.jaldaDor?.mapNotNull(jaldaDorVDMapper::executeMapping),
                topImageUrl = it.topImageUrl,
                bulletList = it.bulletList?.toMutableList(),
                programName = it.programName,
                manufacturerLogoUrl = it.manufacturerLogoUrl,
                title = it.title,
                subTitle = it.subTitle,
                programDetailsButtonVD = buttonViewDataMapper.executeMapping(it.programDetailsButton),
                manufactureSiteButtonVD = buttonViewDataMapper.executeMapping(it.manufacturerSiteButton)
            )
        }

}
