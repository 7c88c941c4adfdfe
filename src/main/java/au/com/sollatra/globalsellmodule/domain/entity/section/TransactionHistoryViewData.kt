/*
 * Holds a transaction history section: titles for the section, the payment history and outstanding
 * payments, column labels, empty-state messages, and two lists of payment rows. All properties are
 * read-only and public. They are compared, hashed and printed by hand in one fixed order.
 * isFormSection is the only non-nullable field, and it defaults to false. Equality covers both
 * payment lists element by element, so two sections with equal rows in the same order are equal.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentHistoryViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TransactionHistoryViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    val title: SectionViewData? = null,
    val paymentHistoryTitle: SectionViewData? = null,
    val outstandingPaymentsTitle: SectionViewData? = null,
    val invoiceIDLabel: String? = null,
    val dateCreatedLabel: String? = null,
    val statusLabel: String? = null,
    val paymentMethodLabel: String? = null,
    val productTypeLabel: String? = null,
    val totalAmountLabel: String? = null,
    val referenceNumberLabel: String? = null,
    val noPaymentHistoryMessage: String? = null,
    val noPaymentsMessage: String? = null,
    val paymentHistory: List<PaymentHistoryViewData>? = null,
    val outstandingPayment: List<PaymentHistoryViewData>? = null
) : SectionViewData() {
    /**
     * Only the sixteen constructor properties take part in the comparison. The `is` check lets a
     * subclass instance compare equal when these fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionHistoryViewData) return false

        if (sectionType != other.sectionType) return false
        if (isFormSection != other.isFormSection) return false
        if (title != other.title) return false
        if (paymentHistoryTitle != other.paymentHistoryTitle) return false
        if (outstandingPaymentsTitle != other.outstandingPaymentsTitle) return false
        if (invoiceIDLabel != other.invoiceIDLabel) return false
        if (dateCreatedLabel != other.dateCreatedLabel) return false
        if (statusLabel != other.statusLabel) return false
        if (paymentMethodLabel != other.paymentMethodLabel) return false
        if (productTypeLabel != other.productTypeLabel) return false
        if (totalAmountLabel != other.totalAmountLabel) return false
        if (referenceNumberLabel != other.referenceNumberLabel) return false
        if (noPaymentHistoryMessage != other.noPaymentHistoryMessage) return false
        if (noPaymentsMessage != other.noPaymentsMessage) return false
        // A null list and an empty list are different here. A section built with `emptyList()` is
        // not equal to one left at the null default, even though both have no rows to show.
        if (paymentHistory != other.paymentHistory) return false
        // Row order matters, because List equality is positional. The same payments in a different
        // order make the sections unequal.
        if (outstandingPayment != other.outstandingPayment) return false

        return true
    }

    /**
     * Values fold left to right as result = 31 * result + hash, with null adding 0. Sixteen steps
     * can overflow Int. That wraps silently, so a negative result is normal.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        // isFormSection can't be null, so its hash is used directly. The default false adds 1237,
        // so an all-default instance reaches 1237 at this step and keeps growing by factors of 31
        // from there.
        result = 31 * result + isFormSection.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (paymentHistoryTitle?.hashCode() ?: 0)
        result = 31 * result + (outstandingPaymentsTitle?.hashCode() ?: 0)
        result = 31 * result + (invoiceIDLabel?.hashCode() ?: 0)
        result = 31 * result + (dateCreatedLabel?.hashCode() ?: 0)
        result = 31 * result + (statusLabel?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodLabel?.hashCode() ?: 0)
        result = 31 * result + (productTypeLabel?.hashCode() ?: 0)
        result = 31 * result + (totalAmountLabel?.hashCode() ?: 0)
        result = 31 * result + (referenceNumberLabel?.hashCode() ?: 0)
        result = 31 * result + (noPaymentHistoryMessage?.hashCode() ?: 0)
        result = 31 * result + (noPaymentsMessage?.hashCode() ?: 0)
        // A list's hash comes from its elements, and an empty list hashes to 1, which is not the 0
        // used for null. This matches the null-versus-empty distinction in equals.
        result = 31 * result + (paymentHistory?.hashCode() ?: 0)
        result = 31 * result + (outstandingPayment?.hashCode() ?: 0)
        return result
    }

    /**
     * The output includes both full payment lists, so its length grows with the number of rows in
     * them.
     */
    override fun toString(): String {
        return "TransactionHistoryViewData(" +
            "sectionType=$sectionType, " +
            "isFormSection=$isFormSection, " +
            "title=$title, " +
            "paymentHistoryTitle=$paymentHistoryTitle, " +
            "outstandingPaymentsTitle=$outstandingPaymentsTitle, " +
            "invoiceIDLabel=$invoiceIDLabel, " +
            "dateCreatedLabel=$dateCreatedLabel," +
            " statusLabel=$statusLabel, " +
            "paymentMethodLabel=$paymentMethodLabel, " +
            "productTypeLabel=$productTypeLabel, " +
            "totalAmountLabel=$totalAmountLabel, " +
            "referenceNumberLabel=$referenceNumberLabel, " +
            "noPaymentHistoryMessage=$noPaymentHistoryMessage, " +
            "noPaymentsMessage=$noPaymentsMessage, " +
            "paymentHistory=$paymentHistory, " +
            "outstandingPayment=$outstandingPayment" +
            ")"
    }
}
