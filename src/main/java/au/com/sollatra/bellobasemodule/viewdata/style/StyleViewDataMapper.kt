/*
 * Converts a StyleData into a StyleViewData by copying its five fields unchanged; nothing here
 * parses or defaults colours, so values reach the view layer as received.
 */
package au.com.sollatra.bellobasemodule.viewdata.style

import au.com.sollatra.bellobasemodule.api.data.commons.style.StyleData
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StyleViewDataMapper : Mapper<StyleViewData, StyleData> {
    @Suppress("MoveLambdaOutsideParentheses")
    override fun executeMapping(type: StyleData?): StyleViewData? {
        // A null StyleData maps to null rather than to a StyleViewData whose fields are all null.
        return type?.let { dataType ->
            StyleViewData(
                backgroundColour = dataType.backgroundColour,
                textColour = dataType.textColour,
                borderColour = dataType.borderColour,
                styleType = dataType.styleType,
                backgroundColour2 = dataType.backgroundColour2
            )
        }
    }
}
