package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportad

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Report-ad content. The first two SelraNo arguments are always null, and only the tracking
 * data is forwarded. A null optionReportList is possible and differs from an empty one.
 */
@Instrumented
class ReportAdDataVD (val title: String? = null,
                       val emailBody: String? = null,
                       val optionReportList: List<OptionReportDataVD>? = null,
                      val trackingDataView: TrackingViewData? = null) :
    SelraNo(null, null, trackingDataView) {
}
