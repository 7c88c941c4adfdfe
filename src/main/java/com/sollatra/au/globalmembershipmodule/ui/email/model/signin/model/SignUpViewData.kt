/*
 * Holds the heading texts, placeholders, validator lists, button and input-field data, disclaimer
 * HTML and tracking data a screen needs as one immutable value. Every field is nullable and
 * defaults to null, so callers set only what they have and readers must handle each missing value.
 */
package com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.sollatra.au.globalmembershipmodule.ui.common.model.InputFieldViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Being Serializable lets the whole object be written into a Bundle or saved state, but every
 * nested object it holds must also be serializable or writing fails at runtime.
 */
@Instrumented
@Suppress("LongParameterList")
data class SignUpViewData(
    val header: String? = null,
    val subHeader: String? = null,
    val title: String? = null,
    val firstNameFieldPlaceholder: String? = null,
    val firstNameValidators: List<ValidatorsItemViewData>? = null,
    val passwordPlaceholder: String? = null,
    val passwordDefaultValidationMessage: String? = null,
    val passwordValidators: List<ValidatorsItemViewData>? = null,
    val joinButtonTitle: String? = null,
    val joinButtonPath: String? = null,
    val disclaimerHtml: String? = null,
    val joinButton: ButtonViewData? = null,
    val passwordField: InputFieldViewData? = null,
    val firstNameField: InputFieldViewData? = null,
    val tracking: TrackingViewData? = null,
) : Serializable
