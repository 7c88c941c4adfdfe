/*
 * Gson model configuring a postcode input, from display and keyboard hints to validation rules and
 * the API query parameter name; it is Serializable for Java serialization.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.quaverel

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class PostcodeQuaveRelData(

    @field:SerializedName("placeholderText")
    val placeholderText: String? = null,

    @field:SerializedName("validators")
    val validators: List<ValidatorsItemData?>? = null,

    @field:SerializedName("keyboardType")
    val keyboardType: String? = null,

    @field:SerializedName("html5InputType")
    val html5InputType: String? = null,

    @field:SerializedName("apiQueryParamName")
    val apiQueryParamName: String? = null
) : Serializable
