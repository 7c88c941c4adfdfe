/*
 * Describes the stock data list payload that Gson maps from JSON. It carries the same root, nav,
 * metaData and partials fields as the sell payload, plus an optional list of scope strings.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import app.model3.AppBar
import app.model3.BaseComponent
import java.io.Serializable
import metadata.item.ActionConfig

@Instrumented
data class MerlinDataListData(
    @SerializedName("root") val data: BaseComponent,
    @SerializedName("nav") val nav: List<AppBar>?,
    @SerializedName("metaData") val metaData: List<ActionConfig>,
    @SerializedName("partials") val partials: HashMap<String, BaseComponent>?,
    @SerializedName("scopes") val scopes: List<String>?
): Serializable
