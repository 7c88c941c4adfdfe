/*
 * Describes the button tied to a variant's stock count, with a title, a style, an action and an
 * isAuthenticated flag.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.draviBex.model

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * isAuthenticated is a non-null Boolean that defaults to false. Because every parameter has a
 * default, Kotlin adds a no-argument constructor, so Gson keeps these defaults when a key is
 * missing.
 */
@Instrumented
data class StockCountButtonData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("style")
    val style: StyleBaseData? = null,
    @SerializedName("action")
    val action: BaseActionData? = null,
    @SerializedName("isAuthenticated")
    val isAuthenticated: Boolean = false
) : Serializable
