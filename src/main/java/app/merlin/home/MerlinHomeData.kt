/*
 * Gson model of the home payload: a required root component, optional action metadata, named
 * partial components and navigation bars.
 */
package app.merlin.home

import app.model3.AppBar
import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import metadata.item.ActionConfig

@Instrumented
data class MerlinHomeData(
    @SerializedName("root") val data: BaseComponent,
    @SerializedName("metaData") val metaData: List<ActionConfig>?,
    @SerializedName("partials") val partials: HashMap<String, BaseComponent>?,
    @SerializedName("nav") val nav: List<AppBar>?,
)
