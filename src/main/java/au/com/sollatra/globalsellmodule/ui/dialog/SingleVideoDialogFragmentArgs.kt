/*
 * Holds the required navigation argument for the single video dialog and rebuilds it from a
 * Bundle. Unlike the learn-more args, the key must be present: fromBundle throws
 * IllegalArgumentException when it is absent. A key stored with a null value still yields null, so
 * mediaDetailsData can be null.
 */
package au.com.sollatra.globalsellmodule.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import java.io.Serializable

data class SingleVideoDialogFragmentArgs(
    val mediaDetailsData: SingleVideoViewData?
) : NavArgs {

    @Suppress("unchecked_cast")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleVideoDialogFragmentArgs {
            bundle.classLoader = SingleVideoDialogFragmentArgs::class.java.classLoader
            val __mediaDetailsData : SingleVideoViewData?
            if (bundle.containsKey("mediaDetailsData")) {
                // This checks the declared class, so the outcome does not depend on the bundle's
                // contents.
                if (Parcelable::class.java.isAssignableFrom(SingleVideoViewData::class.java)
                    || Serializable::class.java.isAssignableFrom(SingleVideoViewData::class.java)
                ) {
                    // A value of another type makes this cast throw ClassCastException.
                    __mediaDetailsData = bundle.get("mediaDetailsData") as SingleVideoViewData?
                } else {
                    throw UnsupportedOperationException(
                        SingleVideoViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // SingleVideoDialogFragment.onCreate reads navArgs without a try, so this
                // exception is not caught there.
                throw IllegalArgumentException("Required argument \"mediaDetailsData\" is missing and does not have an android:defaultValue")
            }
            return SingleVideoDialogFragmentArgs(__mediaDetailsData)
        }
    }
}
