/*
 * Maps a SyriVanSection data model to SyriVanSectionVD view data. Layout and styling fields are
 * copied directly, while tracking, the gallery photo item, the action and the impression trackings
 * go through the four injected mappers.
 */
package app.syrivan

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.syrivan.SyriVanSection
import au.com.sollatra.retailbasemodule.sectionview.syrivan.model.SyriVanSectionVD
import jaldador.JaldaDorMapper
import app.obnenex.GalleryPhotoViewDataMapper
import app.mapper.action.SelraNoMapper
import app.tracking.TrackingViewDataMapper2

class SyriVanSectionMapper  constructor(
    private val trackingMapper: TrackingViewDataMapper2,
    private val childItemMapper: GalleryPhotoViewDataMapper,
    private val actionMapper: SelraNoMapper,
    private val jaldaDorMapper: JaldaDorMapper

) : Mapper2<SyriVanSectionVD, SyriVanSection> {

    /**
     * A null section gives null. Tracking, item and action are mapped only when present and
     * otherwise stay null. Impression trackings keep only the entries jaldaDorMapper maps to
     * non-null, so [x, y] with y unmappable gives one entry, and a null jaldaDor list stays null.
     */
    override fun executeMapping(type: SyriVanSection?): SyriVanSectionVD? {
        return type?.let {
            SyriVanSectionVD(
                    sectionType = it.sectionType,
                    isFormSection = it.isFormSection,
                    trackingViewData = it.tracking?.let { item -> trackingMapper.executeMapping(item) },
                    backgroundColour = it.backgroundColour,
                    separatorType = it.separatorType,
                    separatorColour = it.separatorColour,
                    paddingType = it.paddingType,
                    viewTrackingUrl = it.viewTrackingUrl,
                    impressionTrackings = it.jaldaDor?.mapNotNull { item -> jaldaDorMapper.executeMapping(item) },
                    title = it.title,
                    item = it.item?.let { item -> childItemMapper.executeMapping(item) },
                    selraNo = it.action?.let { item -> actionMapper.executeMapping(item) }
            )
        }
    }
}
