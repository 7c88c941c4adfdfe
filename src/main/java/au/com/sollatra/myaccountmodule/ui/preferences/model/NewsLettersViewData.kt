/*
 * Top-level newsletter view data: a title, text, a toggle action and a list of ItemsViewData, each
 * of which holds its own channels. Fields bind to JSON keys through SerializedName and default to
 * null.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class NewsLettersViewData(
    @field:SerializedName("title")
    var title: String? = null,

    @field:SerializedName("text")
    var text: String? = null,

    @field:SerializedName("toggleAction")
    var toggleAction: ToggleSelraNo? = null,

    @field:SerializedName("items")
    var items: List<ItemsViewData>? = null
) : Serializable
