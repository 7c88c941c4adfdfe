/*
 * A heading Section read by Gson, with the heading text and its size, the size given as a string;
 * either may be null.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel

import au.com.sollatra.bellobasemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SectionHeadingData(@SerializedName("headingText") val headingText: String? = null,
							  @SerializedName("headingSize") val headingSize: String? = null
) : Section()
