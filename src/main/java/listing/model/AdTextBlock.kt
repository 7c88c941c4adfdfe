/*
 * Gson-mapped text item with an optional action and impression trackings; each field starts as
 * null and stays null when its JSON key is absent.
 */
package listing.model

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import com.google.gson.annotations.SerializedName

class AdTextBlock {
    @SerializedName("text")
    val text: String? = null

    @SerializedName("action")
    val action: BaseActionData? = null

    @SerializedName("impressionTrackings")
    val impressionTrackings: List<JaldaDor>? = null
}
