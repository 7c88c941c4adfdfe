/*
 * Holds a section that Gson parses from JSON, with a text label, a Float value, an Int maxValue
 * and a styling identifier.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.jalbenor

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * value and maxValue use different number types, and all four fields stay null when their key is
 * absent.
 */
@Instrumented
data class JalbeNorSectionData(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val value: Float? = null,
    @SerializedName("maxValue")
    val maxValue: Int? = null,
    @SerializedName("stylingId")
    val stylingId: String? = null
) : Section()
