/*
 * Holds the optional navigation argument for the learn-more details dialog and rebuilds it from a
 * Bundle. When the key is absent, fromBundle returns null data, and the constructor also defaults
 * the data to null.
 */
package au.com.sollatra.globalsellmodule.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerUpsellLearnMoreDetailsSectionViewData
import java.io.Serializable

data class SellerUpsellLearnMoreDetailsDialogFragmentArgs(
    val learnMoreDetailsData: SellerUpsellLearnMoreDetailsSectionViewData? = null
) : NavArgs {

    @Suppress("unchecked_cast")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellerUpsellLearnMoreDetailsDialogFragmentArgs {
            // Setting the class loader lets the Bundle unparcel this module's classes when get is
            // called.
            bundle.classLoader = SellerUpsellLearnMoreDetailsDialogFragmentArgs::class.java.classLoader
            val __learnMoreDetailsData : SellerUpsellLearnMoreDetailsSectionViewData?
            if (bundle.containsKey("learnMoreDetailsData")) {
                // This checks the declared class, not the stored value, so for a given build it
                // either always passes or always throws, whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(SellerUpsellLearnMoreDetailsSectionViewData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SellerUpsellLearnMoreDetailsSectionViewData::class.java)) {
                    // A key stored with a null value gives null. A value of another type makes the
                    // cast throw ClassCastException.
                    __learnMoreDetailsData = bundle.get("learnMoreDetailsData") as SellerUpsellLearnMoreDetailsSectionViewData?
                } else {
                    throw UnsupportedOperationException(SellerUpsellLearnMoreDetailsSectionViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __learnMoreDetailsData = null
            }
            return SellerUpsellLearnMoreDetailsDialogFragmentArgs(__learnMoreDetailsData)
        }
    }
}
