/*
 * Maps a FormControlButtonData to a FormControlButtonDataView in the same way as
 * FormControlButtonDataViewMapper, except that the action is treated as a submit action. A present
 * action is cast to SubmitActionData and mapped by SubmitActionDataViewMapper. A missing action
 * leaves the view's action null.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.form

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.SubmitActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.form.chat.FormControlButtonData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.form.FormControlButtonDataView
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.SubmitActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.action.SubmitActionDataView

class FormSendMessageDataViewMapper (private val submitActionDataViewMapper: SubmitActionDataViewMapper):
        Mapper<FormControlButtonDataView, FormControlButtonData> {

    /**
     * Nothing here uses !!, so a null input yields a view whose fields are all null.
     */
    override fun executeMapping(type: FormControlButtonData?): FormControlButtonDataView {

        val buttontype = type?.type
        val id = type?.id
        val label = type?.label
        val actionData = type?.action
        var action: SubmitActionDataView? = null
        if (actionData != null) {
            // The cast throws ClassCastException if the button carries any other kind of action;
            // an absent action never reaches it.
            action = submitActionDataViewMapper.executeMapping(actionData as SubmitActionData)
        }
        val style = type?.style

        return FormControlButtonDataView(buttontype, id, label, action, style)
    }

}
