/*
 * Carries a Gson-parsed radio button section. Its options are read from the JSON key bullets and
 * typed as List<Any>, so each element's type is only known at runtime.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UiRadioButtonSectionData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("bullets")
    val radioButtons: List<Any>? = null
) : Section()
