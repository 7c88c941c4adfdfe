package sectionadapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionViewBaseAdapter
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener

/**
 * Renders the sections of the home tab. Each row is drawn by the base section adapter from its
 * sectionType; section actions go to the holder and ad impressions to the tracking listener.
 * The home screen writes ads into itemList at their positions after the list is shown.
 */
class HomeSectionAdapter(
    itemList: List<SectionViewData>?,
    sectionAdapterViewListener: SectionViewActionsHolder,
    fragment: Fragment,
    trackingListener: Record3rdPartyTrackingListener
) : SectionViewBaseAdapter(
    itemList = itemList?.toMutableList(),
    fragment = fragment,
    sectionAdapterViewListener = sectionAdapterViewListener,
    record3rdPartyTrackingListener = trackingListener
) {

    /** Rebinds every row, e.g. after the screen width changed and the grids need new spans. */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
        notifyDataSetChanged()
    }
}
