package createaccount2

/**
 * The outcome of a create-account request as the sign-in screens show it. Every field defaults to
 * null, so any subset may be supplied.
 */
data class CreateAccountDataView(
    val error: String? = null,
    val message: String? = null,
    val fieldErrors: List<FieldErrorDataView>? = null,
    val success: Boolean? = null,
    val text: String? = null
) {
    /**
     * One rejected form field: its name, the error shown for it and the error code.
     */
    data class FieldErrorDataView(
        val fieldName: String? = null,
        val fieldError: String? = null,
        val errorCode: String? = null
    )
}
