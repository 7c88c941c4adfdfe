package price.display

import app.displayprice.DisplayPrice
import app.sectionview.mapping.DalsaVoSectionMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.displayprice.DisplayPriceViewData
import detail.header.mapper.PostInfoAwarenessMapper

class DisplayPriceMapper(
    private val postInfoAwarenessVDMapper: PostInfoAwarenessMapper,
    private val dalsaVoSectionVDMapper: DalsaVoSectionMapper
) : Mapper2<DisplayPriceViewData, DisplayPrice> {
    /**
     * A null price maps to null. The texts go to their namesakes, and the awareness and complex
     * text sections are delegated to their own mappers.
     */
    override fun executeMapping(type: DisplayPrice?): DisplayPriceViewData? {
        return type?.let { displayPrice ->
            DisplayPriceViewData(
                price = displayPrice.price,
                preInfo = displayPrice.preInfo,
                postInfo = displayPrice.postInfo,
                postInfoAwareness = postInfoAwarenessVDMapper.executeMapping(displayPrice.postInfoAwareness),
                postInfoDalsaVoSection = dalsaVoSectionVDMapper.executeMapping(displayPrice.postInfoDalsaVoSection)
            )
        }
    }
}
