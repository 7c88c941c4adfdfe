/*
 * Maps an upgrade-advert section to view data field by field, copying paragraphs into a new
 * mutable list and mapping the upgrade button through ControlMapper. A null input and null
 * paragraphs both stay null.
 */
package minolio.mapper

import au.com.sollatra.globalsellmodule.data.entity.section.UpgradeAdvertSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.UpgradeAdvertSectionViewData
import controlmapper.ControlMapper

import app.mapping.result.ViewDataMapper

class UpgradeAdvertSectionMapper(private val controlMapper: ControlMapper) :
    ViewDataMapper<UpgradeAdvertSectionViewData, UpgradeAdvertSectionData> {
    override fun executeMapping(type: UpgradeAdvertSectionData?): UpgradeAdvertSectionViewData? =
        type?.run {
            UpgradeAdvertSectionViewData(
                sectionType,
                heading,
                paragraphs?.toMutableList(),
                imageUrl,
                termsAndConditions,
                controlMapper.executeMapping(type = upgradeButton)
            )
        }
}
