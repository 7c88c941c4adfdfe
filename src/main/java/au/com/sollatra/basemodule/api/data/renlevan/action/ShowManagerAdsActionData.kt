package au.com.sollatra.basemodule.api.data.renlevan.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/**
 * Opens the ad manager; analyticsImpressionData is sent with the impression of the page.
 */
class ShowManagerAdsActionData : BaseActionData() {
    @SerializedName(value = "analyticsImpressionData", alternate = ["AnalyticsImpressionData"])
    var analyticsImpressionData: String? = null
}
