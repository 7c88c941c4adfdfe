package com.sollatra.torq_android_shared.widget.validation

/**
 * Checks a form field's value against its validations. The first failing validation decides the
 * result and gives its error message. A regex validation fails when the value (null read as "")
 * does not match its whole pattern; a validation without a regex has no rule to check and passes.
 */
class FieldValidator {

    fun validate(
        fieldId: String,
        value: String?,
        postBack: String? = null,
        validations: List<TQValidationViewData>
    ): TQValidationResult {
        val failed = validations.firstOrNull { validation ->
            val regex = (validation as? TQRegexValidationViewData)?.regex
            !regex.isNullOrEmpty() && !Regex(regex).matches(value.orEmpty())
        }
        return TQValidationResult(
            isValid = failed == null,
            fieldId = fieldId,
            fieldValue = value,
            postBack = postBack,
            error = failed?.errorMessage
        )
    }
}
