/*
 * Recovers the credit card payment section from a Bundle so the credit card screen can start with
 * it. Only the "paymentCreditCardData" key is looked at; a section stored under "paymentCashData"
 * is not seen here and gives null.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class SellerCreateAdPaymentCreditCardFragmentArgs(
    val paymentCreditCardData: SellerCreateAdPaymentSectionViewData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellerCreateAdPaymentCreditCardFragmentArgs {
            bundle.classLoader =
                SellerCreateAdPaymentCreditCardFragmentArgs::class.java.classLoader
            val __paymentCreditCardData : SellerCreateAdPaymentSectionViewData?
            if (bundle.containsKey("paymentCreditCardData")) {
                // Both class checks compare constant classes, so the outcome is fixed for the type
                // rather than depending on what the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(SellerCreateAdPaymentSectionViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SellerCreateAdPaymentSectionViewData::class.java
                )) {
                    // A value of some other class under this key throws ClassCastException here
                    // rather than returning null.
                    __paymentCreditCardData = bundle.get("paymentCreditCardData") as SellerCreateAdPaymentSectionViewData?
                } else {
                    throw UnsupportedOperationException(SellerCreateAdPaymentSectionViewData::class.java.name + " must implement Parcelable or" +
                            " Serializable or must be an Enum.")
                }
            } else {
                __paymentCreditCardData = null
            }
            return SellerCreateAdPaymentCreditCardFragmentArgs(__paymentCreditCardData)
        }
    }
}
