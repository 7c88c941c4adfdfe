/*
 * Holds transaction history content as a Section: text-block titles, plain string column labels,
 * empty-state messages and two lists of payment entries. As a data class it gets value equality
 * and copy over all fourteen properties. Gson maps each property from the key in its
 * @SerializedName.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.PaymentHistoryData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The Kotlin property outstandingPayment is singular while its JSON key is outstandingPayments.
 * Kotlin code must use the property name, and JSON must keep the plural key. Both payment lists
 * share the PaymentHistoryData element type.
 */
@Instrumented
data class TransactionHistorySectionData(
        @SerializedName("title")
        val title: UiTextBlockSectionData? = null,
        @SerializedName("paymentHistoryTitle")
        val paymentHistoryTitle: UiTextBlockSectionData? = null,
        @SerializedName("outstandingPaymentsTitle")
        val outstandingPaymentsTitle: UiTextBlockSectionData? = null,
        @SerializedName("invoiceIDLabel")
        val invoiceIDLabel: String? = null,
        @SerializedName("dateCreatedLabel")
        val dateCreatedLabel: String? = null,
        @SerializedName("statusLabel")
        val statusLabel: String? = null,
        @SerializedName("paymentMethodLabel")
        val paymentMethodLabel: String? = null,
        @SerializedName("productTypeLabel")
        val productTypeLabel: String? = null,
        @SerializedName("totalAmountLabel")
        val totalAmountLabel: String? = null,
        @SerializedName("referenceNumberLabel")
        val referenceNumberLabel: String? = null,
        @SerializedName("noPaymentHistoryMessage")
        val noPaymentHistoryMessage: String? = null,
        @SerializedName("noPaymentsMessage")
        val noPaymentsMessage: String? = null,
        @SerializedName("paymentHistory")
        val paymentHistory: List<PaymentHistoryData>? = null,
        @SerializedName("outstandingPayments")
        val outstandingPayment: List<PaymentHistoryData>? = null
) : Section()
