/*
 * Carries a Gson-parsed text block section. The style arrives as a plain string and is not checked
 * against any set of values, and text nests a TextData object.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.TextData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UiTextBlockSectionData(
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("text")
    val text: TextData? = null
) : Section()
