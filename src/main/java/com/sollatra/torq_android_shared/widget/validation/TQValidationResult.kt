/*
 * Serializable outcome of validating one field, keyed by fieldId; the value, postBack and error
 * text are optional and default to null.
 */
package com.sollatra.torq_android_shared.widget.validation

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class TQValidationResult(
    val isValid: Boolean,
    val fieldId: String,
    val fieldValue: String? = null,
    val postBack: String? = null,
    val error: String? = null
): Serializable
