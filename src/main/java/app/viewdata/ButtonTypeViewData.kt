/*
 * Display data for a button: title, text and background colours, style and SelraNo action, each
 * nullable and defaulting to null.
 */
package app.viewdata

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ButtonTypeViewData(
    val title: String? = null,
    val colour: String? = null,
    val bgColour: String? = null,
    val style: StyleViewData? = null,
    val action: SelraNo? = null
)
