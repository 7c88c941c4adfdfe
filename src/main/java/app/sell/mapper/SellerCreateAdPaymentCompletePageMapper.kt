/*
 * Converts the payment complete payload into view data. Items go through the section mapper, the
 * next control and tracking go through their own mappers, and the remaining fields are copied.
 */
package app.sell.mapper

import app.tracking.mapper.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPaymentCompletePageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import minolio.mapper.SectionViewMapper
import controlmapper.NextControlMapper

class SellerCreateAdPaymentCompletePageMapper(
    private val sectionMapper: SectionViewMapper,
    private val nextControlMapper: NextControlMapper,
    private val trackingMapper: TrackingViewDataMapper2
) : Mapper2<SellerCreateAdPaymentCompletePageViewData, SellerCreateAdPaymentCompletePageData> {
    override fun executeMapping(type: SellerCreateAdPaymentCompletePageData?): SellerCreateAdPaymentCompletePageViewData? {
        return type?.run {
            // Items mapped to null are dropped, and a null item list stays null. nextControl and
            // tracking are handed to their mappers even when null, so what comes back then depends
            // on those mappers.
            SellerCreateAdPaymentCompletePageViewData(
                pageType = pageType,
                isFormSection = isFormSection,
                title = title,
                items = items?.mapNotNullTo(ArrayList(), sectionMapper::executeMapping),
                nextControl = nextControlMapper.executeMapping(nextControl),
                trackingData = trackingMapper.executeMapping(tracking)
            )
        }
    }
}
