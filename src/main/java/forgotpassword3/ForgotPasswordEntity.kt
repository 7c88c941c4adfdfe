/*
 * Models a forgot-password response: a success flag and message, or a nested error carrying an
 * overall code and message plus per-field errors.
 */
package forgotpassword3

data class ForgotPasswordEntity(
    val success: Boolean? = null,
    val error: ForgotPasswordErrorEntity? = null,
    val successMessage: String? = null
) {


    data class ForgotPasswordErrorEntity(

        val fieldErrors: List<ForgotPasswordFieldErrorsItemEntity?>? = null,
        val errorCode: String? = null,
        val errorMsg: String? = null

    ) {
        /**
         * Links an error to one named field.
         */
        data class ForgotPasswordFieldErrorsItemEntity(
            val fieldName: String? = null,
            val errorCode: String? = null,
            val fieldError: String? = null


        )
    }
}
