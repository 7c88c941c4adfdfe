package app.tags.mapping

import app.mapper.action.SelraNoMapper
import app.mapping.result.ViewDataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.TagsData
import au.com.sollatra.retailbasemodule.sectionview.displayTags.model.TagsViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TagsMapper(private val selraNoMapper: SelraNoMapper) : ViewDataMapper<TagsViewData, TagsData> {
    /**
     * Null input gives null. A missing action leaves selraNo null without calling the
     * action mapper; display text and type pass through unchanged.
     */
    override fun executeMapping(type: TagsData?): TagsViewData? {
        return type?.let {
            TagsViewData(
                displayText = it.displayText,
                type = it.type,
                action = it.action?.let { action ->
                    selraNoMapper.executeMapping(action)
                }
            )
        }
    }
}
