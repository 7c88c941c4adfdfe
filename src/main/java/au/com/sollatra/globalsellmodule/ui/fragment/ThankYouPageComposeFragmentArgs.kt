/*
 * Recovers the thank-you page arguments from a Bundle, holding the completed-payment page data
 * under "thankYouData". The companion fromBundle is the entry point: it assigns the class loader,
 * checks the key and type, and returns an instance whose field is null when the key is missing.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import java.io.Serializable

data class ThankYouPageComposeFragmentArgs(
    val thankYouData: SellerCreateAdPaymentCompletePageViewData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThankYouPageComposeFragmentArgs {
            return bundle.apply {
                bundle.classLoader = ThankYouPageComposeFragmentArgs::class.java.classLoader
            }
                .run {
                    val __thankYouData : SellerCreateAdPaymentCompletePageViewData?
                    if (bundle.containsKey("thankYouData")) {
                        // Both interfaces are checked at run time against the declared class, and
                        // implementing either one lets the value through to the cast below.
                        if (!Parcelable::class.java.isAssignableFrom(SellerCreateAdPaymentCompletePageViewData::class.java) && !Serializable::class.java.isAssignableFrom(SellerCreateAdPaymentCompletePageViewData::class.java)
                        ) {
                            throw UnsupportedOperationException(SellerCreateAdPaymentCompletePageViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        __thankYouData = bundle.get("thankYouData") as SellerCreateAdPaymentCompletePageViewData?
                    } else {
                        __thankYouData = null
                    }
                    ThankYouPageComposeFragmentArgs(__thankYouData,)
                }
        }
    }
}
