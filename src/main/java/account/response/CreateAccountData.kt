package account.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * @param errorMsg => Error message
 * @param errorCode => Error code
 * @param fieldErrors => List of field errors
 * @param success => Response succeeded
 */

@Instrumented
data class CreateAccountData(
        @SerializedName("errorMsg") val errorMsg: String? = null,
        @SerializedName("errorCode") val errorCode: String? = null,
        @SerializedName("fieldErrors") val fieldErrors: List<FieldErrorData>? = null,
        @SerializedName("success") val success: Boolean? = null,
        @SerializedName("message") val message: String? = null
) {

    /**
     * @param fieldName => Field name for which error was encountered
     * @param fieldError => Field error message
     * @param errorCode => Field error code
     */
    @Instrumented
    data class FieldErrorData(
            @SerializedName("fieldName") val fieldName: String? = null,
            @SerializedName("fieldError") val fieldError: String? = null,
            @SerializedName("errorCode") val errorCode: String? = null
    )
}
