package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A row of tabs and the id of the tab shown first.
 */
@Instrumented
class TabsData2 : BaseComponent() {
    @SerializedName("tabs")
    val tabs: List<TabItemData>? = null
    @SerializedName("initialTabId")
    val initialTabId: String? = null
    @SerializedName("variant")
    val variant: String? = null
}
