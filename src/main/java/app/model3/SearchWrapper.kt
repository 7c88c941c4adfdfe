/*
 * Gson model wrapping one child node; the JSON key isLocalSearch fills localSearch, and null means
 * the key was absent.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SearchWrapper : ChildModel() {

    @SerializedName("isLocalSearch")
    val localSearch: Boolean? = null

    @SerializedName("child")
    val child: ChildModel? = null
}
