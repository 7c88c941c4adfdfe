/*
 * Gson model giving a stack's direction and spacing as raw strings, null when the JSON omits them.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Stack2: ChildModel() {
    @SerializedName("direction")
    val direction: String? = null

    @SerializedName("spacing")
    val spacing: String? = null
}
