/*
 * Gson fills this Section from JSON with a title, a list of feature rows, a footer icon URL and
 * footer HTML text; any absent key leaves its field null.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel

import au.com.sollatra.bellobasemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FeaturesData(@SerializedName("features") val features: List<FeaturesItemData>? = null,
						@SerializedName("title") val title: String? = null,
						@SerializedName("footerIconUrl") val footerIconUrl: String? = null,
						@SerializedName("footerHtmlText") val footerHtmlText: String? = null
) : Section()
