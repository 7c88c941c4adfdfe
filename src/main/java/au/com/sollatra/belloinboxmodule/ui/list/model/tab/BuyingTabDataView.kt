/*
 * Holds one buying tab's key, label, selected flag, section list and tracking data; as a data
 * class it gets equality, hashCode and copy over all five mutable properties.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.tab

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BuyingTabDataView(
    override var tabKey: String? = null,
    override var tabText: String? = null,
    override var selected: Boolean? = null,
    override var content: List<SectionDataView>? = null,
    override var trackingData: TrackingViewData? = null
) : TabDataView()
