/*
 * Restores the showcase screen's arguments from a Bundle, carrying a learn-more section value
 * under "showcasePageData". The value is optional, and because the class is a data class, two
 * instances built from bundles holding equal sections compare equal.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerManageAdLearnMoreSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ShowcaseComposeFragmentArgs(
    val showcasePageData: SellerManageAdLearnMoreSectionViewData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowcaseComposeFragmentArgs {
            bundle.classLoader = ShowcaseComposeFragmentArgs::class.java.classLoader
            val __showcasePageData : SellerManageAdLearnMoreSectionViewData?
            if (bundle.containsKey("showcasePageData")) {
                // Checked against the declared class only, so a bundle entry of the wrong type
                // passes this check and fails at the cast below instead.
                if (Parcelable::class.java.isAssignableFrom(SellerManageAdLearnMoreSectionViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(SellerManageAdLearnMoreSectionViewData::class.java)) {
                    __showcasePageData = bundle.get("showcasePageData") as SellerManageAdLearnMoreSectionViewData?
                } else {
                    throw UnsupportedOperationException(SellerManageAdLearnMoreSectionViewData::class.java.name + " must implement Parcelable or" +
                            " Serializable or must be an Enum.")
                }
            } else {
                // A bundle without the key is a normal case and yields a null section.
                __showcasePageData = null
            }
            return ShowcaseComposeFragmentArgs(__showcasePageData)
        }
    }
}
