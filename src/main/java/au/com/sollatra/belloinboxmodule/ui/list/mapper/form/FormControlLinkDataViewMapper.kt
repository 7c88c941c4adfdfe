/*
 * Builds a FormControlLinkDataView from a FormControlLinkData. It copies type, id and label, and
 * maps the nested action through the injected base action mapper.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.form

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.form.FormControlLinkData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.form.FormControlLinkDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormControlLinkDataViewMapper(
    private val baseActionDataViewMapper: BaseActionDataViewMapper,
    private val sectionDataViewMapper: SectionDataViewMapper
) : Mapper<FormControlLinkDataView, FormControlLinkData> {

    /**
     * A null input still yields a view, with every field null.
     */
    override fun executeMapping(type: FormControlLinkData?): FormControlLinkDataView {
        return FormControlLinkDataView(
            type = type?.type,
            id = type?.id,
            label = type?.label,
            action = type?.action?.let {
                // The section mapper is assigned onto the injected BaseActionDataViewMapper's
                // property before each mapping, so this changes that shared instance. The mapping
                // runs only when an action is present; otherwise action stays null.
                baseActionDataViewMapper.also { mapper ->
                    mapper.sectionDataViewMapper = sectionDataViewMapper
                }.executeMapping(it)
            }
        )
    }
}
