/*
 * Holds one selectable option read by Gson: the text to show, its value and an optional image URL.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Gson fills display from either a "display" or a "key" entry; imageUrl is the only property that
 * can be changed after parsing.
 */
@Instrumented
data class OptionsItemData(
    @SerializedName(value = "display", alternate = ["key"]) val display: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null
) : Serializable
