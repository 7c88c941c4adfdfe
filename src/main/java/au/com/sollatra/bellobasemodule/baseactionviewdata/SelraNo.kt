package au.com.sollatra.bellobasemodule.baseactionviewdata

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import java.io.Serializable

/**
 * The view data of an action: what kind of action it is (actionType), where it leads (target, url)
 * and what to track when it runs. Each kind of action extends it with its own fields; a subclass
 * that lets callers change a field overrides it as var.
 */
open class SelraNo(
    open var actionType: String? = null,
    open var target: String? = null,
    open var trackingViewData: TrackingViewData? = null,
    open var clickTrackingUrls: List<String>? = null,
    open var url: String? = null,
) : Serializable {

    open var shouldAuthenticate: Boolean? = null
}
