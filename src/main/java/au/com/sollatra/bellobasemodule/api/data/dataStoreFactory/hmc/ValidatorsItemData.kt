/*
 * Describes one validation rule read from JSON: a key, a message to show, an optional regex, a
 * config string and a number.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * This is not a data class, so two instances with equal fields still compare unequal.
 */
@Instrumented
class ValidatorsItemData(
    @SerializedName("key") val key: String? = null,
    @SerializedName("validationMessage") val validationMessage: String? = null,
    @SerializedName("regex") val regex: String? = null,
    @SerializedName("config") val config: String? = null,
    @SerializedName("numericValue") val numericValue: Int? = null
) : Serializable
