/*
 * Serializable Gson model carrying an optional list of event strings under the JSON key events.
 */
package au.com.sollatra.bellobasemodule.api.data.commons.tracking

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class OptimizelyData(@SerializedName("events")
                     val events: List<String>? = null) : Serializable
