/*
 * Holds the result of a security code check: whether it passed, plus an optional message to show.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class SecurityCodePostViewData(
    val valid: Boolean? = null,
    val validationMessage: String? = null,
): Serializable
