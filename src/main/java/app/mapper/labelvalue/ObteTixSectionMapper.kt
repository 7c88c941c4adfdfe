/*
 * Maps an ObteTixSectionData into an ObteTixSectionVD. Separator, padding, section type and title
 * are copied. Ad sections become impressionTrackings through JaldaDorMapper, and items become
 * label-value items through LabelValueItemMapper. Callers set pageContext first, and each call
 * hands it to the item mapper, which passes it to its badge mapper.
 */
package app.mapper.labelvalue

import jaldador.JaldaDorMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.ObteTixSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.obtetix.ObteTixSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import pagecontext.PageContext

@Instrumented
class ObteTixSectionMapper constructor(
    private val labelValueItemVDMapper: LabelValueItemMapper,
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<ObteTixSectionVD, ObteTixSectionData> {

    var pageContext: PageContext? = null

    override fun executeMapping(type: ObteTixSectionData?): ObteTixSectionVD? {
        // Written before the null check. The item mapper instance keeps whichever context was
        // written last, even for a null section.
        labelValueItemVDMapper.pageContext = pageContext
        if (type == null) return null
        val sectionType = type.sectionType
        // Ad sections and items that map to null are dropped.
        val adSections = type.jaldaDor?.mapNotNull(jaldaDorVDMapper::executeMapping)
        // A null item list stays null, and items that map to null are dropped.
        val items = type.items?.mapNotNull(labelValueItemVDMapper::executeMapping)
        val title = type.title
        return ObteTixSectionVD(
            sectionType = sectionType,
            separatorType = type.separatorType,
            separatorColour = type.separatorColour,
            paddingType = type.paddingType,
            impressionTrackings = adSections,
            listLabelValueItem = items,
            title = title
        )
    }
}
