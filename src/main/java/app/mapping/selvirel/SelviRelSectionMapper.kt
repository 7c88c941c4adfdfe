package app.mapping.selvirel

import au.com.sollatra.basemodule.api.data.dataStoreFactory.selvirel.SelviRelSectionData
import au.com.sollatra.basemodule.sectionview.selvirel.SelviRelSectionViewData
import au.com.sollatra.basemodule.util.Mapper2

/**
 * Null input gives null output. Arguments are positional, so their order must match the
 * SelviRelSectionViewData constructor.
 */
class SelviRelSectionMapper : Mapper2<SelviRelSectionViewData, SelviRelSectionData> {
    override fun executeMapping(type: SelviRelSectionData?): SelviRelSectionViewData? {
        return type?.let {
            with(it) {
                SelviRelSectionViewData(
                    sectionType,
                    paddingType,
                    stylingId,
                    widthPercentage
                )
            }
        }
    }
}
