package membership.forgotpassword.mapper

import forgotpassword.ForgotPasswordData
import forgotpassword3.ForgotPasswordEntity
import forgotpassword3.ForgotPasswordEntity.ForgotPasswordErrorEntity
import forgotpassword3.ForgotPasswordEntity.ForgotPasswordErrorEntity.ForgotPasswordFieldErrorsItemEntity

/**
 * Turns the API's forgot-password reply into the entity the screens read, field for field,
 * including the error and each of its field errors.
 */
class ForgotPasswordMapper {

    fun executeMapping(data: ForgotPasswordData): ForgotPasswordEntity = ForgotPasswordEntity(
        success = data.success,
        error = data.error?.let { error ->
            ForgotPasswordErrorEntity(
                fieldErrors = error.fieldErrors?.map { fieldError ->
                    ForgotPasswordFieldErrorsItemEntity(
                        fieldName = fieldError.fieldName,
                        errorCode = fieldError.errorCode,
                        fieldError = fieldError.fieldError
                    )
                },
                errorCode = error.errorCode,
                errorMsg = error.errorMsg
            )
        },
        successMessage = data.successMessage
    )
}
