/*
 * Turns a Bundle into the arguments for the offsite payment screen, which carry an optional
 * payment section under the key "paymentOffsiteSelectData". fromBundle prepares the class loader,
 * then reads and casts the entry, or falls back to null when the key is absent.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import java.io.Serializable

data class SellerCreateAdPaymentOffsiteFragmentArgs(
    val paymentOffsiteSelectData: SellerCreateAdPaymentSectionViewData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellerCreateAdPaymentOffsiteFragmentArgs {
            return bundle.apply {
                bundle.classLoader = SellerCreateAdPaymentOffsiteFragmentArgs::class.java.classLoader
            }
                .run {
                    val __paymentOffsiteSelectData : SellerCreateAdPaymentSectionViewData?
                    if (bundle.containsKey("paymentOffsiteSelectData")) {
                        // When the key is present, this throws before the value is touched if the
                        // section class implements neither Parcelable nor Serializable.
                        if (!Parcelable::class.java.isAssignableFrom(SellerCreateAdPaymentSectionViewData::class.java) && !Serializable::class.java.isAssignableFrom(SellerCreateAdPaymentSectionViewData::class.java)
                        ) {
                            throw UnsupportedOperationException(SellerCreateAdPaymentSectionViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        // The cast is nullable, so a key stored with a null value also gives null,
                        // while a value of another type throws ClassCastException here.
                        __paymentOffsiteSelectData = bundle.get("paymentOffsiteSelectData") as SellerCreateAdPaymentSectionViewData?
                    } else {
                        __paymentOffsiteSelectData = null
                    }
                    SellerCreateAdPaymentOffsiteFragmentArgs(__paymentOffsiteSelectData,)
                }
        }
    }
}
