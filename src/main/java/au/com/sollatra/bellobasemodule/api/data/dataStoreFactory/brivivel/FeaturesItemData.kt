/*
 * One row of FeaturesData.features: an icon name, text and a tint colour as a hex string, each
 * null when its JSON key is absent.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FeaturesItemData(@SerializedName("iconName") val iconName: String? = null,
							@SerializedName("text") val text: String? = null,
							@SerializedName("iconTintHexColour") val iconTintHexColour: String? = null
)
