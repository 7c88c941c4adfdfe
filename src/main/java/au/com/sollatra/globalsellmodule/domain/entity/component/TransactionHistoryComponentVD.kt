/*
 * Bundles what a transaction-history component needs: a title section, labels, empty-state
 * messages, and two lists of section entries for payment history and outstanding payments, plus
 * the overridden style and styling id.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import mimeLix.ComponentStyleParams

/**
 * As a data class, its equals, hashCode, copy and toString cover every constructor property,
 * including the private referenceNumberLabel and the mutable style fields; both lists default to
 * null rather than empty.
 */
data class TransactionHistoryComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val title: SectionViewData? = null,
    val paymentHistoryTitle: String? = null,
    val outstandingPaymentsTitle: String? = null,
    val invoiceIDLabel: String? = null,
    val dateCreatedLabel: String? = null,
    val statusLabel: String? = null,
    val paymentMethodLabel: String? = null,
    val productTypeLabel: String? = null,
    val totalAmountLabel: String? = null,
    private val referenceNumberLabel: String? = null,
    val noPaymentHistoryMessage: String? = null,
    val noPaymentsMessage: String? = null,
    val paymentHistory: List<SectionViewData>? = null,
    val outstandingPayments: List<SectionViewData>? = null,
) : ComposeComponentVD()
