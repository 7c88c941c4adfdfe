/*
 * Turns a create-account response into its entity form. Error message, error code, success flag
 * and message are copied as they are, and each field error is rebuilt as an entity with the same
 * name, error and code.
 */
package mapper.social

import com.newrelic.agent.android.instrumentation.Instrumented

import app.mapping.result.Mapper2

import account.response.CreateAccountData

import createaccount.model.CreateAccountEntity

/**
 * Maps a [CreateAccountData] into a [CreateAccountEntity].
 */
@Instrumented
class ValidationResponseMapper : Mapper2<CreateAccountEntity, CreateAccountData> {

    private fun mapFieldError(fieldErrorData: CreateAccountData.FieldErrorData): CreateAccountEntity.FieldErrorEntity =
            CreateAccountEntity.FieldErrorEntity(
                    fieldErrorData.fieldName,
                    fieldErrorData.fieldError,
                    fieldErrorData.errorCode
            )

    /**
     * A null field error list stays null rather than becoming empty, and a null input throws at
     * the !!.
     */
    override fun executeMapping(type: CreateAccountData?): CreateAccountEntity = CreateAccountEntity(
            type!!.errorMsg,
            type.errorCode,
            type.fieldErrors?.map { mapFieldError(it) },
            type.success,
            type.message
    )
}
