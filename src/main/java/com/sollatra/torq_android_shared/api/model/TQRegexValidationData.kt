/*
 * Adds a regex pattern to validation data and passes type, errorMessage and validationType up to
 * TQValidationData.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every parameter has a default, so Gson can use the no-arg constructor, and if type is missing it
 * keeps RegexValidation.
 */
@Instrumented
class TQRegexValidationData(
    type: String = "RegexValidation",
    errorMessage: String? = null,
    validationType: String? = null,
    @SerializedName("regex") val regex: String? = null,
) : TQValidationData(type, errorMessage, validationType)
