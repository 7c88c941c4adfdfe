/*
 * Converts a SectionContainerData into SectionContainerViewData by running each child item through
 * the section mapper and copying the container's layout and collapse fields. It then attaches a
 * compose SectionContainerComponentVD built from the mapped children. setBaseRetailMappers has to
 * be called before executeMapping, because it installs the child mapper and hands it the action
 * mapper. Null input gives null.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.SectionContainerData
import au.com.sollatra.bellobasemodule.compose.domain.model.components.SectionContainerComponentVD
import au.com.sollatra.bellobasemodule.renlevan.action.BaseRetailActionMapper
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.bellobasemodule.viewdata.section.BaseSectionVDMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BriviVelSectionContainerMapper :
    Mapper<SectionContainerViewData, SectionContainerData> {
    /**
     * While this is null, every child maps to null and is dropped, so the list comes out empty.
     */
    var sectionViewDataMapper: BaseSectionVDMapper? = null
    override fun executeMapping(type: SectionContainerData?): SectionContainerViewData? {
        if (type != null) {
            // mapNotNull drops any child the section mapper returns null for. If items itself is
            // null, list is null rather than an empty list.
            val list = type.items?.mapNotNull { sectionViewDataMapper?.executeMapping(it) }
            val sectionContainerViewData = SectionContainerViewData(
                list,
                getSectionType(type),
                type.backgroundColour,
                type.widgetId,
                type.hasTradeInItem,
                vehicleId = type.vehicleId,
                stylingId = type.stylingId,
                stackDirectionHint = type.stackDirectionHint,
                title = type.title,
                isCollapsible = type.isCollapsible,
                collapsed = type.collapsed
            )
            // The component reuses the same items list and stylingId held by the view data, so
            // both refer to one list instance.
            sectionContainerViewData.composeComponentVD =
                SectionContainerComponentVD(sectionContainerViewData.items, stylingId = sectionContainerViewData.stylingId)
            return sectionContainerViewData
        }
        return null
    }

    private fun getSectionType(type: SectionContainerData?): String? {
        // widgetId "sollatraApproved" wins over sectionType. For example, widgetId
        // "sollatraApproved" with sectionType "grid" gives "sollatraApproved", while any other
        // widgetId, including null, falls back to sectionType.
        return if (type?.widgetId == "sollatraApproved") "sollatraApproved"
        else type?.sectionType
    }

    fun setBaseRetailMappers(
        baseSectionVDMapper: BaseSectionVDMapper,
        baseRetailActionMapper: BaseRetailActionMapper
    ) {
        this.sectionViewDataMapper = baseSectionVDMapper
        // This mutates the passed BaseSectionVDMapper instance, so every holder of that instance
        // sees the new action mapper.
        this.sectionViewDataMapper?.baseRetailActionMapper = baseRetailActionMapper
    }
}
