/*
 * Forms the base for validation rules, holding a type tag, an error message and a validation type,
 * while subclasses add their own fields.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class TQValidationData(
    type: String,
    @SerializedName("errorMessage") val errorMessage: String?,
    @SerializedName("validationType") val validationType: String?,
) : Serializable {
    /**
     * The private setter means only the constructor or Gson's reflection can set type.
     */
    @SerializedName("type")
    var type: String = type
        private set
}
