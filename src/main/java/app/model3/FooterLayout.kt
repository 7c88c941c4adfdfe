/*
 * Gson model pairing a main child node with a footer node, both optional and nullable.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FooterLayout : ChildModel() {

    @SerializedName("child")
    val child: ChildModel? = null

    @SerializedName("footer")
    val footer: ChildModel? = null
}
