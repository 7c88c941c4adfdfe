/*
 * Maps a generic cell's data to view data, mapping child items through sectionMapper and the tap
 * action through actionViewMapper, then builds a cell component. Both mappers are settable fields.
 * If either is unset its results are null, and items that don't map are dropped.
 */
package app.evnetia

import app.detail.action.SelraNoMapper
import app.mapping.result.Mapper2
import app.section.viewdata.SectionViewDataMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericCellData
import au.com.sollatra.basemodule.compose.domain.model.components.GenericCellSectionComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.GenericCellViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GenericCellSectionMapper : Mapper2<GenericCellViewData, GenericCellData> {

    var sectionMapper: SectionViewDataMapper? = null
    var actionViewMapper: SelraNoMapper? = null

    override fun executeMapping(type: GenericCellData?): GenericCellViewData? {
        return type?.let {
            // actionViewMapper runs twice on cellTapAction, once for the view data and once for
            // the component, while the items list is shared between them.
            GenericCellViewData(
                sectionType = it.sectionType,
                stylingId = it.stylingId,
                items = it.items?.mapNotNull {
                    sectionMapper?.executeMapping(it)
                },
                action = actionViewMapper?.executeMapping(it.cellTapAction)
            ).also { vd ->
                vd.composeComponentVD = GenericCellSectionComponentVD(
                    items = vd.items,
                    action = actionViewMapper?.executeMapping(it.cellTapAction)
                )
            }
        }
    }
}
