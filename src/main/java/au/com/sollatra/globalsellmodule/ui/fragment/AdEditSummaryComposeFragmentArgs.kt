/*
 * Rebuilds the navigation arguments for the ad edit summary screen from a Bundle, holding at most
 * one summary page object that defaults to null. fromBundle is the only way shown to read it back,
 * and a missing key gives the same result as a stored null.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class AdEditSummaryComposeFragmentArgs(
    val createAdEditSummaryData: CreateAdEditSummaryPageViewData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdEditSummaryComposeFragmentArgs {
            // The loader is set before any read so the bundle can rebuild the stored object with
            // this module's classes.
            bundle.classLoader = AdEditSummaryComposeFragmentArgs::class.java.classLoader
            val __createAdEditSummaryData : CreateAdEditSummaryPageViewData?
            if (bundle.containsKey("createAdEditSummaryData")) {
                if (Parcelable::class.java.isAssignableFrom(CreateAdEditSummaryPageViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreateAdEditSummaryPageViewData::class.java
                )) {
                    // A stored value of another type fails this cast with ClassCastException.
                    __createAdEditSummaryData =
                        bundle.get("createAdEditSummaryData") as CreateAdEditSummaryPageViewData?
                } else {
                    throw UnsupportedOperationException(CreateAdEditSummaryPageViewData::class.java.name + " must implement Parcelable or" +
                            " Serializable or must be an Enum.")
                }
            } else {
                __createAdEditSummaryData = null
            }
            return AdEditSummaryComposeFragmentArgs(__createAdEditSummaryData)
        }
    }
}
