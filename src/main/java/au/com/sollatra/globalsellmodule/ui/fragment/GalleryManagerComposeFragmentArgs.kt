/*
 * Recovers the photo gallery data for the gallery manager screen from a Bundle under the
 * "photosData" key. fromBundle first points the bundle at this class's loader, checks that the
 * declared type can travel in a bundle, then casts the stored value; an absent key leaves
 * photosData null.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import au.com.sollatra.globalsellmodule.domain.entity.page.GalleryTentaclePageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class GalleryManagerComposeFragmentArgs(
    val photosData : GalleryTentaclePageViewData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryManagerComposeFragmentArgs {
            bundle.classLoader = GalleryManagerComposeFragmentArgs::class.java.classLoader
            val __photosData : GalleryTentaclePageViewData?
            if (bundle.containsKey("photosData")) {
                // If GalleryTentaclePageViewData implements neither interface, every call with the
                // key present throws UnsupportedOperationException, while calls without the key
                // still succeed.
                if (Parcelable::class.java.isAssignableFrom(GalleryTentaclePageViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(GalleryTentaclePageViewData::class.java)) {
                    __photosData = bundle.get("photosData") as GalleryTentaclePageViewData?
                } else {
                    throw UnsupportedOperationException(GalleryTentaclePageViewData::class.java.name + " must implement Parcelable" +
                            " or Serializable or must be an Enum.")
                }
            } else {
                __photosData = null
            }
            return GalleryManagerComposeFragmentArgs(__photosData)
        }
    }
}
