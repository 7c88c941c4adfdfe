package app.mapper.enquiry

import app.valtero.SectionViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EnquiryMapper(
    private val sectionViewDataMapper: SectionViewDataMapper,
    private val enquiryStatusVDMapper: EnquiryStatusMapper
) : Mapper2<EnquiryRespVD, EnquiryData> {
    override fun executeMapping(type: EnquiryData?): EnquiryRespVD? {
        // A null EnquiryData maps to null, not to an empty view data.
        return type?.let {
            // Sections map into a new mutable list in source order; those that map to null are dropped. A null source list
            // stays null rather than becoming empty.
            EnquiryRespVD(
                navigationType = it.navigationType,
                title = it.title,
                sections = it.sections?.mapNotNull { sectionViewDataMapper.executeMapping(it) }?.toMutableList(),
                inlineThankYouSection = sectionViewDataMapper.executeMapping(it.inlineThankYouSection),
                status = enquiryStatusVDMapper.executeMapping(it.status)
            )
        }
    }
}
