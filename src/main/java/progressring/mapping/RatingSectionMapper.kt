/*
 * Maps RatingSectionData to RatingSectionViewData field by field, including the rating nested in a
 * progress ring section.
 */
package progressring.mapping

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.progressringrating.RatingSectionData
import au.com.sollatra.basemodule.sectionview.progressringrating.model.RatingSectionViewData

class RatingSectionMapper : Mapper2<RatingSectionViewData, RatingSectionData> {
    /**
     * Returns null for null input, which lets callers pass an absent rating straight through
     * without checking it first.
     */
    override fun executeMapping(type: RatingSectionData?): RatingSectionViewData? =
        type?.let {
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
