/*
 * Converts a nullable ad slot model into shared ads view data. The fallback image goes through the
 * injected image mapper, and the variant is turned into an ads type. The position last passed to
 * setAdPosition is copied into each result.
 */
package app.ads

import app.image.mapper.ImageViewDataMapper
import app.model3.AdSlotData
import com.sollatra.torq_android_shared.widget.ads.AdsType
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import java.util.UUID

/**
 * Mapper for converting [AdSlotData] to [TQAdsViewData].
 */
class AdsViewDataMapper(
    private val imageMapper: ImageViewDataMapper
) {

    /**
     * Mutable state shared by all later map calls; it stays null until setAdPosition runs.
     */
    private var adPosition: String? = null

    /**
     * Converts ads model object to [TQAdsViewData].
     *
     * @param model The [AdSlotData] object to be converted to [TQAdsViewData] model object.
     */
    fun map(model: AdSlotData?): TQAdsViewData? {
        return model?.let {
            // A null or empty model id is replaced by a random UUID, so mapping the same id-less
            // model twice gives two different ids.
            TQAdsViewData(
                type = model.type,
                adsType = AdsType.findById(model.variant),
                fallbackImage = imageMapper.toImageViewData(model.fallbackImage),
                dataAdTags = model.dataAdTags,
                gamId = model.gamId,
                provider = model.provider,
                dataAdPath = model.dataAdPath,
                dataAdSizes = model.dataAdSizes,
                id = model.id.takeIf { it?.isNotEmpty() ?: false } ?: UUID.randomUUID().toString(),
                adPosition = adPosition
            )
        }
    }

    fun setAdPosition(adPosition: String?) {
        this.adPosition = adPosition
    }
}
