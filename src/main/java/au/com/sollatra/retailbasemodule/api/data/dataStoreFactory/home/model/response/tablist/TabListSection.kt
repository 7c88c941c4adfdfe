/*
 * Section subtype read by Gson that carries a title, a tab style and a list of tab containers;
 * tabs is null rather than empty when its key is absent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.tablist

import app.model.ad.AdContainerData
import app.model.ad.AdStyleData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TabListSection : Section() {

    @SerializedName("tabStyle")
    val tabStyle: AdStyleData? = null

    @SerializedName("tabs")
    val tabs: List<AdContainerData>? = null

    @SerializedName("title")
    val title: String? = null
}
