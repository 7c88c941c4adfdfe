/*
 * A Section subtype with a list of ValueData entries, a single value string, className, stylingId
 * and type names, and an optional action.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.approved

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and any field
 * missing from the JSON stays null.
 */
@Instrumented
data class DalsaVoSectionData(
    @SerializedName("values")
    val values: List<ValueData>? = null,
    @SerializedName("className")
    val className: String? = null,
    @SerializedName("stylingId")
    val stylingId: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("action")
    val action: BaseActionData? = null,
) : Section()
