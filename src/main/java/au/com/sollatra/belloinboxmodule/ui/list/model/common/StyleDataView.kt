/*
 * Holds optional text, background and border colours as strings, none of them required.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.common

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class StyleDataView(
    val textColour: String? = null,
    val backgroundColour: String? = null,
    val borderColour: String? = null
)
