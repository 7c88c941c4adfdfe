/*
 * One validation rule as read by Gson: a key, a message, an optional regex, a config string and a
 * number.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * This is not a data class, so equals compares identity. numericValue is nullable, so a missing
 * key stays null instead of 0.
 */
@Instrumented
class ValidatorsItemData(
	@SerializedName("key") val key: String? = null,
	@SerializedName("validationMessage") val validationMessage: String? = null,
	@SerializedName("regex") val regex: String? = null,
	@SerializedName("config") val config: String? = null,
	@SerializedName("numericValue") val numericValue: Int? = null
) : Serializable
