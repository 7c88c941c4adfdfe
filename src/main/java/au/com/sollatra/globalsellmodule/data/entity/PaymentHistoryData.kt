/*
 * Describes one payment history entry parsed from JSON by Gson, where each of its six fields is a
 * Section rather than a raw value.
 */
package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.basemodule.api.data.commons.Section

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every field defaults to null, so a missing key leaves that Section null. As a data class, two
 * entries are equal when all six Sections compare equal.
 */
@Keep
@Instrumented
data class PaymentHistoryData(
        @SerializedName("invoiceId") val invoiceId: Section? = null,
        @SerializedName("dateCreated") val dateCreated: Section? = null,
        @SerializedName("status") val status: Section? = null,
        @SerializedName("paymentMethod") val paymentMethod: Section? = null,
        @SerializedName("productType") val productType: Section? = null,
        @SerializedName("totalAmount") val totalAmount: Section? = null
): Serializable
