/*
 * Mutable, Serializable view data for one preference item, holding its own toggle action and a
 * nested list of ChannelsViewData. Gson reads each field by its SerializedName key, so property
 * names can change but the keys must match the JSON.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class ItemsViewData(
    @field:SerializedName("header")
    var header: String? = null,

    @field:SerializedName("enabledChannels")
    var enabledChannels: String? = null,

    @field:SerializedName("text")
    var text: String? = null,

    @field:SerializedName("toggleAction")
    var toggleAction: ToggleSelraNo? = null,

    @field:SerializedName("type")
    var type: String? = null,

    @field:SerializedName("channels")
    var channels: List<ChannelsViewData>? = null
) : Serializable
