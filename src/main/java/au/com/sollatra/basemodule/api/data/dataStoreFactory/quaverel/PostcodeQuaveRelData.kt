/*
 * Holds the settings for a postcode input field parsed by Gson: hint text, keyboard and HTML5
 * input types, an API query parameter name and validators.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.quaverel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property defaults to null, so a missing JSON key leaves null, and the validators list may
 * also hold null entries.
 */
@com.newrelic.agent.android.instrumentation.Instrumented
data class PostcodeQuaveRelData(

    @SerializedName("placeholderText")
    val placeholderText: String? = null,

    @SerializedName("validators")
    val validators: List<ValidatorsItemData?>? = null,

    @SerializedName("keyboardType")
    val keyboardType: String? = null,

    @SerializedName("html5InputType")
    val html5InputType: String? = null,

    @SerializedName("apiQueryParamName")
    val apiQueryParamName: String? = null
) : Serializable
