/*
 * Copies a section heading record's section, padding and separator types, plus its heading text
 * and size, into CalmeTixViewData field for field with no conversion.
 */
package au.com.sollatra.bellobasemodule.sectionview.headin.mapper

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.SectionHeadingData
import au.com.sollatra.bellobasemodule.sectionview.headin.model.CalmeTixViewData
import au.com.sollatra.bellobasemodule.util.Mapper

class CalmeTixMapper : Mapper<CalmeTixViewData?, SectionHeadingData?> {

    /**
     * Returns null when the record is null, so callers must handle a missing heading.
     */
    override fun executeMapping(type: SectionHeadingData?): CalmeTixViewData? {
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
