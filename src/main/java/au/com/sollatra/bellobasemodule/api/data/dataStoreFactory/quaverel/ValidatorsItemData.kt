/*
 * Gson model for one validation rule: a regex, a message and a key, all optional strings; the
 * regex stays raw text, not compiled.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.quaverel

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ValidatorsItemData(

    @field:SerializedName("regex")
    val regex: String? = null,

    @field:SerializedName("validationMessage")
    val validationMessage: String? = null,

    @field:SerializedName("key")
    val key: String? = null
) : Serializable
