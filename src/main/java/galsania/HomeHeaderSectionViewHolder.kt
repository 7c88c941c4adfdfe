package galsania

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import homeheader.HomeHeaderView

@Instrumented
internal class HomeHeaderSectionViewHolder(private val itemViewComponent: HomeHeaderView) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * sectionVD may be null and is passed through. ignoreRootPadding reaches the view and defaults
     * to true, so omitting it turns that flag on.
     */
    fun bind(sectionVD: HomeHeaderSectionVD?,
             paddingTopBottom: Int = 0,
             ignoreRootPadding: Boolean = true,
             homeHeaderClickListener: HomeHeaderView.HomeHeaderClickListener,
             record3rdPartyTrackingListener: Record3rdPartyTrackingListener?) {
        itemViewComponent.bind(sectionVD = sectionVD,
                ignoreRootPadding = ignoreRootPadding,
                homeHeaderClickListener = homeHeaderClickListener,
                record3rdPartyTrackingListener = record3rdPartyTrackingListener)
    }
}
