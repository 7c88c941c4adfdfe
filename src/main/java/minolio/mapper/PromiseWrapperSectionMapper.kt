/*
 * Maps a promise wrapper section, copying its status flags and error message and running the
 * wrapped section through SectionViewMapper. It attaches a FormGroupComponentVD listing the
 * wrapped section's items.
 */
package minolio.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.PromiseWrapperSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.FormGroupComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PromiseWrapperSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PromiseWrapperSectionMapper(
    private val sectionMapper: SectionViewMapper
): Mapper2<PromiseWrapperSectionViewData, PromiseWrapperSectionData> {


    override fun executeMapping(type: PromiseWrapperSectionData?): PromiseWrapperSectionViewData? {
        return type?.run {
            PromiseWrapperSectionViewData(
                sectionType = this.sectionType,
                section = sectionMapper.executeMapping(this.section),
                isSuccessWithData = this.isSuccessWithData,
                isSuccessNoData = this.isSuccessNoData,
                errorMessage = this.errorMessage,
                hasUpdates = this.hasUpdates
            ).apply {
                // Items are only filled when the mapped section is a ContainerSectionViewData; any
                // other section type, or none, gives null items.
                this.composeComponentVD = FormGroupComponentVD(
                    items = (this.section as? ContainerSectionViewData)?.items
                )
            }
        }

    }
}
