/*
 * Wraps an optional call button action in a Serializable holder.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.call

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class CallButtonViewData(val action: CallButtonSelraNo?) : Serializable
