/*
 * Represents a bullet list section whose entries are UiTextBlockSectionData items, which Gson
 * reads from the bullets key; the list is null when absent.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UiBulletListSectionData(
    @SerializedName("bullets")
    val bullets: List<UiTextBlockSectionData>? = null
) : Section()
