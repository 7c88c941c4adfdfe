/*
 * Holds a payment's status text and code, an optional instruction section with its label, and an
 * upsell flag, all read by Gson.
 */
package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentSectionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Every field defaults to null, so a missing manageAdUpSell reads as null rather than false and
 * needs a null-safe check.
 */
@Instrumented
data class PaymentSummaryDetailsData(
    @SerializedName("statusText") val statusText: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("paymentInstructions") val paymentInstructions: SellerCreateAdPaymentSectionData? = null,
    @SerializedName("paymentInstructionLabel") val paymentInstructionLabel: String? = null,
    @SerializedName("manageAdUpSell") val manageAdUpSell: Boolean? = null,
) : Serializable
