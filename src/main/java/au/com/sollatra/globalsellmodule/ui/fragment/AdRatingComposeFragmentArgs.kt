/*
 * Reads the rating screen's form control data back out of a Bundle into an immutable arguments
 * object. The key is optional: when it is missing the field stays null, and the data class
 * compares two instances by that one field.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class AdRatingComposeFragmentArgs(
    val formControlData: TentaclePageViewData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdRatingComposeFragmentArgs {
            bundle.classLoader = AdRatingComposeFragmentArgs::class.java.classLoader
            val __formControlData : TentaclePageViewData?
            if (bundle.containsKey("formControlData")) {
                if (Parcelable::class.java.isAssignableFrom(TentaclePageViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(TentaclePageViewData::class.java)) {
                    // A key that is present but holds null passes the nullable cast, so callers
                    // can't tell it apart from an absent key.
                    __formControlData = bundle.get("formControlData") as TentaclePageViewData?
                } else {
                    throw UnsupportedOperationException(TentaclePageViewData::class.java.name + " must implement Parcelable or" +
                            " Serializable or must be an Enum.")
                }
            } else {
                // Matches the constructor default, so fromBundle of an empty Bundle equals
                // AdRatingComposeFragmentArgs().
                __formControlData = null
            }
            return AdRatingComposeFragmentArgs(__formControlData)
        }
    }
}
