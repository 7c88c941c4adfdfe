/*
 * Carries a feature list section that Gson parses: a title, the FeatureItem entries, and a footer
 * made of an icon URL and HTML text, each null when its key is absent.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FeaturesData(
    @SerializedName("features") val features: List<FeatureItem>? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("footerIconUrl") val footerIconUrl: String? = null,
    @SerializedName("footerHtmlText") val footerHtmlText: String? = null
) : Section()
