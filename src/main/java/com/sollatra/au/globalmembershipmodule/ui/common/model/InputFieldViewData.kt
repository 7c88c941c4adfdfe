/*
 * Describes an input field by its placeholder, validators, default validation message, keyboard
 * type, secure flag, type, key and alternate action. Every property is nullable and null by
 * default.
 */
package com.sollatra.au.globalmembershipmodule.ui.common.model

import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * isSecure is a nullable Boolean, so null is a third state apart from true and false.
 */
@Instrumented
data class InputFieldViewData(
    private val keyboardType: String? = null,
    val defaultValidationMessage: String? = null,
    private val alternateAction: AlternateSelraNo? = null,
    val validators: List<ValidatorsItemViewData>? = null,
    private val isSecure: Boolean? = null,
    val placeholder: String? = null,
    private val type: String? = null,
    private val key: String? = null

) : Serializable
