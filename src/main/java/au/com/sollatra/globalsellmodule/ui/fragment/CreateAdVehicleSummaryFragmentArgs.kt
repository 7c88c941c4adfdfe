/*
 * Builds the arguments for the vehicle summary step of ad creation from a Bundle. It sets the
 * class loader, checks the key, verifies the type is Parcelable or Serializable, then casts and
 * wraps the value. Only the single optional "createAdVehicleSummaryData" entry is read, and other
 * keys in the bundle are ignored.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import java.io.Serializable

data class CreateAdVehicleSummaryFragmentArgs(
    val createAdVehicleSummaryData: TentaclePageViewData? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAdVehicleSummaryFragmentArgs {
            return bundle.apply {
                bundle.classLoader = CreateAdVehicleSummaryFragmentArgs::class.java.classLoader
            }
                .run {
                    val __createAdVehicleSummaryData: TentaclePageViewData?
                    if (bundle.containsKey("createAdVehicleSummaryData")) {
                        // The check tests the declared class, not the stored value, so it throws
                        // only if TentaclePageViewData implements neither interface.
                        if (!Parcelable::class.java.isAssignableFrom(TentaclePageViewData::class.java) && !Serializable::class.java.isAssignableFrom(TentaclePageViewData::class.java)) {
                            throw UnsupportedOperationException(TentaclePageViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        __createAdVehicleSummaryData =
                            bundle.get("createAdVehicleSummaryData") as TentaclePageViewData?
                    } else {
                        __createAdVehicleSummaryData = null
                    }
                    CreateAdVehicleSummaryFragmentArgs(
                        __createAdVehicleSummaryData,
                    )
                }
        }
    }
}
