/*
 * Maps a conversation action that opens a popup, copying its type, id and label and passing the
 * popup content to the popup mapper. A null input maps to null.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.PopupConversationActionData
import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.model.page.PopupConversationActionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PopupConversationActionDataViewMapper(
    private val actionPopupDataViewMapper: ActionPopupDataViewMapper
) : Mapper<PopupConversationActionDataView?, PopupConversationActionData?> {

    override fun executeMapping(type: PopupConversationActionData?): PopupConversationActionDataView? =
        if (type == null) {
            null
        } else {
            with(type) {
                PopupConversationActionDataView(
                    type = type.type,
                    id = id,
                    label = label,
                    actionPopup = actionPopupDataViewMapper.executeMapping(actionPopup)
                )
            }
        }
}
