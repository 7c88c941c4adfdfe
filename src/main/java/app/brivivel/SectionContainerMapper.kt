/*
 * Maps SectionContainerData into SectionContainerViewData, mapping each child through an injected
 * SectionViewDataMapper, and attaches a SectionContainerComponentVD that holds those same
 * children. attachMappers must run before mapping, to supply that mapper and pass it the action
 * mapper. A widgetId check can replace the sectionType.
 */
package app.brivivel

import app.detail.action.SelraNoMapper
import app.mapping.result.Mapper2
import app.section.viewdata.SectionViewDataMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.SectionContainerData
import au.com.sollatra.basemodule.compose.domain.model.components.SectionContainerComponentVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SectionContainerMapper : Mapper2<SectionContainerViewData, SectionContainerData> {

    /**
     * That specific widgetId overrides the data's sectionType. Otherwise sectionType is used, and
     * null input gives null.
     */
    private fun getSectionType(type: SectionContainerData?): String? {
        // Example: widgetId sollatraApproved with sectionType carousel gives sollatraApproved. The
        // match is exact and case-sensitive.
        if (type?.widgetId == "sollatraApproved") return "sollatraApproved"
        return type?.sectionType
    }

    /**
     * This stays null until attachMappers runs. While it is null, each item maps to null and is
     * dropped, so the list is empty.
     */
    var baseSectionMapper: SectionViewDataMapper? = null

    override fun executeMapping(type: SectionContainerData?): SectionContainerViewData? {
        return type?.let {
            // Children that map to null are dropped, so the list can be shorter than the source. A
            // null source list stays null rather than becoming empty.
            val entity = SectionContainerViewData(
                items = it.items?.mapNotNull{ sectionVDMapper ->
                    baseSectionMapper?.executeMapping(sectionVDMapper)
                },
                sectionType = getSectionType(type),
                widgetId = it.widgetId,
                hasTradeInItem = it.hasTradeInItem,
                vehicleId = it.vehicleId,
                stylingId = it.stylingId,
                stackDirectionHint = it.stackDirectionHint,
                title = it.title,
                isCollapsible = it.isCollapsible,
                collapsed = it.collapsed
            )
            // Set after construction, so the compose component reuses the same filtered items list
            // and the same stylingId as the view data.
            entity.composeComponentVD = SectionContainerComponentVD(
                items = entity.items, stylingId = entity.stylingId
            )
            entity
        }
    }
    fun attachMappers(baseSectionVDMapper: SectionViewDataMapper,
                      baseRetailActionMapper: SelraNoMapper) {
        this.baseSectionMapper = baseSectionVDMapper
        // The action mapper is passed on to the section mapper and is not kept in this class.
        this.baseSectionMapper?.setActionHandler(baseRetailActionMapper)
    }
}
