/*
 * A detail-page section that Gson fills from JSON, holding a title and two separate badge lists,
 * one ordinary and one premium. Any key missing from the payload leaves its property null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.garlaria

import myaccount.PremiumBadgeData
import app.myaccount.data.ProfileSectionData2
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GarlaRiaSectionData : Section() {
    @SerializedName("badges")
    var badgeTagList: List<ProfileSectionData2>? = null

    @SerializedName("premiumBadges")
    var premiumBadgeList: List<PremiumBadgeData>? = null

    @SerializedName("title")
    var title: String? = null
}
