/*
 * Maps ContainerSectionData to ContainerSectionViewData by passing each child item through the
 * shared SectionViewMapper. It then attaches a BasicContainerComponentVD built from the same
 * styling id, mapped children and stack direction hint.
 */
package minolio.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.compose.domain.model.components.BasicContainerComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.entity.section.ContainerSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContainerSectionMapper(private val sectionMapper: SectionViewMapper)
    : Mapper2<ContainerSectionViewData, ContainerSectionData> {

    override fun executeMapping(type: ContainerSectionData?): ContainerSectionViewData? = type?.run {

        // A null item list stays null and an empty one gives an empty list; children the section
        // mapper turns into null are dropped, and the rest keep their order.
        val items: ArrayList<SectionViewData>? = type.items?.let {
            val list = ArrayList<SectionViewData>()
            it.forEach { item ->
                sectionMapper.executeMapping(item)?.apply { list.add(this) }
            }
            list
        }

        ContainerSectionViewData(
            items = items,
            stylingId = this.stylingId,
            stackDirectionHint = this.stackDirectionHint
        ).apply {
            // Inside apply, this is the new view data, so the component gets the mapped children
            // as its own mutable copy of the list.
            this.composeComponentVD = BasicContainerComponentVD(
                stylingId = this.stylingId,
                fields = this.items?.toMutableList(),
                stackDirectionHint = this.stackDirectionHint
            )
        }
    }
}
