/*
 * Holds one section that Gson decodes from JSON. Each property reads the key named in its
 * @SerializedName, and any key missing from the input leaves that property null.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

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
    val action: BaseActionData? = null
) : Section()
