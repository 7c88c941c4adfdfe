/*
 * Holds the address page's navigation argument, a nullable SellerCreateAdPostAddressPageViewData,
 * with equality and hashing based on that one value. fromBundle rebuilds it from a Bundle. It
 * requires the key to be present, though a null value is allowed. It also requires the data type
 * to be Parcelable or Serializable before reading it.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPostAddressPageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class SellerCreateAdPostAddressPageFragmentArgs(
    val stickerAddressData: SellerCreateAdPostAddressPageViewData?
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerCreateAdPostAddressPageFragmentArgs) return false
        if (stickerAddressData != other.stickerAddressData) return false

        return true
    }

    /**
     * Null data hashes to 0, matching equals, which treats two instances with null data as equal.
     */
    override fun hashCode(): Int {
        return stickerAddressData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SellerCreateAdPostAddressPageFragmentArgs(stickerAddressData=$stickerAddressData)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellerCreateAdPostAddressPageFragmentArgs {
            // Sets the bundle's class loader so a parcelled value of this module's type can be
            // unmarshalled when read.
            bundle.classLoader = SellerCreateAdPostAddressPageFragmentArgs::class.java.classLoader
            // A key holding null passes this check; only an absent key throws.
            if (!bundle.containsKey("stickerAddressData")) {
                throw IllegalArgumentException("Required argument \"stickerAddressData\" is missing and does not have an android:defaultValue")
            }
            // This checks the class itself, not the stored value, so it applies even when the
            // value is null.
            if (!Parcelable::class.java.isAssignableFrom(SellerCreateAdPostAddressPageViewData::class.java) &&
                !Serializable::class.java.isAssignableFrom(SellerCreateAdPostAddressPageViewData::class.java)
            ) {
                throw UnsupportedOperationException(SellerCreateAdPostAddressPageViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast is unchecked by the bundle, so a non-null value of another type fails here
            // with ClassCastException.
            val stickerAddressData =
                bundle.get("stickerAddressData") as SellerCreateAdPostAddressPageViewData?
            return SellerCreateAdPostAddressPageFragmentArgs(stickerAddressData)
        }
    }
}
