/*
 * Maps a page model to its view model by pageType, covering a single conversation, a conversation
 * list and the empty-list page. It keeps the SectionDataViewMapper from its constructor and passes
 * it to the conversation mapper just before each conversation page is mapped. The two list mappers
 * receive nothing extra.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationEmptyListPageData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationListData
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationListDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationListEmptyDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PageDataViewMapper(
    private val conversationDataViewMapper: ConversationDataViewMapper,
    private val conversationListDataViewMapper: ConversationListDataViewMapper,
    private val sectionDataViewMapper: SectionDataViewMapper,
    private val conversationListEmptyDataViewMapper: ConversationListEmptyDataViewMapper
): Mapper<PageDataView, PageData> {

    override fun executeMapping(type: PageData?): PageDataView? {
        // A null page, a null pageType or any other pageType string returns null.
        return type?.pageType?.let {
            when (it) {
                "conversation" -> {
                    // The section mapper is set on every call, right before use, so the
                    // conversation mapper holds it by the time its executeMapping runs.
                    conversationDataViewMapper.sectionDataViewMapper = sectionDataViewMapper
                    // This return exits executeMapping directly instead of yielding a value from
                    // let. The result is the same.
                    return conversationDataViewMapper.executeMapping(type as ConversationData)
                }
                "conversation-list" -> {
                    conversationListDataViewMapper.executeMapping(type as ConversationListData)
                }
                "empty-conversation-list" -> {
                    conversationListEmptyDataViewMapper.executeMapping(type as ConversationEmptyListPageData)
                }
                else -> null
            }
        }
    }
}
