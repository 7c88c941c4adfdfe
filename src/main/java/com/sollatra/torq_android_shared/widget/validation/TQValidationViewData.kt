/*
 * Serializable base for validation rules holding a type tag, an optional error message and a
 * trigger; subclasses such as TQRegexValidationViewData override these properties.
 */
package com.sollatra.torq_android_shared.widget.validation

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class TQValidationViewData(
    open val type: String,
    open val errorMessage: String?,
    open val validationType: TQValidationType?
) : Serializable
