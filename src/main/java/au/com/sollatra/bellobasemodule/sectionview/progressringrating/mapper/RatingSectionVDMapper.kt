/*
 * Copies rating section data field by field into RatingSectionViewData, with no nested mapping and
 * no state.
 */
package au.com.sollatra.bellobasemodule.sectionview.progressringrating.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.progressringrating.RatingSectionData
import au.com.sollatra.bellobasemodule.sectionview.progressringrating.model.RatingSectionViewData

/**
 * Has no constructor dependencies or fields, so ProgressRingRatingSectionVDMapper can hold one
 * instance for every nested rating.
 */
class RatingSectionVDMapper : Mapper<RatingSectionViewData, RatingSectionData> {

    override fun executeMapping(type: RatingSectionData?): RatingSectionViewData? {
        // A null input gives null, and value is copied without any check against maxValue.
        return type?.let {
            RatingSectionViewData(
                sectionType = it.sectionType,
                stylingId = it.stylingId,
                value = it.value,
                maxValue = it.maxValue,
                iconName = it.iconName,
                unfilledIconName = it.unfilledIconName
            )
        }
    }
}
