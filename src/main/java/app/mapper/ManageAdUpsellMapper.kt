/*
 * Maps the manage-ad upsell screen data. The titles, price, descriptions, inclusions, payment
 * status and payment summaries go through SectionViewMapper. The back and purchase buttons go
 * through ControlMapper, and the two image fields are copied as is. A null input returns null.
 */
package app.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.ManageAdUpsellData
import au.com.sollatra.globalsellmodule.domain.entity.ManageAdUpsellViewData
import controlmapper.ControlMapper
import minolio.mapper.SectionViewMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ManageAdUpsellMapper(
    private val sectionMapper: SectionViewMapper,
    private val controlMapper: ControlMapper
) : Mapper2<ManageAdUpsellViewData, ManageAdUpsellData> {
    override fun executeMapping(type: ManageAdUpsellData?): ManageAdUpsellViewData? {
        return type?.let {
            // Both buttons share one ControlMapper, and every other structured field shares one
            // SectionViewMapper. Changing how those mappers treat a value therefore changes all
            // the matching fields here at once. Each field is mapped separately, so a null source
            // field does not stop the result from being built.
            ManageAdUpsellViewData(
                title = sectionMapper.executeMapping(it.title),
                price = sectionMapper.executeMapping(it.price),
                priceSubtext = sectionMapper.executeMapping(it.priceSubtext),
                addOnTitle = sectionMapper.executeMapping(it.addOnTitle),
                shortDescription = sectionMapper.executeMapping(it.shortDescription),
                imageIcon = it.imageIcon,
                imageUrl = it.imageUrl,
                detailDescription = sectionMapper.executeMapping(it.detailDescription),
                backButton = controlMapper.executeMapping(it.backButton),
                purchaseBtn = controlMapper.executeMapping(it.purchaseBtn),
                inclusions = sectionMapper.executeMapping(it.inclusions),
                upsellPaymentStatus = sectionMapper.executeMapping(it.upsellPaymentStatus),
                paymentSummaries = sectionMapper.executeMapping(it.paymentSummaries)
            )
        }
    }
}
