/*
 * Carries the settings for one text input, including its rules as a list of
 * ValidatorsItemViewData.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Every field defaults to null, so TextBoxVD() gives an input with no label, value or validators.
 */
@Instrumented
data class TextBoxVD(
    var label: String? = null,
    var value: String? = null,
    var placeholder: String? = null,
    var keyboardType: String? = null,
    var isSecure: Boolean? = null,
    var defaultValidationMessage: String? = null,
    var alternateAction: String? = null,
    var validators: List<ValidatorsItemViewData>? = null
) : Serializable
