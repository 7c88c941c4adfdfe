/*
 * Rebuilds the manage-ads screen's navigation arguments from a Bundle. The single optional
 * advert-list value travels under the key "manageAdsData". Both an absent key and a stored null
 * yield null.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ManageAdsComposeFragmentArgs(
    val manageAdsData: SellerAdvertListSectionViewData? = null,
) : NavArgs {

    @Instrumented
    companion object {
        @JvmStatic
        @Suppress("deprecation")
        fun fromBundle(bundle: Bundle): ManageAdsComposeFragmentArgs {
            // The class loader is set before any read so that a Parcelable of this module's type
            // can be unmarshalled.
            bundle.setClassLoader(ManageAdsComposeFragmentArgs::class.java.classLoader)
            val __manageAdsData : SellerAdvertListSectionViewData? = if (bundle.containsKey("manageAdsData")) {
                // Only the declared type is checked. If it is neither Parcelable nor Serializable,
                // reading is refused with an exception, even when the stored value is null.
                if (Parcelable::class.java.isAssignableFrom(SellerAdvertListSectionViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SellerAdvertListSectionViewData::class.java)) {
                    bundle.get("manageAdsData") as SellerAdvertListSectionViewData?
                } else {
                    throw UnsupportedOperationException(SellerAdvertListSectionViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return ManageAdsComposeFragmentArgs(__manageAdsData)
        }
    }
}
