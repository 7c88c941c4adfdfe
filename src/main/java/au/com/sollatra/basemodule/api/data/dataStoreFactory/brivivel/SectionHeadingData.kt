/*
 * Holds a heading section that Gson parses: the heading text and a size kept as a raw string, both
 * null if absent.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SectionHeadingData(
    @SerializedName("headingText") val headingText: String? = null,
    @SerializedName("headingSize") val headingSize: String? = null
) : Section()
