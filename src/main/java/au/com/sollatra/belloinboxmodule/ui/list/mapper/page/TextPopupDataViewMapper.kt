/*
 * Copies a popup text's plain and HTML forms into its view model.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.TextPopupData
import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.model.page.TextPopupDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextPopupDataViewMapper : Mapper<TextPopupDataView?, TextPopupData?> {

    /**
     * run on the nullable receiver makes a null input map to null, with no object built.
     */
    override fun executeMapping(type: TextPopupData?): TextPopupDataView? = type?.run {
        TextPopupDataView(
            plaintext = plaintext,
            html = html
        )
    }
}
