/*
 * Maps the additional features edit section to view data, returning null for null input. Each
 * feature group goes through the injected group mapper, and any group that mapper turns into null
 * is dropped.
 */
package minolio.mapper

import app.mapper.FormControlSelectListGroupSectionMapper
import controlmapper.CloseControlMapper
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.globalsellmodule.data.entity.section.TentacleAdditionalFeaturesEditSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.TentacleAdditionalFeaturesEditSectionViewData

class TentacleAdditionalFeaturesEditSectionMapper(
    private val closeControlMapper: CloseControlMapper,
    private val featureGroups: FormControlSelectListGroupSectionMapper,
) : Mapper<TentacleAdditionalFeaturesEditSectionViewData?, TentacleAdditionalFeaturesEditSectionData?> {
    override fun executeMapping(type: TentacleAdditionalFeaturesEditSectionData?): TentacleAdditionalFeaturesEditSectionViewData? {
        return type?.let {
            TentacleAdditionalFeaturesEditSectionViewData(
                featureGroups = it.featureGroups?.mapNotNull { featureGroup -> this.featureGroups.executeMapping(featureGroup) }?.toMutableList(),
                title = it.title,
                message = it.message,
                closeControl = closeControlMapper.executeMapping(it.closeControl),
            ).apply {
                // Inside apply, this name refers to the view data's feature groups. sectionList
                // gets a separate copy of that list and stays null when there are none.
                sectionList = featureGroups?.toMutableList()
            }
        }
    }
}
