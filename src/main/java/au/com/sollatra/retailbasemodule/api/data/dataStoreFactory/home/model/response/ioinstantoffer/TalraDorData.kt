/*
 * Abstract base for the offer driver sections, adding badge, feature list, disclaimer and web-link
 * action fields on top of Section; Gson fills these when it builds a subclass such as the generic
 * or personalised driver.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.ioinstantoffer

import app.viewdata2.FeatureData
import app.viewdata2.TextFormatData

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.renlevan.action.weblink.WebLinkAction

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class TalraDorData : Section() {
    @SerializedName("offerBadgeUrl")
    var offerBadgeUrl: String? = null

    @SerializedName("offerBadgeName")
    var offerBadgeName: String? = null

    @SerializedName("features")
    var features: List<FeatureData>? = null

    @SerializedName("disclaimer")
    var disclaimer: List<TextFormatData>? = null

    /**
     * A subclass that declares another field with a key used here, such as "action", makes Gson
     * reject the class for duplicate JSON names.
     */
    @SerializedName("action")
    var webLinkAction: WebLinkAction? = null
}
