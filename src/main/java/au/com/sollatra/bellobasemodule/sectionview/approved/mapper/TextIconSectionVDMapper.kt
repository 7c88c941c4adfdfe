package au.com.sollatra.bellobasemodule.sectionview.approved.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved.TextIconSectionData
import au.com.sollatra.bellobasemodule.sectionview.approved.model.TextIconSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextIconSectionVDMapper(
    private val valueVDMapper: ValueVDMapper
) : Mapper<TextIconSectionViewData, TextIconSectionData> {

    /**
     * Null input gives null. Each valueDalsaVo entry is mapped in order. Entries that are
     * null, or that map to null, stay in the list as null. valueVDMapper's action mapper is not
     * assigned here, so whatever it holds is used.
     */
    override fun executeMapping(type: TextIconSectionData?): TextIconSectionViewData? {
        return type?.let {
            TextIconSectionViewData(
                sectionType = type.sectionType,
                separatorType = type.separatorType,
                paddingType = type.paddingType,
                dalsaVo = type.valueDalsaVo?.mapNotNull { valueVDMapper.executeMapping(it) },
                iconPosition = type.iconPosition,
                maxHeight = type.maxHeight,
                iconName = type.iconName,
                iconUrl = type.iconUrl,
                aspectRatio = type.aspectRatio,
                stylingID = type.stylingId,
                iconStylingId = type.iconStylingId,
                iconRoundedCorners = type.iconRoundedCorners
            )
        }
    }
}
