/*
 * Maps a JSON text block onto a Section subtype: a TextData value plus a style string.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common.TextData
import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * style is an untyped string, so nothing here limits which values it may hold.
 */
@Instrumented
data class UiTextBlockSectionData(
    @SerializedName("text")
    val text: TextData? = null,
    @SerializedName("style")
    val style: String? = null
): Section()
