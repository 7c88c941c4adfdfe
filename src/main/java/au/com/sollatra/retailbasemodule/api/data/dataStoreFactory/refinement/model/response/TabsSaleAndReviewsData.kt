/*
 * Holds one tab option read from a response by Gson: a label, a value, a checked flag and an
 * attached action. Every field is nullable.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.model.response

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * isChecked is nullable but defaults to false, so a tab built without it counts as unchecked.
 */
@Instrumented
data class TabsSaleAndReviewsData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("isChecked") val isChecked: Boolean? = false,
    @SerializedName("action") val action: BaseActionData? = null
) : Serializable
