/*
 * Rebuilds the upsell screen's navigation arguments from a Bundle. An optional upsell page value
 * is read under "selectUpsellData" and an optional URL string under "upsellUrl". Each becomes null
 * when its key is absent.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectUpsellPageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class SellerCreateAdUpsellComposeFragmentArgs(
    val selectUpsellData: SellerCreateAdSelectUpsellPageViewData? = null,
    val upsellUrl: String? = null,
) : NavArgs {

    @Instrumented
    companion object {
        @JvmStatic
        @Suppress("deprecation")
        fun fromBundle(bundle: Bundle):
            SellerCreateAdUpsellComposeFragmentArgs {
            // Set first so that Parcelable page data can be unmarshalled with this module's
            // classes.
            bundle.setClassLoader(SellerCreateAdUpsellComposeFragmentArgs::class.java.classLoader)
            val __selectUpsellData : SellerCreateAdSelectUpsellPageViewData?
            if (bundle.containsKey("selectUpsellData")) {
                // Only the declared type is checked. When it is neither Parcelable nor
                // Serializable, reading throws rather than returning null, even if the stored
                // value is null.
                if (Parcelable::class.java.isAssignableFrom(SellerCreateAdSelectUpsellPageViewData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SellerCreateAdSelectUpsellPageViewData::class.java)) {
                    __selectUpsellData =
                        bundle.get("selectUpsellData") as SellerCreateAdSelectUpsellPageViewData?
                } else {
                    throw UnsupportedOperationException(SellerCreateAdSelectUpsellPageViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectUpsellData = null
            }
            val __upsellUrl : String?
            if (bundle.containsKey("upsellUrl")) {
                // getString returns null when the stored value is not a String, so a wrongly typed
                // entry also ends up as null.
                __upsellUrl = bundle.getString("upsellUrl")
            } else {
                __upsellUrl = null
            }
            return SellerCreateAdUpsellComposeFragmentArgs(__selectUpsellData, __upsellUrl)
        }
    }
}
