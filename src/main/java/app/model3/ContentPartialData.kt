/*
 * Pairs a partial id with a list of string values. Unlike the other models it does not extend
 * BaseComponent.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContentPartialData {
    @SerializedName("contentPartialId") val contentPartialId: String? = null
    @SerializedName("values") val values: List<String>? = null
}
