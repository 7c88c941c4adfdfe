/*
 * Holds a TabListView in a RecyclerView row. bind forwards the tab data, host activity, margin
 * flag, listeners and style flag to the view's setTabList in the same order.
 */
package galsania

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.tablist.TabListView
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class TabListSectionViewHolder(private val itemViewComponent: TabListView) : RecyclerView.ViewHolder(itemViewComponent) {
    fun bind(tabListSectionVD: TabListSectionVD?,
             fragmentActivity: FragmentActivity?,
             isApplicableAdditionalTabletHorizontalMargin: Boolean,
             tabListListener: TabListView.TabListListener,
             record3rdPartyTrackingListener: Record3rdPartyTrackingListener?,
             whiteStyle: Boolean) {
        // The section data, activity and tracking listener may all be null and are passed on as
        // is. Only the tab listener and the two flags are required.
        itemViewComponent.setTabList(tabListSectionVD,
                fragmentActivity,
                isApplicableAdditionalTabletHorizontalMargin,
                tabListListener,
                record3rdPartyTrackingListener,
                whiteStyle)
    }
}
