/*
 * Gson builds this button Section from JSON with a title, an action, style data, a symbol name, an
 * authentication flag, a class name and a styling id.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.Section
import au.com.sollatra.bellobasemodule.api.data.commons.style.StyleData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All seven fields default to null, so absent keys simply leave null; isAuthenticated is a
 * nullable Boolean, so null stays distinct from false.
 */
@Instrumented
data class GenericButtonData(@SerializedName("title") val title: String? = null,
							 @SerializedName("action") val action: BaseActionData? = null,
							 @SerializedName("style") val style: StyleData? = null,
							 @SerializedName("symbolName") val symbolName: String? = null,
							 @SerializedName("isAuthenticated") val isAuthenticated: Boolean? = null,
							 @SerializedName("className") val className: String? = null,
							 @SerializedName("stylingId") val stylingId: String? = null
) : Section()
