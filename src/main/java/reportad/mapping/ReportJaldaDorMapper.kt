/*
 * Builds report section view data from ReportJaldaDorData. Section type, separator type, separator
 * colour and padding type are copied unchanged, while nested data goes through two injected
 * mappers: one for the jaldaDor list and one for the report ad data.
 */
package reportad.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.ReportJaldaDorData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportad.ReportJaldaDorVD

import com.newrelic.agent.android.instrumentation.Instrumented

import jaldador.JaldaDorMapper

@Instrumented
class ReportJaldaDorMapper(
        private val reportAdDataVDMapper: ReportAdDataMapper,
        private val jaldaDorVDMapper: JaldaDorMapper
): DataMapper<ReportJaldaDorVD?, ReportJaldaDorData?> {

    override fun executeMapping(type: ReportJaldaDorData?): ReportJaldaDorVD? {
        return type?.let {
            // A null input returns null before either mapper runs. A null jaldaDor list stays
            // null, and items the mapper turns into null are dropped.
            ReportJaldaDorVD(
                    it.sectionType,
                    it.separatorType,
                    it.separatorColour,
                    it.paddingType,
                    it.jaldaDor?.mapNotNull {jaldaDor -> jaldaDorVDMapper.executeMapping(jaldaDor)},
                    reportAdDataVDMapper.executeMapping(it.reportAdData)
            )
        }
    }
}
