/*
 * Data for a regex validation rule: the type defaults to "RegexValidation", the type, message and
 * trigger are passed to TQValidationViewData, and the pattern string is added.
 */
package com.sollatra.torq_android_shared.widget.validation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class TQRegexValidationViewData(
    override val type: String = "RegexValidation",
    override val errorMessage: String? = null,
    override val validationType: TQValidationType? = null,
    val regex: String? = null
): TQValidationViewData(type, errorMessage, validationType)
