/*
 * Maps icon-text-items section data into view data, copying layout, icon and sizing fields and
 * running each title entry through the injected ValueVDMapper.
 */
package au.com.sollatra.bellobasemodule.sectionview.approved.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved.IconTextItemsSectionData
import au.com.sollatra.bellobasemodule.sectionview.approved.model.IconTextItemsSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class IconTextItemsSectionVDMapper(
    private val titleVDMapper: ValueVDMapper
) : Mapper<IconTextItemsSectionViewData, IconTextItemsSectionData> {

    /**
     * Null input gives null. Title entries that are null or map to null are dropped, and items is
     * passed on unchanged. titleVDMapper's action mapper is not assigned here, so it uses whatever
     * it already holds.
     */
    override fun executeMapping(type: IconTextItemsSectionData?): IconTextItemsSectionViewData? {
        return type?.let {
            IconTextItemsSectionViewData(
                sectionType = type.sectionType,
                separatorType = type.separatorType,
                paddingType = type.paddingType,
                title = type.title?.mapNotNull { titleVDMapper.executeMapping(it) },
                iconName = type.iconName,
                iconUrl = type.iconUrl,
                items = type.items,
                aspectRatio = type.aspectRatio,
                maxHeight = type.maxHeight,
                stylingId = type.stylingId
            )
        }
    }
}
