package au.com.sollatra.basemodule.common.viewdata.action.popuptext

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * No url is forwarded, so apiUrl keeps whatever default SelraNo gives it. Title and content
 * are read-only.
 */
@Instrumented
class PopupTextActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    title: String? = null,
    content: String? = null
) : SelraNo(
        actionType = actionType,
        target = target,
        trackingViewData = trackingViewData,
        clickTrackingUrls = clickTrackingUrls
) {
    val title: String? = title
    val content: String? = content
}
