/*
 * One validation rule for the postcode field, holding a regex, a message and a key, each an
 * optional string.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.quaverel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * It must stay Serializable because PostcodeQuaveRelData serializes its validators list with it.
 */
@com.newrelic.agent.android.instrumentation.Instrumented
data class ValidatorsItemData(

    @SerializedName("regex")
    val regex: String? = null,

    @SerializedName("validationMessage")
    val validationMessage: String? = null,

    @SerializedName("key")
    val key: String? = null
) : Serializable
