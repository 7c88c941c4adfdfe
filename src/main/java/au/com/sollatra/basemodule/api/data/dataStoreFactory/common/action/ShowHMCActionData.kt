/*
 * Action payload of four optional strings (path, id, title and message), each read from the key of
 * the same name. Data class equality compares all four.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShowHMCActionData(
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null
) : BaseActionData()
