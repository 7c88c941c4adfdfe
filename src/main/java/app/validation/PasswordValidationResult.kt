/*
 * Models a password check's outcome in three states: unknown, valid, or an error with a message.
 * The companion hands back the shared singleton states and wraps messages in new errors.
 */
package app.validation

sealed class PasswordValidationResult {

    object Unknown : PasswordValidationResult()

    object Valid : PasswordValidationResult()

    data class PasswordError(val validationMessage: String) : PasswordValidationResult()

    companion object {
        val unknown: PasswordValidationResult
            get() = Unknown
        val valid: PasswordValidationResult
            get() = Valid
        fun createError(validationMessage: String): PasswordValidationResult = PasswordError(validationMessage)
    }
}
