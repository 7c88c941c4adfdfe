/*
 * Immutable Gson model of a titled button with a symbol, action, styling id and authentication
 * flag; all values are null when their key is missing.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.tradeIn

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GenericButtonSectionData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("symbolName")
    val symbolName: String? = null,
    @SerializedName("action")
    val action: BaseActionData? = null,
    @SerializedName("isAuthenticated")
    val isAuthenticated: Boolean? = null,
    @SerializedName("className")
    val className: String? = null,
    @SerializedName("stylingId")
    val stylingId: String? = null,
) : Section()
