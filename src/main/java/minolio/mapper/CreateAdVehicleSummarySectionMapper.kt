/*
 * Builds the vehicle summary view data for the create-ad flow from its section data, mapping the
 * nested action through MinoLioSelraNoMapper. It then attaches a TentacleSummaryComponentVD that
 * repeats the summary fields for rendering. A null input returns null and nothing is built.
 */
package minolio.mapper

import au.com.sollatra.globalsellmodule.data.entity.section.CreateAdVehicleSummarySectionData
import au.com.sollatra.globalsellmodule.domain.entity.CreateAdVehicleSummaryViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryComponentVD
import minolio.action.mapper.MinoLioSelraNoMapper

import app.mapping.result.ViewDataMapper

class CreateAdVehicleSummarySectionMapper(private val actionMapper: MinoLioSelraNoMapper) :
    ViewDataMapper<CreateAdVehicleSummaryViewData, CreateAdVehicleSummarySectionData>{

    override fun executeMapping(type: CreateAdVehicleSummarySectionData?): CreateAdVehicleSummaryViewData? =
        type?.run {
            CreateAdVehicleSummaryViewData(
                sectionType,
                isFormSection,
                description,
                builtFromTitle,
                builtFromValue,
                linkText,
                title,
                status,
                actionMapper.executeMapping(type = action)
            )
        }?.apply {
            // Inside apply these names resolve to the constructed view data, not the source
            // section. The component therefore gets the same values the view data holds, and its
            // action is the one already mapped above.
            val summaryTitle = title
            val summaryStatus = status
            val summaryDescription = description
            val carBuiltFromTitle = builtFromTitle
            val carBuiltFromValue = builtFromValue

            composeComponentVD =
                TentacleSummaryComponentVD(
                    title = summaryTitle, status = summaryStatus, description = summaryDescription,
                    builtFromTitle = carBuiltFromTitle, builtFromValue = carBuiltFromValue,
                    action = action
                )
        }
}
