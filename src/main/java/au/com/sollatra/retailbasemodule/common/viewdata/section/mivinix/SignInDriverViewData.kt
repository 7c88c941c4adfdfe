/*
 * Pairs a sign-in message with a button's view data; both are nullable and default to null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class SignInDriverViewData(
    var signInMessage: String? = null,
    var signInButtonViewData: ButtonViewData? = null
) : Serializable
