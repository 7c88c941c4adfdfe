/*
 * Builds the conversation-list page view model from API list data. Heading, page type and refresh
 * interval are copied, and tabs, the delete and report actions, and tracking are passed to their
 * own mappers.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationListData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.TabDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationListDataViewMapper(
    private val baseActionDataViewMapper: BaseActionDataViewMapper,
    private val trackingDataViewMapper: TrackingViewDataMapper,
    private val tabDataViewMapper: TabDataViewMapper
) : Mapper<ConversationListDataView?, ConversationListData?> {

    /**
     * Never returns null: for a null input every field is null. A tab whose content is null or
     * empty is dropped, because its size becomes 0 through orElse(0) and fails the
     * greater-than-zero test. Each remaining tab's mapped result is asserted non-null.
     */
    override fun executeMapping(type: ConversationListData?): ConversationListDataView {
        return ConversationListDataView(
            pageType = type?.pageType,
            heading = type?.heading,
            autoRefreshInterval = type?.autoRefreshInterval,
            tabs = type?.tabs?.filter { it.content?.size.orElse(0) > 0 }
                ?.map { tabDataViewMapper.executeMapping(it)!! },
            deleteConversationAction = type?.deleteConversationAction?.let {
                // Unlike the single conversation page, delete and report here both use the base
                // action mapper rather than a popup mapper.
                baseActionDataViewMapper.executeMapping(it)
            },
            reportConversationAction = type?.reportConversationAction?.let {
                baseActionDataViewMapper.executeMapping(it)
            },
            tracking = type?.tracking?.let { trackingDataViewMapper.executeMapping(it) }
        )
    }
}
