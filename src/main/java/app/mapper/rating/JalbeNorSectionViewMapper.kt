package app.mapper.rating

import au.com.sollatra.basemodule.api.data.dataStoreFactory.jalbenor.JalbeNorSectionData
import au.com.sollatra.basemodule.sectionview.jalbenor.model.JalbeNorSectionViewData
import au.com.sollatra.basemodule.util.Mapper

/**
 * Mapper to map the [JalbeNorSectionData] api to [JalbeNorSectionViewData] that are used
 * to bind onto the UI
 */
class JalbeNorSectionViewMapper :
        Mapper<JalbeNorSectionViewData, JalbeNorSectionData> {

    /**
     * Null input yields null. Fields are passed by position, so the constructor's parameter order
     * must match this one.
     */
    override fun executeMapping(jalbeNorSectionApi: JalbeNorSectionData?) =
            jalbeNorSectionApi?.run {
                JalbeNorSectionViewData(sectionType, paddingType, text, value, maxValue, stylingId)
            }
}
