/*
 * Maps one popup section, copying its section type and style and passing its text block to the
 * text-popup mapper. A null input maps to null.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.SectionPopupData
import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.model.page.SectionPopupDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SectionPopupDataViewMapper(
    private val textPopupDataViewMapper: TextPopupDataViewMapper
) : Mapper<SectionPopupDataView?, SectionPopupData?> {

    override fun executeMapping(type: SectionPopupData?): SectionPopupDataView? =
        if (type == null) {
            null
        } else {
            with(type) {
                SectionPopupDataView(
                    sectionType = sectionType,
                    text = textPopupDataViewMapper.executeMapping(text),
                    style = style
                )
            }
        }
}
