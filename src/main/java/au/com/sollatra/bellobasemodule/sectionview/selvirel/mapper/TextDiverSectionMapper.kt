package au.com.sollatra.bellobasemodule.sectionview.selvirel.mapper

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.selvirel.SelviRelSectionData
import au.com.sollatra.bellobasemodule.sectionview.selvirel.SelviRelSectionViewData
import au.com.sollatra.bellobasemodule.util.Mapper
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Maps a selviRel (divider) section. Null input gives null; the styling id and width are passed
 * through unchanged.
 */
@Instrumented
class TextDiverSectionMapper : Mapper<SelviRelSectionViewData, SelviRelSectionData> {

    override fun executeMapping(type: SelviRelSectionData?): SelviRelSectionViewData? {
        return type?.let {
            SelviRelSectionViewData(
                sectionType = it.sectionType,
                paddingType = it.paddingType,
                stylingId = it.stylingId,
                widthPercentage = it.widthPercentage
            )
        }
    }
}
