/*
 * Holds a named link read from JSON; each field accepts a lowercase or capitalised key, and
 * private setters leave deserialization as the only writer.
 */
package app.pricing2

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LinkItem {
    @SerializedName(value = "name", alternate = ["Name"])
    var name: String? = null
        private set

    @SerializedName(value = "key", alternate = ["Key"])
    var key: String? = null
        private set

    @SerializedName(value = "url", alternate = ["Url"])
    var url: String? = null
        private set
}
