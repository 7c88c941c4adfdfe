/*
 * Holds nullable colour and style-type strings copied from StyleData by StyleViewDataMapper; it is
 * Serializable, and only backgroundColour2 is read-only.
 */
package au.com.sollatra.bellobasemodule.viewdata.style

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class StyleViewData(
    var backgroundColour: String? = null,
    var textColour: String? = null,
    var borderColour: String? = null,
    var styleType: String? = null,
    val backgroundColour2: String? = null
) : Serializable
