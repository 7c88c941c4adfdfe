/*
 * Describes a header section that Gson parses, with a logo URL and a line of text, each left null
 * when its key is missing.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class StaticHeaderData(
    @SerializedName("logoUrl") val logoUrl: String? = null,
    @SerializedName("text") val text: String? = null
) : Section()
