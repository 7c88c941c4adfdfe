/*
 * Gson model that reads only the "partials" map of components, which stays null when the key is
 * absent.
 */
package app.merlin.home

import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MerlinHomeNavBarPartialsData(
    @SerializedName("partials") val partials: HashMap<String, BaseComponent>? = null,
)
