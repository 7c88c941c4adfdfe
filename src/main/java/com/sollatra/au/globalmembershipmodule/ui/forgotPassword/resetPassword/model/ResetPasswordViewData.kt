/*
 * Holds the optional headings, password field, button, email and tracking data for the
 * reset-password screen; every property defaults to null, so callers may pass any subset.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.sollatra.au.globalmembershipmodule.ui.common.model.InputFieldViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The generated equals, hashCode and copy cover all seven properties.
 */
@Instrumented
data class ResetPasswordViewData(
  val title: String? = null,
  val header: String? = null,
  val subheader: String? = null,
  val passwordField: InputFieldViewData? = null,
  val resetPasswordButton: ButtonViewData? = null,
  val email: String? = null,
  val tracking: TrackingViewData? = null
) : Serializable
