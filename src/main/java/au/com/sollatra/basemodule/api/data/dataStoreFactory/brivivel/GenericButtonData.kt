/*
 * Models a configurable button section that Gson parses, with a title, an action, a style, a
 * symbol name, an authentication flag, a class name and a styling key.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * action is a var, so it can be replaced after parsing. isAuthenticated stays null rather than
 * false when the key is absent.
 */
@Instrumented
data class GenericButtonData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("action") var action: BaseActionData? = null,
    @SerializedName("style") val style: StyleBaseData? = null,
    @SerializedName("symbolName") val symbolName: String? = null,
    @SerializedName("isAuthenticated") val isAuthenticated: Boolean? = null,
    @SerializedName("className") val className: String? = null,
    @SerializedName("stylingId") val stylingId: String? = null
) : Section()
