/*
 * Copies a SectionHeadingData's section, padding and separator types, along with its heading text
 * and size, one to one into a CalmeTixViewData, with no nested mapper.
 */
package mapping.heading

import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.SectionHeadingData
import au.com.sollatra.basemodule.sectionview.headin.model.CalmeTixViewData
import au.com.sollatra.basemodule.util.Mapper2

class CalmeTixViewDataMapper :
    Mapper2<CalmeTixViewData, SectionHeadingData> {
    override fun executeMapping(type: SectionHeadingData?): CalmeTixViewData? {
        // Returns null for null input, so callers must handle a missing heading.
        return type?.let {
            CalmeTixViewData(
                sectionType = it.sectionType,
                paddingType = it.paddingType,
                separatorType = it.separatorType,
                headingText = it.headingText,
                headingSize = it.headingSize
            )
        }
    }
}
