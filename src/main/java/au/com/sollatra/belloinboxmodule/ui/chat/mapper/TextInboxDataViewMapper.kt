package au.com.sollatra.belloinboxmodule.ui.chat.mapper

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common.TextData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.TextDataView

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Maps the html/plain text of an inbox text block; a null input gives null.
 */
@Instrumented
class TextInboxDataViewMapper : Mapper<TextDataView, TextData> {

    override fun executeMapping(type: TextData?): TextDataView? {
        return type?.let { TextDataView(html = it.html, plain = it.plain) }
    }
}
