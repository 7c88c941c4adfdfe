/*
 * Turns an ActionPopupData into an ActionPopupDataView. It keeps actionType and maps each content
 * entry with the content popup mapper.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ActionPopupData
import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ActionPopupDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActionPopupDataViewMapper(
    private val contentPopupDataViewMapper: ContentPopupDataViewMapper
) : Mapper<ActionPopupDataView?, ActionPopupData> {

    override fun executeMapping(type: ActionPopupData?): ActionPopupDataView? {
        // A null input skips the block and returns null. The inner return leaves executeMapping
        // directly with the built view.
        return type?.run {
            return ActionPopupDataView(
                actionType = actionType,
                content = content?.map {
                    // A null content list stays null. Otherwise the result keeps the same size and
                    // order, one mapped entry per element.
                    contentPopupDataViewMapper.executeMapping(it)
                }
            )
        }
    }
}
