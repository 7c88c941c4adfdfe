/*
 * Maps a generic list's data to view data, sending its header and each item through the settable
 * sectionMapper, then wraps them in a list component. Items that map to null are dropped.
 */
package app.evnetia

import app.mapping.result.Mapper2
import app.section.viewdata.SectionViewDataMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericListSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.GenericListSectionComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.GenericListSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GenericListSectionMapper : Mapper2<GenericListSectionViewData, GenericListSectionData> {

    var sectionMapper: SectionViewDataMapper? = null

    override fun executeMapping(type: GenericListSectionData?): GenericListSectionViewData? {
        return type?.let {
            // The header goes through sectionMapper twice, once for the view data and once for the
            // component, whereas the component reuses the view data's items list.
            GenericListSectionViewData(
                sectionType = it.sectionType,
                header = sectionMapper?.executeMapping(it.header),
                items = it.items?.mapNotNull {
                    sectionMapper?.executeMapping(it)
                }
            ).also { vd ->
                vd.composeComponentVD = GenericListSectionComponentVD(
                    header = sectionMapper?.executeMapping(it.header),
                    items = vd.items
                )
            }
        }
    }
}
