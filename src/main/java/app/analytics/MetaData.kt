/*
 * Gson-mapped wrapper for a string-to-string metaData map, carried by Providers as csnInsights;
 * read-only outside the class.
 */
package app.analytics

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

@Instrumented
class MetaData {

    @SerializedName("metaData")
    var metaData: HashMap<String, String>? = null
        private set
}
