/*
 * Holds payment status and instructions as a Serializable value, and outside code can read only
 * the instructions and their label.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import java.io.Serializable

data class PaymentSummaryDetailsViewData(
    private val statusText: String? = null,
    private val status: String? = null,
    val paymentInstructions: SellerCreateAdPaymentSectionViewData? = null,
    val paymentInstructionLabel: String? = null,
    private val manageAdUpSell: Boolean? = null
) : Serializable
