/*
 * Carries the content of the security code screen: its texts, the code input and its maximum
 * length, the verify and resend buttons, the resend timer values, tracking data and a flag for
 * enabling resend.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.sollatra.au.globalmembershipmodule.ui.common.model.InputFieldViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Every field defaults to null except setEnableResendButton, which starts as false and is the only
 * var, so it can still be changed after construction.
 */
@Instrumented
data class SecurityCodeViewData(
    val title: String? = null,
    val header: String? = null,
    val subheader: String? = null,
    val codeInput: InputFieldViewData? = null,
    val verifyButton: ButtonViewData? = null,
    val resendButton: ButtonViewData? = null,
    val email: String? = null,
    val maxCodeLength: Int? = null,
    val resendMethod: String? = null,
    val resendPasswordTimerSeconds: Int? = null,
    val resendPasswordTimerText: String? = null,
    val tracking: TrackingViewData? = null,
    var setEnableResendButton: Boolean?= false,
): Serializable
