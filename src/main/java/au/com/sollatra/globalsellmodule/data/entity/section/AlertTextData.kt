/*
 * Holds an alert section that Gson fills from the JSON keys named by each @SerializedName.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every parameter defaults to null, so a missing JSON key leaves its property null; textIcon nests
 * another Section.
 */
@Instrumented
data class AlertTextData(
    @SerializedName("alertType")
    val alertType: String? = null,
    @SerializedName("textIcon")
    val textIcon: Section? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("hasText")
    val hasText: Boolean? = null,
    @SerializedName("fullWidth")
    val fullWidth: Boolean? = null
) : Section()
