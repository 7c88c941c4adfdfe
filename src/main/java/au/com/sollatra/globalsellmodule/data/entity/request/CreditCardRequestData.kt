/*
 * Holds card details as nullable strings that Gson writes under the listed keys. The fields are
 * private with no setters, so values come only through the constructor or copy, and each defaults
 * to null.
 */
package au.com.sollatra.globalsellmodule.data.entity.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class CreditCardRequestData(
    @SerializedName("name") private var name: String? = null,
    @SerializedName("expiryMonth") private var expiryMonth: String? = null,
    @SerializedName("expiryYear") private var expiryYear: String? = null,
    @SerializedName("number") private var number: String? = null,
    @SerializedName("cvc") private var cvc: String? = null,
    @SerializedName("dni") private var dni: String? = null

) : Serializable
