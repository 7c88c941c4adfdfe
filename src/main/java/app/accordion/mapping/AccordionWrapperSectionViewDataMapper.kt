/*
 * Converts accordion wrapper section data into view data, copying its layout fields and mapping
 * each nested item through a section mapper that is supplied later via setSectionViewDataMapper. A
 * null input gives null.
 */
package app.accordion.mapping

import app.mapping.result.Mapper2
import app.section.viewdata.SectionViewDataMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.accordionWrapper.AccordionWrapperSectionData
import au.com.sollatra.basemodule.sectionview.accordionWrapper.model.AccordionWrapperSectionViewData

class AccordionWrapperSectionViewDataMapper() : Mapper2<AccordionWrapperSectionViewData?, AccordionWrapperSectionData?>{
    private var sectionViewDataMapper: SectionViewDataMapper? = null

    override fun executeMapping(input: AccordionWrapperSectionData?): AccordionWrapperSectionViewData? {
        input ?: return null
        return AccordionWrapperSectionViewData(
            sectionType = input.sectionType,
            separatorType = input.separatorType,
            separatorColour = input.separatorColour,
            paddingType = input.paddingType,
            items = input.items?.mapNotNull {
                // Until a section mapper is set, every item maps to null and is dropped, so items
                // becomes an empty list; items stays null only when the input's items are null.
                sectionViewDataMapper?.executeMapping(it)
            },
            singleCollapse = input.singleCollapse
        )
    }

    /**
     * Can be called at any time before mapping; passing null makes later mappings produce empty
     * item lists again.
     */
    fun setSectionViewDataMapper(sectionViewDataMapper: SectionViewDataMapper?) {
        this.sectionViewDataMapper = sectionViewDataMapper
    }
}
