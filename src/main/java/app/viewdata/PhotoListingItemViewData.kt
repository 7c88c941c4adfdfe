/*
 * Holds one photo-led listing row and fills in its own hero section. When photos are given without
 * a heroSectionViewData, construction wraps each photo URL as a single image in a new
 * HeroSectionViewData, so renderers get a hero section whenever photos were supplied.
 */
package app.viewdata

import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData

class PhotoListingItemViewData(
    override var itemType: ResultItemType = ResultItemType.ITEM,
    override var networkId: String? = null,
    var displayTitle: String? = null,
    var viewTrackingUrl: String? = null,
    var clickTrackingUrl: String? = null,
    var keyDetails: List<String>? = null,
    var photos: ArrayList<String>? = null,
    val mainPhoto: String? = null,
    val webDetailsUrl: String? = null,
    var prices: List<KeyValuePairString>? = null,
    var heroSectionViewData: HeroSectionViewData? = null,
    override var silo: String? = null
) : ResultItemViewData() {

    /**
     * Runs once at construction, so changing photos later never rebuilds the hero. A passed-in
     * heroSectionViewData always wins, and an empty photos list still yields a hero with no items.
     */
    init {
        // check if the heroSectionViewData is null and photos is not null
        if (heroSectionViewData == null && photos != null) {
            // map the photos to SingleImageViewData
            val photos = photos?.map {
                SingleImageViewData(
                    "singleImage",
                    trackingViewData = null,
                    url = it,
                    aspectRatio = 1.5
                )
            }
            heroSectionViewData = HeroSectionViewData(
                mediaInfo = null,
                items = photos
            )
        }
    }
}
