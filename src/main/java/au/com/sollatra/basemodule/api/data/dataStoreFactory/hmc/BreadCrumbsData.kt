/*
 * Holds a make, an image URL and a list of detail strings read from JSON by Gson, and is
 * Serializable so it can be passed whole.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Each field defaults to null, so a missing JSON key leaves it null.
 */
@Instrumented
data class BreadCrumbsData(
	@SerializedName("make") val make: String? = null,
	@SerializedName("imageUrl") val imageUrl: String? = null,
	@SerializedName("details") val details: List<String>? = null
) : Serializable
