/*
 * Models a section carrying a text label, a Float value and an Int maxValue, filled from JSON by
 * Gson.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.jalbenor

import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * value and maxValue differ in type, so comparing them needs a conversion, and either may be null.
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
