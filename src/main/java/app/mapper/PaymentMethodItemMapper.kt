/*
 * Maps a payment method into view data and sends its action and its nested section items through
 * the two injected mappers.
 */
package app.mapper

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.entity.PaymentMethodItemData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData
import minolio.action.mapper.PaymentSelectSelraNoMapper
import minolio.mapper.SectionViewMapper

class PaymentMethodItemMapper(
    private val paymentSelectActionMapper: PaymentSelectSelraNoMapper,
    private val sectionMapper: SectionViewMapper,
) : Mapper2<PaymentMethodItemViewData, PaymentMethodItemData> {

    override fun executeMapping(type: PaymentMethodItemData?): PaymentMethodItemViewData? {
        // Inside run, this.type names the item's own type field; a bare type would mean the
        // nullable parameter.
        return type?.run {
            // Arguments are positional, so their order must match the constructor. Null entries
            // are filtered out of logoUrls, details and the mapped items, while null lists stay
            // null.
            PaymentMethodItemViewData(
                this.type,
                selected,
                name,
                paymentSelectActionMapper.executeMapping(action),
                iconName,
                iconUrl,
                logoUrls?.filterNotNull(),
                merchantCode,
                provider,
                details?.filterNotNull(),
                items?.mapNotNull { sectionMapper.executeMapping(it) }
            )
        }
    }
}
