/*
 * Pairs a group name with its list of OptionsItemData so Gson can read grouped options from JSON.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The fields are var, so callers can replace them after parsing.
 */
@Instrumented
data class GroupedOptionsItemData(
	@SerializedName("group") var group: String? = null,
	@SerializedName("options") var options: List<OptionsItemData>? = null
) : Serializable
