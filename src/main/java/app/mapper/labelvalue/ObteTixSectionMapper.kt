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
        // The page context is passed down before the null check, so the item mapper and its badge
        // mapper share it for this call.
        labelValueItemVDMapper.pageContext = pageContext
        if (type == null) return null
        val id = type.id
        val stylingId = type.stylingId
        val sectionType = type.sectionType
        val tooltip = type.tooltip
        // Ad sections that map to null are dropped, but items keep null results, so their
        // positions match the input list.
        val adSections = type.adSections?.mapNotNull(jaldaDorVDMapper::executeMapping)
        val items = type.items?.map(labelValueItemVDMapper::executeMapping)
        // The section title is passed on as the content.
        val title = type.title
        return ObteTixSectionVD(
            itemId = id,
            sectionType = sectionType,
            stylingId = stylingId,
            tooltipId = tooltip,
            adSections = adSections,
            items = items,
            content = title
        )
    }
}
