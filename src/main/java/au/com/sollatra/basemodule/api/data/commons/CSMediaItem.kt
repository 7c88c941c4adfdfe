/*
 * Wraps one media URL read by Gson from the "url" key, left null when that key is missing.
 */
package au.com.sollatra.basemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
open class CSMediaItem: Serializable {

    @SerializedName("url")
    val url: String? = null
}
