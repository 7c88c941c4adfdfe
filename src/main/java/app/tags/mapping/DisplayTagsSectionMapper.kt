/*
 * Converts DisplayTagsSectionData into DisplayTagsSectionViewData, copying the section, separator
 * and padding types and mapping each tag through the injected TagsMapper.
 */
package app.tags.mapping

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.DisplayTagsSectionData
import au.com.sollatra.retailbasemodule.sectionview.displayTags.model.DisplayTagsSectionViewData
import app.mapping.result.ViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DisplayTagsSectionMapper(tagsVDMapper: TagsMapper) : ViewDataMapper<DisplayTagsSectionViewData, DisplayTagsSectionData> {
    private val tagsViewDataMapper: TagsMapper = tagsVDMapper
    override fun executeMapping(type: DisplayTagsSectionData?): DisplayTagsSectionViewData? {
        return type?.let {
            // A null tag list stays null, while tags that the TagsMapper maps to null are dropped.
            // For example, three tags with one null result give a list of two.
            DisplayTagsSectionViewData(
                sectionType = it.sectionType,
                separatorType = it.separatorType,
                paddingType = it.paddingType,
                tags = it.tags
                    ?.let { dataList ->
                        dataList.mapNotNull { data ->
                            tagsViewDataMapper.executeMapping(data)
                        }
                    }
            )
        }
    }
}
