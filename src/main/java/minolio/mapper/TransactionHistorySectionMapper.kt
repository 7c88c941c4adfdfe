/*
 * Maps transaction history section data into view data. The three titles go through the section
 * view mapper, each payment history and outstanding payment entry goes through the payment history
 * mapper, and the column labels and empty-state messages are copied. A
 * TransactionHistoryComponentVD is then built from the view data with the two sub-titles reduced
 * to plain text. A null input returns null.
 */
package minolio.mapper

import au.com.sollatra.globalsellmodule.data.entity.section.TransactionHistorySectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.TransactionHistoryComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.TransactionHistoryViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData
import mapping.DataMapper

class TransactionHistorySectionMapper(private val sectionMapper: SectionViewMapper,
                                      private val paymentHistoryMapper: PaymentHistoryMapper) :
    DataMapper<TransactionHistoryViewData, TransactionHistorySectionData> {

    override fun executeMapping(type: TransactionHistorySectionData?): TransactionHistoryViewData? {
        var transactionHistory: TransactionHistoryViewData? = null
        type?.let {
            val key = it.sectionType
            val canEdit = it.isFormSection
            val title = sectionMapper.executeMapping(it.title)
            val paymentHistoryTitle = sectionMapper.executeMapping(it.paymentHistoryTitle)
            val outstandingPaymentsTitle = sectionMapper.executeMapping(it.outstandingPaymentsTitle)
            val invoiceIDLabel = it.invoiceIDLabel
            val dateCreatedLabel = it.dateCreatedLabel
            val statusLabel = it.statusLabel
            val paymentMethodLabel = it.paymentMethodLabel
            val productTypeLabel = it.productTypeLabel
            val totalAmountLabel = it.totalAmountLabel
            val referenceNumberLabel = it.referenceNumberLabel
            val noPaymentHistoryMessage = it.noPaymentHistoryMessage
            val noPaymentsMessage = it.noPaymentsMessage
            // Both lists use the same payment history mapper. Entries mapped to null are dropped,
            // and a null list stays null rather than becoming empty.
            val paymentHistory = it.paymentHistory?.mapNotNull(paymentHistoryMapper::executeMapping)
            val outstandingPayment = it.outstandingPayment?.mapNotNull(paymentHistoryMapper::executeMapping)
            
            // Arguments are positional, so their order must match the TransactionHistoryViewData
            // constructor. Most labels are plain strings, so swapping two of them would still
            // compile and show the wrong label.
            transactionHistory = TransactionHistoryViewData(key,
                canEdit,
                title,
                paymentHistoryTitle,
                outstandingPaymentsTitle,
                invoiceIDLabel,
                dateCreatedLabel,
                statusLabel,
                paymentMethodLabel,
                productTypeLabel,
                totalAmountLabel,
                referenceNumberLabel,
                noPaymentHistoryMessage,
                noPaymentsMessage,
                paymentHistory,
                outstandingPayment)
            // The main title goes into the component as mapped view data. The payment history and
            // outstanding payments titles become plain text only when they mapped to
            // UiTextBlockSectionViewData; any other type, or a missing text, gives null. The
            // section type and edit flag are not passed on. The view data field is named
            // outstandingPayment, while the component's parameter is outstandingPayments.
            transactionHistory?.composeComponentVD = TransactionHistoryComponentVD(title = transactionHistory?.title,
                paymentHistoryTitle = (transactionHistory?.paymentHistoryTitle as? UiTextBlockSectionViewData)?.text?.plain,
                outstandingPaymentsTitle = (transactionHistory?.outstandingPaymentsTitle as? UiTextBlockSectionViewData)?.text?.plain,
                invoiceIDLabel = transactionHistory?.invoiceIDLabel,
                dateCreatedLabel = transactionHistory?.dateCreatedLabel,
                statusLabel = transactionHistory?.statusLabel,
                paymentMethodLabel = transactionHistory?.paymentMethodLabel,
                productTypeLabel = transactionHistory?.productTypeLabel,
                totalAmountLabel = transactionHistory?.totalAmountLabel,
                referenceNumberLabel = transactionHistory?.referenceNumberLabel,
                noPaymentHistoryMessage = transactionHistory?.noPaymentHistoryMessage,
                noPaymentsMessage = transactionHistory?.noPaymentsMessage,
                paymentHistory = transactionHistory?.paymentHistory,
                outstandingPayments = transactionHistory?.outstandingPayment)
        }
        return transactionHistory
    }
}
