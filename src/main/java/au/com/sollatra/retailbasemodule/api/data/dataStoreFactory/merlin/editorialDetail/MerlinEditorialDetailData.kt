/*
 * Serializable Gson model for an editorial detail screen: a page from "root", optional app bars
 * from "nav" and action configs from "metaData".
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.editorialDetail

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import metadata.item.ActionConfig
import app.model3.AppBar
import merlinmodel.Page

@Instrumented
data class MerlinEditorialDetailData constructor(
    @SerializedName("root")
    var data: Page,
    @SerializedName("nav")
    var nav: MutableList<AppBar>?,
    @SerializedName("metaData")
    var metaData: MutableList<ActionConfig>
) : Serializable
