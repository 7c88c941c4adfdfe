/*
 * Holds one optional resend text, null by default.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Two instances are equal exactly when their resendText values are equal.
 */
@Instrumented
data class SecurityCodeResponseViewData(
  val resendText: String? = null
) : Serializable
