/*
 * Maps a vehicle selection wizard section to view data and attaches a
 * SelectVehicleWizardComponentVD built from it. Options, breadcrumbs and the can't-find-vehicle
 * link go through their own mappers, and null mapped entries are dropped from the lists; a null
 * section gives null.
 */
package minolio.mapper

import controlmapper.BreadcrumbMapper
import app.link.mapper.LinkControlMapper
import app.mapper.OptionsItemMapper
import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.SelectVehicleWizardSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.SelectVehicleWizardComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SelectVehicleWizardSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SelectVehicleWizardSectionMapper constructor(
    private val linkControlMapper: LinkControlMapper,
    private val optionsItemMapper: OptionsItemMapper,
    private val breadcrumbMapper: BreadcrumbMapper
) : Mapper2<SelectVehicleWizardSectionViewData, SelectVehicleWizardSectionData> {
    /**
     * Returns null for null input, and otherwise view data with the component always set.
     */
    override fun executeMapping(type: SelectVehicleWizardSectionData?): SelectVehicleWizardSectionViewData? {
        return type?.let {
            // The view data is built first, and the component is then built from it in also, so it
            // sees the mapped options and breadcrumbs. It takes only heading, breadcrumbs and
            // options, leaving popular options, index flag, title and the link on the view data
            // alone.
            SelectVehicleWizardSectionViewData(
                sectionType = it.sectionType,
                isFormSection = it.isFormSection,
                popularOptions = it.popularOptions,
                hasIndex = it.hasIndex,
                heading = it.heading,
                options = it.options?.mapNotNullTo(mutableListOf()) { item ->
                    optionsItemMapper.executeMapping(
                        item
                    )
                },
                cantFindVehicleControl = linkControlMapper.executeMapping(
                    it.cantFindVehicleControl
                ),
                title = it.title,
                breadcrumbs = it.breadcrumbs?.mapNotNullTo(mutableListOf()) { item ->
                    breadcrumbMapper.executeMapping(item)
                }
            ).also { viewData ->
                viewData.composeComponentVD = SelectVehicleWizardComponentVD(
                    heading = viewData.heading,
                    breadcrumbs = viewData.breadcrumbs?.filterNotNull(),
                    options = viewData.options?.filterNotNull()
                )
            }
        }
    }
}
