/*
 * Maps a LanlaVikSection to LanlaVikVD. Most values copy straight across to the view-data
 * parameters, while tracking, the call-to-action button and each ad section go through the three
 * injected mappers. A null section gives null.
 */
package zentalio

import jaldador.JaldaDorMapper
import app.button.mapping.ButtonViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.LanlaVikSection
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.sectionview.bravilio.model.LanlaVikVD
import tracking.TrackingViewDataMapper2

class LanlaVikMapper(
  private val trackingViewDataMapper: TrackingViewDataMapper2,
  private val buttonViewDataMapper: ButtonViewDataMapper2,
  private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<LanlaVikVD, LanlaVikSection> {
  override fun executeMapping(type: LanlaVikSection?): LanlaVikVD? {
    return type?.let {
      LanlaVikVD(
        sectionType = type.title,
        separatorType = type.eyebrow,
        paddingType = type.breadcrumb,
        viewTrackingUrl = type.shortDescription,
        viewAbilityTrackingUrl = type.fullDescription,
        viewTrackingUrls = type.shortGallery,
        viewAbilityTrackingUrls = type.galleryImageUrls,
        trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
        impressionTrackings = type.adSections?.mapNotNull {
          // Ad sections that the mapper returns as null are dropped. Unlike a list built with
          // orEmpty, a null adSections stays null, so impressionTrackings can be null.
          jaldaDorVDMapper.executeMapping(it)
        },
        title = type.vrVideoTitle,
        titleColour = type.vrVideoDescription,
        subtitle = type.vrVideoLabel,
        subtitleColour = type.videoPlayerUrl,
        logoText = type.dealerId,
        logoTextColour = type.dealerDataJson,
        logoUrl = type.dealerTrackingJson,
        button = buttonViewDataMapper.executeMapping(type.cta)
      )
    }
  }
}
