/*
 * Holds the parsed JSON reply to a forgot-password request: a success flag, the JSON "message"
 * string under the name successMessage, and an optional error block. Any key missing from the JSON
 * leaves its property null.
 */
package forgotpassword

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ForgotPasswordData(
        @SerializedName("success")
        val success: Boolean? = null,

        @SerializedName("error")
        val error: ForgotPasswordErrorData? = null,

        @SerializedName("message")
        val successMessage: String? = null

) {
    /**
     * Error block of the reply, with an overall code and message plus fieldErrors, which has one
     * entry per rejected input field.
     */
    @Instrumented
    data class ForgotPasswordErrorData(
            @SerializedName("fieldErrors")
            val fieldErrors: List<ForgotPasswordFieldErrorsItemData>? = null,

            @SerializedName("errorCode")
            val errorCode: String? = null,

            @SerializedName("errorMsg")
            val errorMsg: String? = null
    ) {
        /**
         * One field's failure, giving the field's name, its own error code and its error text.
         */
        @Instrumented
        data class ForgotPasswordFieldErrorsItemData(
                @SerializedName("fieldName")
                val fieldName: String? = null,

                @SerializedName("errorCode")
                val errorCode: String? = null,

                @SerializedName("fieldError")
                val fieldError: String? = null
        )
    }
}
