/*
 * One tag listed by DisplayTagsSectionData, holding display text, a type string and an optional
 * action. It is a data class, so equality compares all three fields, including the action, and it
 * also implements Serializable.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TagsData(
    @SerializedName("displayText")
    val displayText: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("action")
    val action: BaseActionData? = null
) : Serializable
