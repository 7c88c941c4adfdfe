/*
 * Describes one ValueData entry: a string value with its type, styling id, optional action and
 * className. Each is read from the JSON key named in its annotation.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ValueData(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("stylingId")
    val stylingId: String? = null,
    @SerializedName("action")
    val action: BaseActionData? = null,
    @SerializedName("className")
    val className: String? = null
) : Serializable
