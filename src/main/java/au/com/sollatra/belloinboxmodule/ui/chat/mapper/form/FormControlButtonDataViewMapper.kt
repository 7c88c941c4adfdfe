/*
 * Builds a FormControlButtonDataView from a FormControlButtonData by copying type, id, label and
 * style as they are and passing the action through BaseActionDataViewMapper. Nothing here uses !!,
 * so a null input does not throw in this method: each copied field becomes null.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.mapper.form

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.form.chat.FormControlButtonData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.form.FormControlButtonDataView
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper

/**
 * Converts mapper data from [FormControlButtonData] to [FormControlButtonDataView].
 *
 */
class FormControlButtonDataViewMapper(private val baseActionDataViewMapper: BaseActionDataViewMapper):
        Mapper<FormControlButtonDataView, FormControlButtonData> {
    /**
     * Converter function to execute mapping.
     *
     * @param type: FormControlButtonData.
     *
     * @return the FormControlButtonDataView from the FormControlButtonData.
     */
    override fun executeMapping(type: FormControlButtonData?): FormControlButtonDataView {

        val buttontype = type?.type
        val id = type?.id
        val label = type?.label
        val actionData = type?.action
        // The action goes to the mapper without a null check or cast, even when the input or its
        // action is null, so what a missing action becomes is decided by BaseActionDataViewMapper.
        val action = baseActionDataViewMapper.executeMapping(actionData)
        val style = type?.style

        return FormControlButtonDataView(buttontype, id, label, action, style)
    }
}
