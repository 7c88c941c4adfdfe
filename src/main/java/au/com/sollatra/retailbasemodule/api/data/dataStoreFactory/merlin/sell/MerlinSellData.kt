/*
 * Holds the sell landing payload that Gson maps from JSON. It has a required root component and
 * action configs, plus optional navigation bars and partial components keyed by name.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import app.model3.AppBar
import app.model3.BaseComponent
import java.io.Serializable
import metadata.item.ActionConfig

@Instrumented
data class MerlinSellData(
    @SerializedName("root") val data: BaseComponent,
    @SerializedName("nav") val nav: List<AppBar>?,
    @SerializedName("metaData") val metaData: List<ActionConfig>,
    @SerializedName("partials") val partials: HashMap<String, BaseComponent>?
) : Serializable
