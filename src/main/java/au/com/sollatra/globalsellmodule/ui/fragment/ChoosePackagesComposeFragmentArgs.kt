/*
 * Rebuilds the choose-packages screen's navigation arguments from a Bundle: fromBundle sets the
 * class loader, reads the optional "choosePackagesData" entry and wraps it in the data class. A
 * missing key gives null rather than an error, so callers must handle an absent page.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import java.io.Serializable

data class ChoosePackagesComposeFragmentArgs(
    val choosePackagesData: TentaclePageViewData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChoosePackagesComposeFragmentArgs {
            return bundle.apply {
                // The class loader is set before any value is read so that a Parcelable entry can
                // be unparcelled into this module's own class.
                bundle.classLoader = ChoosePackagesComposeFragmentArgs::class.java.classLoader
            }
                .run {
                    val __choosePackagesData : TentaclePageViewData?
                    if (bundle.containsKey("choosePackagesData")) {
                        if (!Parcelable::class.java.isAssignableFrom(TentaclePageViewData::class.java) && !Serializable::class.java.isAssignableFrom(TentaclePageViewData::class.java)
                        ) {
                            throw UnsupportedOperationException(TentaclePageViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        __choosePackagesData = bundle.get("choosePackagesData") as TentaclePageViewData?
                    } else {
                        __choosePackagesData = null
                    }
                    ChoosePackagesComposeFragmentArgs(__choosePackagesData,)
                }
        }
    }
}
