/*
 * Gson-mapped node carrying an optional badge and nested children; absent keys leave both fields
 * null.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Badged : ChildModel() {

    @SerializedName("badge")
    val badge: Badge? = null

    @SerializedName("children")
    val children: List<ChildModel>? = null
}
