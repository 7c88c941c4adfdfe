/*
 * Maps a JSON object with a text header and a list of BaseActionData onto a Section subtype.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An absent submit key gives null rather than an empty list, so callers must handle both cases.
 */
@Instrumented
data class AttachFileSectionData(
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("submit")
    val submit: List<BaseActionData>? = null
): Section()
