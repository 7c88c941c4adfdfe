/*
 * Turns PayPal description data into view data: three texts pass straight through and the point
 * list is handed to the bullet list mapper.
 */
package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.PayPalDescriptionDetailsData
import au.com.sollatra.globalsellmodule.domain.entity.PayPalDescriptionDetailsViewData
import minolio.mapper.UiBulletListSectionMapper

/**
 * The bullet list mapper comes in through the constructor.
 */
class PayPalDescriptionDetailsMapper(
    private val bulletListSectionMapper: UiBulletListSectionMapper
) : Mapper2<PayPalDescriptionDetailsViewData, PayPalDescriptionDetailsData> {

    /**
     * Null input gives null. The detailed points go through the bullet list mapper; the texts are
     * copied unchanged.
     */
    override fun executeMapping(type: PayPalDescriptionDetailsData?): PayPalDescriptionDetailsViewData? =
        type?.run {
            // detailedPoints goes to the bullet list mapper even when it is null, so what a
            // missing list becomes is up to that mapper.
            PayPalDescriptionDetailsViewData(
                description = description,
                shortDescription = shortDescription,
                detailedTitle = detailedTitle,
                detailedPoints = bulletListSectionMapper.executeMapping(detailedPoints)
            )
        }
}
