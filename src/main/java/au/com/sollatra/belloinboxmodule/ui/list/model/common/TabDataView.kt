/*
 * Open Serializable model for one tab, with its key, text, nullable selected state, tracking data
 * and the list of sections it shows.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.common

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class TabDataView(
    open var tabKey: String? = null,
    open var tabText: String? = null,
    open var selected: Boolean? = null,
    open var content: List<SectionDataView>? = null,
    open var trackingData: TrackingViewData? = null
) : Serializable
