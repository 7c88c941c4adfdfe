/*
 * Holds a profile section's title, style, action and premium badges as Gson reads them from JSON
 * under the serialized names. Only title, style and action can be read from outside the class.
 */
package app.myaccount.data

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import com.google.gson.annotations.SerializedName
import myaccount.PremiumBadgeData

class ProfileSectionData2 {

    /**
     * Gson sets fields directly, so these private setters do not block deserialization.
     */
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("style") var style: StyleBaseData? = null
        private set

    @SerializedName("action") var action: BaseActionData? = null
        private set

    @SerializedName("premiumBadges") private var premiumBadges: List<PremiumBadgeData>? = null

}
