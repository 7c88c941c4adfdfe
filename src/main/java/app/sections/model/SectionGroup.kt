/*
 * Holds a titled group of sections read by Gson, with the JSON keys title and sections mapped to
 * nullable fields.
 */
package app.sections.model

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SectionGroup {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("sections")
    val sections: List<Section>? = null
}
