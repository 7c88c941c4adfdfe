/*
 * Converts a Bundle into the offsite payment screen's arguments, whose single value is a container
 * section read from "paymentSelectData". fromBundle sets the class loader, verifies the declared
 * type is Parcelable or Serializable, and casts the stored value, falling back to null when the
 * key is missing.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Arguments class for the SellerCreateAdPaymentOffsiteComposeFragment.
 */
@Instrumented
data class SellerCreateAdPaymentOffsiteComposeFragmentArgs(
    val paymentSelectData: ContainerSectionViewData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
                SellerCreateAdPaymentOffsiteComposeFragmentArgs {
            // Must happen before the read so the stored container section can be rebuilt from its
            // parcelled form.
            bundle.classLoader =
                SellerCreateAdPaymentOffsiteComposeFragmentArgs::class.java.classLoader
            val __paymentSelectData: ContainerSectionViewData?
            if (bundle.containsKey("paymentSelectData")) {
                if (Parcelable::class.java.isAssignableFrom(ContainerSectionViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContainerSectionViewData::class.java
                )) {
                    __paymentSelectData = bundle.get("paymentSelectData") as ContainerSectionViewData?
                } else {
                    throw UnsupportedOperationException(ContainerSectionViewData::class.java.name + " must implement Parcelable or" +
                            " Serializable or must be an Enum.")
                }
            } else {
                // fromBundle(Bundle()) therefore equals
                // SellerCreateAdPaymentOffsiteComposeFragmentArgs() with no arguments.
                __paymentSelectData = null
            }
            return SellerCreateAdPaymentOffsiteComposeFragmentArgs(__paymentSelectData)
        }
    }
}
