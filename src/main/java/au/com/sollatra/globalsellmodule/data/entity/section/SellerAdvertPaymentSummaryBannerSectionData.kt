/*
 * Holds a payment summary banner: an optional title and a list of payment summary detail entries.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.PaymentSummaryDetailsData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Properties are val, unlike the advert list sections, so they cannot be reassigned after
 * construction, and each stays null when its key is absent.
 */
@Instrumented
data class SellerAdvertPaymentSummaryBannerSectionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("paymentSummaryDetails") val paymentSummaryDetails: List<PaymentSummaryDetailsData>? = null
) : Section()
