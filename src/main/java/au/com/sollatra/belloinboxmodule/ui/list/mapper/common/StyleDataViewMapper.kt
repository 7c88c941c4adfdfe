/*
 * Copies the text, background and border colours of a StyleData into a StyleDataView for the inbox
 * list UI.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.bellobasemodule.api.data.commons.style.StyleData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.StyleDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StyleDataViewMapper : Mapper<StyleDataView, StyleData> {
    /**
     * Never returns null. A null input still yields a StyleDataView with all three colours set to
     * null.
     */
    override fun executeMapping(type: StyleData?): StyleDataView {
        return StyleDataView(
            textColour = type?.textColour,
            backgroundColour = type?.backgroundColour,
            borderColour = type?.borderColour
        )
    }
}
