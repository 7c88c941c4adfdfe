package reportad.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportad.ReportAdDataVD

import com.newrelic.agent.android.instrumentation.Instrumented

import listing.model.EmailShareOptions

import tracking.TrackingViewDataMapper

@Instrumented
class ReportAdDataMapper(
        private val optionReportDataVDMapper: OptionReportDataMapper,
        private val trackingDataViewMapper: TrackingViewDataMapper
): DataMapper<ReportAdDataVD?, EmailShareOptions?> {
    override fun executeMapping(type: EmailShareOptions?): ReportAdDataVD? {
        // A missing options list stays null rather than becoming empty. Options the option mapper
        // maps to null are left out of the list.
        return type?.let {
            ReportAdDataVD(
                    it.title,
                    it.emailBody,
                    it.options?.mapNotNull { reportDataVD ->  optionReportDataVDMapper.executeMapping(reportDataVD)},
                    trackingDataViewMapper.executeMapping(it.tracking)
            )
        }
    }
}
