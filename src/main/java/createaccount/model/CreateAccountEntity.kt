/*
 * Models a create-account result: a success flag, a message, a general error text and code, and
 * per-field errors, each defaulting to null.
 */
package createaccount.model

data class CreateAccountEntity(
    val errorMsg: String? = null,
    val errorCode: String? = null,
    val fieldErrors: List<FieldErrorEntity>? = null,
    val success: Boolean? = null,
    val message: String? = null,
) {
    data class FieldErrorEntity(
        val fieldName: String? = null,
        val fieldError: String? = null,
        val errorCode: String? = null,
    )
}
