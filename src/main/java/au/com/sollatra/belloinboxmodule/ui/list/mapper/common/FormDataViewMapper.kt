/*
 * Chooses a view model for a form control by its type string. Link controls and button controls go
 * to their own mappers, and every other type produces null.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.FormData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.form.FormControlLinkData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.form.chat.FormControlButtonData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormControlButtonDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.form.FormControlLinkDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.FormDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormDataViewMapper(
    private val formControlLinkDataViewMapper: FormControlLinkDataViewMapper,
    private val formControlButtonDataViewMapper: FormControlButtonDataViewMapper
): Mapper<FormDataView, FormData> {

    /**
     * Null input or a null type returns null. The comparison is exact, so only "form-control-link"
     * and "form-control-button" produce a result.
     */
    override fun executeMapping(type: FormData?): FormDataView? {
        return type?.type?.let {
            when (it) {
                "form-control-link" -> {
                    // The cast relies on the type string, so a mislabelled object throws
                    // ClassCastException.
                    formControlLinkDataViewMapper.executeMapping(type as FormControlLinkData)
                }
                "form-control-button" -> {
                    formControlButtonDataViewMapper.executeMapping(type as FormControlButtonData)
                }
                else -> null
            }
        }
    }
}
