/*
 * Carries a popup's content as a list of Section objects parsed by Gson; a missing "content" key
 * gives null, not an empty list, so callers must handle both.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PopupActionData(
    @SerializedName("content")
    val content: List<Section>? = null
) : BaseActionData()
