/*
 * Pairs the text shown for an option with its value; both are read-only, nullable strings.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.action

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class OptionCodeViewData(
    val display: String? = null,
    val value: String? = null
) : Serializable
