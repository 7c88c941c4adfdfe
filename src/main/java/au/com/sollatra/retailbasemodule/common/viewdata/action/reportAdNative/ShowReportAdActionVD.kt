/*
 * Holds the data for reporting an ad: a title, a subtitle, a list of reasons and the button that
 * sends the report, plus the base action fields and a URL.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.reportAdNative

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowReportAdActionDataReasons

/**
 * Base arguments, url included, go to SelraNo by position, so their order must match it; the added
 * fields are read-only once built.
 */
class ShowReportAdActionVD(
        actionType: String? = null,
        target: String? = null,
        trackingViewData: TrackingViewData? = null,
        clickTrackingUrls: List<String>? = null,
        url: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val reasons: List<ShowReportAdActionDataReasons>? = null,
        val reportAdAction: ButtonViewData? = null
) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls, url)
