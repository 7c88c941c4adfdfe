/*
 * Holds one validation rule: a regex, its message and a key, all read-only vals defaulting to
 * null.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ValidatorsItemViewData(
    val regex: String? = null,
    val validationMessage: String? = null,
    val key: String? = null
) : Serializable
