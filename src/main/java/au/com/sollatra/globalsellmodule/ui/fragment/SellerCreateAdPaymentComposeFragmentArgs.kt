/*
 * Reads the payment screen's arguments from a Bundle, where paymentData is required. Unlike the
 * other argument classes here, the constructor has no default and fromBundle throws
 * IllegalArgumentException when the "paymentData" key is missing. The field is still nullable, so
 * a key holding null is accepted and yields null paymentData.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class SellerCreateAdPaymentComposeFragmentArgs(
    val paymentData: SellerCreateAdPaymentPageViewData?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellerCreateAdPaymentComposeFragmentArgs {
            bundle.classLoader = SellerCreateAdPaymentComposeFragmentArgs::class.java.classLoader
            val __paymentData : SellerCreateAdPaymentPageViewData?
            if (bundle.containsKey("paymentData")) {
                // This branch throws UnsupportedOperationException before the value is read if the
                // declared type implements neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(SellerCreateAdPaymentPageViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SellerCreateAdPaymentPageViewData::class.java)) {
                    __paymentData = bundle.get("paymentData") as SellerCreateAdPaymentPageViewData?
                } else {
                    throw UnsupportedOperationException(SellerCreateAdPaymentPageViewData::class.java.name + " must implement Parcelable or" +
                            " Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentData\" is missing and does" +
                        " not have an android:defaultValue")
            }
            // Reached only when the key exists and the type check passed.
            return SellerCreateAdPaymentComposeFragmentArgs(__paymentData)
        }
    }
}
