/*
 * Maps a ContentPopupData into a ContentPopupDataView. It copies sectionType and isFormSection,
 * maps each main section with the section popup mapper, and maps the actions block with the
 * actions content mapper. ActionPopupDataViewMapper calls it once per content entry.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ContentPopupData
import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ContentPopupDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContentPopupDataViewMapper(
    private val sectionPopupDataViewMapper: SectionPopupDataViewMapper,
    private val actionsContentPopupDataViewMapper: ActionsContentPopupDataViewMapper
) : Mapper<ContentPopupDataView?, ContentPopupData> {

    override fun executeMapping(type: ContentPopupData?): ContentPopupDataView? {
        // A null input returns null without calling either nested mapper.
        return type?.run {
            // actions is passed on even when null, because the actions mapper returns null for a
            // null input, so no check is needed here.
            return ContentPopupDataView(
                sectionType = sectionType,
                isFormSection = isFormSection,
                mainSections = mainSections?.map {
                    sectionPopupDataViewMapper.executeMapping(it)
                },
                actions = actionsContentPopupDataViewMapper.executeMapping(actions)
            )
        }
    }
}
