/*
 * Turns accordion wrapper section data into view data. It copies the four layout fields and maps
 * each child section through a BaseSectionVDMapper. That child mapper is a settable field, so the
 * owner assigns it before calling executeMapping.
 */
package au.com.sollatra.bellobasemodule.sectionview.accordionWrapper.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.accordionWrapper.AccordionWrapperSectionData
import au.com.sollatra.bellobasemodule.sectionview.accordionWrapper.model.AccordionWrapperSectionViewData
import au.com.sollatra.bellobasemodule.viewdata.section.BaseSectionVDMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AccordionWrapperSectionVDMapper : Mapper<AccordionWrapperSectionViewData, AccordionWrapperSectionData> {

    /**
     * If this is left null, every child maps to null and is dropped, so a non-null items list
     * becomes empty rather than null.
     */
    var sectionViewDataMapper: BaseSectionVDMapper? = null

    override fun executeMapping(type: AccordionWrapperSectionData?): AccordionWrapperSectionViewData? {
        // Null input gives null, and a null items list stays null; only non-null results from the
        // child mapper are kept, in their original order.
        return type?.let {
            AccordionWrapperSectionViewData(
                sectionType = type.sectionType,
                separatorType = type.separatorType,
                separatorColour = type.separatorColour,
                paddingType = type.paddingType,
                items = type.items?.mapNotNull { item -> sectionViewDataMapper?.executeMapping(item) }
            )
        }
    }
}
