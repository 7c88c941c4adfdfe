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
     * A null section yields null. Tracking, item and action are mapped only when present. Ad
     * sections the ad mapper turns into null are dropped, and a null list stays null.
     */
    override fun executeMapping(type: SyriVanSection?): SyriVanSectionVD? {
        return type?.let {
            SyriVanSectionVD(
                    sectionType = it.sectionType,
                    isEnabled = it.isEnabled,
                    trackingViewData = it.tracking?.let { item -> trackingMapper.executeMapping(item) },
                    description = it.description,
                    footer = it.footer,
                    caption = it.caption,
                    priceLabel = it.priceLabel,
                    priceSuffix = it.priceSuffix,
                    adSections = it.adSections?.mapNotNull { item -> jaldaDorMapper.executeMapping(item) },
                    title = it.title,
                    item = it.item?.let { item -> childItemMapper.executeMapping(item) },
                    selraNo = it.action?.let { item -> actionMapper.executeMapping(item) }
            )
        }
    }
}
