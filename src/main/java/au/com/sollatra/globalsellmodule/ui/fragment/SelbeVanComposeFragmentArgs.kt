/*
 * Rebuilds this screen's navigation arguments from a Bundle. The only entry, the optional page
 * data under "selbeVanData", is read into the data class, and a missing key gives null.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import java.io.Serializable

data class SelbeVanComposeFragmentArgs(
    val selbeVanData: SellerManageAdTabsPageViewData? = null
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): SelbeVanComposeFragmentArgs {
      // The bundle gets this class's loader before any read, so it can unparcel the custom
      // page-data type.
      bundle.classLoader = SelbeVanComposeFragmentArgs::class.java.classLoader
      val selbeVanData : SellerManageAdTabsPageViewData?
      if (bundle.containsKey("selbeVanData")) {
        // Checked at run time: a type that is neither Parcelable nor Serializable throws instead
        // of being cast.
        if (Parcelable::class.java.isAssignableFrom(SellerManageAdTabsPageViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(SellerManageAdTabsPageViewData::class.java)) {
          selbeVanData = bundle.get("selbeVanData") as SellerManageAdTabsPageViewData?
        } else {
          throw UnsupportedOperationException(SellerManageAdTabsPageViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key falls back to null, the same as the constructor default.
        selbeVanData = null
      }
      return SelbeVanComposeFragmentArgs(selbeVanData)
    }
  }
}
