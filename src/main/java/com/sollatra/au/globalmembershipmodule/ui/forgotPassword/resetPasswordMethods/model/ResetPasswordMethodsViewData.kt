/*
 * Carries the reset-methods screen's texts, its list of MethodsViewData options, the email, the
 * send-code button label and tracking, all nullable and null by default.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * In equals, a null methods list is not equal to an empty one.
 */
@Instrumented
data class ResetPasswordMethodsViewData(
  val title: String? = null,
  val header: String? = null,
  val subheader: String? = null,
  val methods: List<MethodsViewData>? = null,
  val email: String? = null,
  val sendCodeButtonText: String? = null,
  val tracking: TrackingViewData? = null
) : Serializable
