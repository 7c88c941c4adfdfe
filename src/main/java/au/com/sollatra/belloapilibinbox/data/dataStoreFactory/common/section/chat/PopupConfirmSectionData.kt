/*
 * Maps a JSON object holding a list of nested Sections, a single actions Section and a list of
 * FormData controls onto a Section subtype.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.FormData
import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Both lists default to null, not empty, when their keys are absent.
 */
@Instrumented
data class PopupConfirmSectionData(
    @SerializedName("mainSections")
    val mainSections: List<Section>? = null,
    @SerializedName("actions")
    val actions: Section? = null,
    @SerializedName("controls")
    val controls: List<FormData>? = null
): Section()
