/*
 * Rebuilds the cash payment screen's arguments from a Bundle, holding one payment section object
 * read from the "paymentCashData" key. The same section type is also read by the credit card
 * arguments under their own key, so the key name alone decides which screen's data is found.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class SellerCreateAdPaymentCashFragmentArgs(
    val paymentCashData: SellerCreateAdPaymentSectionViewData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellerCreateAdPaymentCashFragmentArgs {
            // Bundle reads of custom classes rely on this loader, so it is set before the key is
            // checked or read.
            bundle.classLoader =
                SellerCreateAdPaymentCashFragmentArgs::class.java.classLoader
            val __paymentCashData : SellerCreateAdPaymentSectionViewData?
            if (bundle.containsKey("paymentCashData")) {
                if (Parcelable::class.java.isAssignableFrom(SellerCreateAdPaymentSectionViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SellerCreateAdPaymentSectionViewData::class.java)) {
                    __paymentCashData = bundle.get("paymentCashData") as SellerCreateAdPaymentSectionViewData?
                } else {
                    throw UnsupportedOperationException(SellerCreateAdPaymentSectionViewData::class.java.name + " must implement Parcelable or" +
                            " Serializable or must be an Enum.")
                }
            } else {
                // An absent key is not an error here; the fragment receives null.
                __paymentCashData = null
            }
            return SellerCreateAdPaymentCashFragmentArgs(__paymentCashData)
        }
    }
}
