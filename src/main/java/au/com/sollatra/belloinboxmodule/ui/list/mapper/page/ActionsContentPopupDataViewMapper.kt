/*
 * Converts an ActionsContentPopupData into an ActionsContentPopupDataView. It maps every control
 * through FormDataViewMapper and copies sectionType. ContentPopupDataViewMapper uses it for a
 * popup's actions.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ActionsContentPopupData
import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.FormDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ActionsContentPopupDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActionsContentPopupDataViewMapper(
    private val formDataViewMapper: FormDataViewMapper
) : Mapper<ActionsContentPopupDataView?, ActionsContentPopupData> {

    override fun executeMapping(type: ActionsContentPopupData?): ActionsContentPopupDataView? {
        // A null input returns null. The explicit return inside run exits the method with the
        // built view.
        return type?.run {
            return ActionsContentPopupDataView(
                controls = controls?.map {
                    // A null controls list stays null. Otherwise each control maps to one entry,
                    // in the same order.
                    formDataViewMapper.executeMapping(it)
                },
                sectionType = sectionType
            )
        }
    }
}
