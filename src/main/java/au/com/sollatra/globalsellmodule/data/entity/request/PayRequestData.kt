/*
 * Builds the payment request body that Gson serializes, nesting card, offline, offsite and address
 * objects under their own keys. Four fields can be replaced after construction through the setters
 * below, while the rest are fixed by the constructor. Any field left null is dropped by Gson's
 * default settings.
 */
package au.com.sollatra.globalsellmodule.data.entity.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class PayRequestData(
    @SerializedName("type") private var type: String? = null,
    @SerializedName("advertId") private var advertId: String? = null,
    @SerializedName("memberId") private var memberId: String? = null,
    @SerializedName("orderId") private var orderId: String? = null,
    @SerializedName("discountCode") private var discountCode: String? = null,
    @SerializedName("creditCardData") private var creditCardData: CreditCardRequestData? = null,
    @SerializedName("offlinePaymentData") private var offlinePaymentData: OffsideRequestData? = null,
    @SerializedName("offsiteData") private var offsiteData: OffsideRequestData? = null,
    @SerializedName("address") private var address: AddressRequestData? = null

) : Serializable {
    fun setCreditCardData(creditCardData: CreditCardRequestData?) {
        this.creditCardData = creditCardData
    }

    fun setDiscountCode(discountCode: String?) {
        this.discountCode = discountCode
    }

    fun setOfflinePaymentData(offlinePaymentData: OffsideRequestData?) {
        this.offlinePaymentData = offlinePaymentData
    }

    fun setOffsiteData(offsiteData: OffsideRequestData?) {
        this.offsiteData = offsiteData
    }
}
