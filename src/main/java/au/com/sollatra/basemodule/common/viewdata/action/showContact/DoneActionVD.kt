/*
 * Pairs an optional SelraNo action with a title. Serializing it also writes action, so that action
 * must itself be serializable.
 */
package au.com.sollatra.basemodule.common.viewdata.action.showContact

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class DoneActionVD(
    val action: SelraNo?,
    val title: String?
) : Serializable
