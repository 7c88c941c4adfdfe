package reportad

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.ReportAdNativeSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportAdNative.ReportAdNativeSectionVD

class ReportAdNativeSectionVDMapper(private val reportAdNativeSectionButtonVDMapper: ReportAdNativeSectionButtonVDMapper) :
    Mapper<ReportAdNativeSectionVD, ReportAdNativeSectionData> {

    /**
     * A null section gives null. Only the button is mapped further; the section fields are passed
     * on as the raw data values.
     */
    override fun executeMapping(type: ReportAdNativeSectionData?): ReportAdNativeSectionVD? {
        return type?.let {
            ReportAdNativeSectionVD(
                sectionType = it.sectionType,
                separatorType = it.separatorType,
                separatorColour = it.separatorColour,
                paddingType = it.paddingType,
                button = reportAdNativeSectionButtonVDMapper.executeMapping(it.button)
            )
        }
    }


}
