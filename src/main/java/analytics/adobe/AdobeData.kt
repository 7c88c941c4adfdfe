/*
 * Holds a nullable map of nullable keys and values, which Gson reads and writes under the JSON
 * name appXdmData.
 */
package analytics.adobe

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AdobeData(@SerializedName("appXdmData") val appXdmData: MutableMap<String?, Any?>? = null)
