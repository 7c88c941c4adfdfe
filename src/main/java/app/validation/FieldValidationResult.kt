/*
 * Models a field check's outcome: not yet checked, valid, or an error carrying its message. The
 * companion returns the shared singletons or builds a new error.
 */
package app.validation

sealed class FieldValidationResult {

    object Unknown : FieldValidationResult()

    object Valid : FieldValidationResult()

    data class FieldFirstNameError(val validationMessage: String) : FieldValidationResult()

    companion object {
        val valid: FieldValidationResult
            get() = Valid
        fun createError(validationMessage: String): FieldValidationResult = FieldFirstNameError(validationMessage)
        val unknown: FieldValidationResult
            get() = Unknown
    }
}
