/*
 * Converts an optional OptionReportData into view data by copying its title, email subject and
 * email address.
 */
package reportad.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportad.OptionReportDataVD

import com.newrelic.agent.android.instrumentation.Instrumented

import listing.model.OptionReportData

@Instrumented
class OptionReportDataMapper: DataMapper<OptionReportDataVD?, OptionReportData?> {

    override fun executeMapping(type: OptionReportData?): OptionReportDataVD? {
        // A null input gives null; otherwise the values pass positionally, so their order must
        // match the constructor.
        return type?.let {
            OptionReportDataVD(
                    it.title,
                    it.emailSubject,
                    it.emailAddress
            )
        }
    }

}
