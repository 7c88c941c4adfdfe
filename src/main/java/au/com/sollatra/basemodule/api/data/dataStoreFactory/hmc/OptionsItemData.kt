/*
 * One selectable option with display text, a value and an image URL, read from JSON by Gson.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Gson fills display from "display" or from "key". If both are present, the last one read wins.
 */
@Instrumented
data class OptionsItemData(
		@SerializedName(value = "display", alternate = ["key"]) val display: String? = null,
		@SerializedName("value") val value: String? = null,
		@SerializedName("imageUrl") var imageUrl: String? = null)
	: Serializable
