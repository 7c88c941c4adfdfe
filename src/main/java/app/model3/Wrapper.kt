/*
 * Gson model wrapping a single optional child node.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Wrapper : ChildModel() {

    @SerializedName("child")
    val child: ChildModel? = null
}
