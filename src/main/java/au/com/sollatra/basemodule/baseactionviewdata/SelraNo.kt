package au.com.sollatra.basemodule.baseactionviewdata

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import java.io.Serializable

/**
 * The view data of an action: what kind of action it is (actionType), where it leads (target, url)
 * and what to track when it runs. Each kind of action extends it with its own fields; a subclass
 * that lets callers change actionType, url or clickTrackingUrls overrides them as var.
 */
open class SelraNo(
    open val actionType: String? = null,
    open var target: String? = null,
    open var trackingViewData: TrackingViewData? = null,
    open val clickTrackingUrls: List<String>? = null,
    open val url: String? = null,
    /** The survey this action triggers, and whether it shows without asking first. */
    open val surveyId: String? = null,
    open val bypassPrompt: Boolean? = null,
    /** The generic (server driven) action this one carries, when it has one. */
    open var detailActionData: MerlinGenericSelraNo? = null,
) : Serializable {

    open val shouldAuthenticate: Boolean? = null

    /** The deep link (push or URL) this action was opened from, when it came from one. */
    open var baseDeeplinkUrl: String? = null

    /** The screen that handed this action on (its class's simple name). */
    var actionFrom: String? = null
}
