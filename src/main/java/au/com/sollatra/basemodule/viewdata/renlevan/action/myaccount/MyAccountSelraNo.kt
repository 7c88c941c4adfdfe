package au.com.sollatra.basemodule.viewdata.renlevan.action.myaccount

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * An action of the account pages: the page or step it opens (actionName, tabKey, product, id,
 * vehicleId, tenancy), the call it makes (path or endpoint, with method) and how a link opens.
 */
class MyAccountSelraNo(
    override var actionType: String? = null,
    tracking: TrackingViewData? = null,
    override var url: String? = null,
    override val shouldAuthenticate: Boolean? = null,
    val actionName: String? = null,
    val openInExternalBrowser: Boolean? = null,
    val openInPopup: Boolean? = null,
    val product: String? = null,
    val id: String? = null,
    val tabKey: String? = null,
    val conversationId: String? = null,
    val path: String? = null,
    val method: String? = null,
    override val surveyId: String? = null,
    override val bypassPrompt: Boolean? = null,
    val tenancy: String? = null,
    val vehicleId: String? = null,
    val endpoint: String? = null,
    val redirectUrl: String? = null,
) : SelraNo(actionType = actionType, trackingViewData = tracking, url = url) {
    // The message thread and listing a showMessages deep link opens.
    var threadId: String? = null
    var listingId: String? = null
}
