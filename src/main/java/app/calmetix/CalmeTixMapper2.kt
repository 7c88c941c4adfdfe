package app.calmetix

import app.mapping.result.ViewDataMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.SectionHeadingData
import au.com.sollatra.basemodule.sectionview.headin.model.CalmeTixViewData

class CalmeTixMapper2 : ViewDataMapper<CalmeTixViewData, SectionHeadingData> {

    /**
     * Null input yields null. Arguments are positional, so their order must match
     * CalmeTixViewData's constructor.
     */
    override fun executeMapping(type: SectionHeadingData?) =
        type?.let {
            CalmeTixViewData(
                it.sectionType,
                it.paddingType,
                it.separatorType,
                it.headingText,
                it.headingSize
            )
        }
}
