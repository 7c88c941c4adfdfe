/*
 * Maps an icon-and-text items section to view data and then attaches an icon text items compose
 * component copied from that view data. Each title entry goes through the value mapper, and
 * entries that map to null are dropped. Items pass through unmapped.
 */
package app.sectionview.mapping

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.IconTextItemsSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.IconTextItemsComponentVD
import au.com.sollatra.basemodule.sectionview.approved.model.IconTextItemsSectionViewData

class IconTextItemsSectionMapper(titleVDMapper: ValueMapper) :
    Mapper2<IconTextItemsSectionViewData, IconTextItemsSectionData> {
    private val titleMapper = titleVDMapper
    /**
     * No action handler is set on the value mapper here, so title actions resolve through whatever
     * handler that mapper already holds, or through its router when it holds none.
     */
    override fun executeMapping(type: IconTextItemsSectionData?): IconTextItemsSectionViewData? {
        return type?.run {
            val iconTextItemsSectionViewData = IconTextItemsSectionViewData(
                sectionType = sectionType,
                separatorType = separatorType,
                paddingType = paddingType,
                title = title?.mapNotNull { titleMapper.executeMapping(it) },
                iconName = iconName,
                iconUrl = iconUrl,
                items = items,
                aspectRatio = aspectRatio,
                maxHeight = maxHeight,
                stylingId = stylingId,
                titleStylingId = titleStylingId
            )

            // The component reads the mapped title from the view data, so dropped title entries
            // are absent here too.
            iconTextItemsSectionViewData.composeComponentVD = IconTextItemsComponentVD(
                items = iconTextItemsSectionViewData.items,
                stylingId = iconTextItemsSectionViewData.stylingId,
                title = iconTextItemsSectionViewData.title,
                iconName = iconTextItemsSectionViewData.iconName,
                iconUrl = iconTextItemsSectionViewData.iconUrl
            )
            iconTextItemsSectionViewData
        }
    }
}
