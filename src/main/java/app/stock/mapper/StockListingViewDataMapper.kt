/*
 * Converts a ResultItemDataView into the ListingItemViewData used for a stock listing row. Most
 * fields are copied directly. Media info, the save and unsave actions and the double-tap tracking
 * are converted by the three injected mappers. Every item is tagged with the same source key, and
 * null input returns null rather than throwing.
 */
package app.stock.mapper

import app.hero.MediaInfoMapper

import app.mapper.action.SelraNoMapper

import app.mapper.tracking.TrackingViewDataMapper2

import app.mapping.result.Mapper2

import app.viewdata.ListingItemViewData

import au.com.sollatra.buyingmodule.ui.stock.listing.model.DisplayPriceDataView

import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaViewData

import buying.data.ResultItemDataView

/**
 * A mapper for generating the stock listing item UI entity from the [ResultItemDataView]
 */

class StockListingViewDataMapper(
        private val mediaInfoVDMapper: MediaInfoMapper,
        private val selraNoMapper: SelraNoMapper,
        private val trackingMapper: TrackingViewDataMapper2
) : Mapper2<ListingItemViewData, ResultItemDataView> {
    companion object {
        /**
         * Shared by every instance through the companion object; each mapped item receives it as
         * its sourceKey.
         */
        private var sourceKey = "stock"
    }

    /**
     * The save and unsave actions go through the same SelraNoMapper, so they differ only in their
     * input data. After construction, apply sets enabled to true on every non-null result.
     */
    override fun executeMapping(type: ResultItemDataView?): ListingItemViewData? {
        if (type != null) {
            // The price wrapper is always built. When displayPrice is null, all three of its
            // fields are null. The same photos list feeds both photos and the MediaViewData.
            return ListingItemViewData(
                    siloTypeColour = type.siloTypeColour,
                    displayLocation = type.displayLocation,
                    networkId = type.networkId,
                    displayTitle = type.displayTitle,
                    siloTypeFriendlyName = type.siloTypeFriendlyName,
                    keyDetails = type.keyDetails,
                    photos = type.photos,
                    mediaViewData = MediaViewData(photoList = type.photos),
                    displayPrice = DisplayPriceDataView(price = type.displayPrice?.price, preInfo = type.displayPrice?.preInfo, postInfo = type.displayPrice?.postInfo),
                    mainPhoto = type.mainPhoto,
                    specialOffer = type.specialOffer,
                    specialOfferColour = type.specialOfferColour,
                    enquiryUrl = type.enquiryUrl,
                    mediaInfoViewData = mediaInfoVDMapper.executeMapping(type.mediaInfoData),
                    saveItemSelraNo = selraNoMapper.executeMapping(type.saveItemActionData),
                    unSaveItemSelraNo = selraNoMapper.executeMapping(type.unSaveItemActionData),
                    doubleTapSaveTracking = trackingMapper.executeMapping(type.doubleTapSaveTracking),
                    sourceKey = sourceKey
            ).apply { enabled = true }
        }
        // Reached only when type is null.
        return null
    }
}
