/*
 * Describes one validator rule with its key, message, config text, regex and numeric value, as
 * read by Gson.
 */
package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * numericValue is Int?, so a JSON number with a fraction part makes Gson fail the parse; absent
 * keys simply stay null.
 */
@Instrumented

data class ValidatorsItemData(@SerializedName("validationMessage")
                              val validationMessage: String? = null,
                              @SerializedName("numericValue")
                              val numericValue: Int? = null,
                              @SerializedName("config")
                              val config: String? = null,
                              @SerializedName("key")
                              val key: String? = null,
                              @SerializedName("regex")
                              val regex: String? = null): Serializable
