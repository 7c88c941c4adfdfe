package minolio.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.PaymentHistoryData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentHistoryViewData

class PaymentHistoryMapper(
    private val sectionMapper: SectionViewMapper
) : Mapper2<PaymentHistoryViewData?, PaymentHistoryData> {

    /**
     * A null input throws; otherwise this never returns null even though the declared result type
     * allows it. Each field is mapped on its own through sectionMapper.
     */
    override fun executeMapping(type: PaymentHistoryData?): PaymentHistoryViewData = PaymentHistoryViewData(
        invoiceId = sectionMapper.executeMapping(type!!.invoiceId),
        dateCreated = sectionMapper.executeMapping(type.dateCreated),
        status = sectionMapper.executeMapping(type.status),
        paymentMethod = sectionMapper.executeMapping(type.paymentMethod),
        productType = sectionMapper.executeMapping(type.productType),
        totalAmount = sectionMapper.executeMapping(type.totalAmount)
    )
}
