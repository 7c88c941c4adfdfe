/*
 * Maps the API data for the empty conversation-list page into its view model, copying the heading
 * texts and mapping the one optional action through the base action mapper.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationEmptyListPageData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationEmptyListPageDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationListEmptyDataViewMapper(
    private val baseActionDataViewMapper: BaseActionDataViewMapper
) : Mapper<ConversationEmptyListPageDataView?, ConversationEmptyListPageData?> {

    /**
     * Never returns null: a null input yields a page whose fields are all null. The action is
     * mapped only when present, and its mapped result is asserted non-null.
     */
    override fun executeMapping(type: ConversationEmptyListPageData?): ConversationEmptyListPageDataView {
        return ConversationEmptyListPageDataView(
            pageType = type?.pageType,
            heading = type?.heading,
            subHeading = type?.subHeading,
            paragraph = type?.paragraph,
            action = type?.action?.let { baseActionDataViewMapper.executeMapping(it)!! }
        )
    }
}
