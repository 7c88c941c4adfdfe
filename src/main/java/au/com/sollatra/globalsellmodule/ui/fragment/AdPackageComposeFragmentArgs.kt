/*
 * Turns a Bundle into the arguments for the ad package selection screen, whose only value is the
 * package page data. The value is optional, so fromBundle returns an instance with null when the
 * "pageData" key is absent.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectPackagePageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class AdPackageComposeFragmentArgs(
    val pageData: SellerCreateAdSelectPackagePageViewData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdPackageComposeFragmentArgs {
            bundle.classLoader = AdPackageComposeFragmentArgs::class.java.classLoader
            val __pageData : SellerCreateAdSelectPackagePageViewData?
            if (bundle.containsKey("pageData")) {
                // The test runs on the declared class, not on the stored value, so it gives the
                // same answer on every call and throws each time the key is present if that class
                // implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(SellerCreateAdSelectPackagePageViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SellerCreateAdSelectPackagePageViewData::class.java)) {
                    __pageData = bundle.get("pageData") as SellerCreateAdSelectPackagePageViewData?
                } else {
                    throw UnsupportedOperationException(SellerCreateAdSelectPackagePageViewData::class.java.name + " must implement Parcelable" +
                            " or Serializable or must be an Enum.")
                }
            } else {
                __pageData = null
            }
            return AdPackageComposeFragmentArgs(__pageData)
        }
    }
}
