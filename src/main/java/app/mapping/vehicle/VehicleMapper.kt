/*
 * Maps a CreateAccountEntity and its nested field errors into a CreateAccountDataView, returning
 * null for null input.
 */
package app.mapping.vehicle

import au.com.sollatra.basemodule.util.Mapper2
import createaccount.model.CreateAccountEntity
import createaccount2.CreateAccountDataView

/**
 * Fields are renamed on the way: errorCode to error, errorMsg to message, message to text.
 */
open class VehicleMapper  : Mapper2<CreateAccountDataView, CreateAccountEntity> {

    /**
     * Copies name, error and code positionally, so the order must match the FieldErrorDataView
     * constructor.
     */
    private fun mapFieldError(type: CreateAccountEntity.FieldErrorEntity): CreateAccountDataView.FieldErrorDataView {
        return CreateAccountDataView.FieldErrorDataView(
            type.fieldName,
            type.fieldError,
            type.errorCode
        )
    }


    override fun executeMapping(type: CreateAccountEntity?): CreateAccountDataView? {

        // A null fieldErrors list stays null rather than becoming empty; each present entry goes
        // through mapFieldError.
        return type?.let { source ->
            CreateAccountDataView(
                error = source.errorCode,
                message = source.errorMsg,
                fieldErrors = source.fieldErrors?.map { mapFieldError(it) },
                success = source.success,
                text = source.message
            )
        }
    }
}
