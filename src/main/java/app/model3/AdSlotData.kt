/*
 * Describes an ad slot: provider, id and path strings, a string map and a size map, and a
 * ResponsiveImageData to use as a fallback image.
 */
package app.model3

import com.sollatra.torq_android_shared.api.model.AdSizesData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class AdSlotData : BaseComponent() {
    @SerializedName("id") val id: String? = null
    @SerializedName("provider") val provider: String? = null
    /**
     * Both keys and values stay raw strings.
     */
    @SerializedName("dataAdTags") val dataAdTags: HashMap<String, String>? = null
    @SerializedName("variant") val variant: String? = null
    @SerializedName("gamId") val gamId: String? = null
    @SerializedName("dataAdPath") val dataAdPath: String? = null
    @SerializedName("fallbackImage") val fallbackImage: ResponsiveImageData? = null
    /**
     * Each key maps to a list, and Gson builds each entry as AdSizesData.
     */
    @SerializedName("dataAdSizes") val dataAdSizes: HashMap<String, List<AdSizesData>>? = null
}
