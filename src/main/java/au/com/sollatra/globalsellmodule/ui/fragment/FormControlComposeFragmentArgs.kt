/*
 * Builds the form control screen's navigation arguments from a Bundle. fromBundle reads an
 * optional TentaclePageViewData stored under "formControlData" and gives null when that key is
 * absent.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import java.io.Serializable

data class FormControlComposeFragmentArgs(
  val formControlData: TentaclePageViewData? = null) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FormControlComposeFragmentArgs {
      // The class loader is set so the Bundle can rebuild the stored custom type.
      bundle.classLoader = FormControlComposeFragmentArgs::class.java.classLoader
      val __formControlData : TentaclePageViewData?
      if (bundle.containsKey("formControlData")) {
        // If the key is present but the type is neither Parcelable nor Serializable, an exception
        // is thrown instead of attempting the cast.
        if (Parcelable::class.java.isAssignableFrom(TentaclePageViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(TentaclePageViewData::class.java)) {
          __formControlData = bundle.get("formControlData") as TentaclePageViewData?
        } else {
          throw UnsupportedOperationException(TentaclePageViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __formControlData = null
      }
      return FormControlComposeFragmentArgs(__formControlData)
    }
  }
}
