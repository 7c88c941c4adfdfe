/*
 * Builds a section list adapter on top of SectionViewBaseAdapter, handing it the items, the action
 * holder and the third-party tracking listener.
 */
package app.sectionlist

import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionViewBaseAdapter
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener

/**
 * The base receives itemList.toMutableList(), a new mutable list, so adding or removing rows in
 * the adapter does not change the caller's list object.
 */
class SectionListAdapter(
    itemList: List<SectionViewData>,
    sectionAdapterViewListener:  SectionViewActionsHolder,
    record3rdPartyTrackingListener: Record3rdPartyTrackingListener
): SectionViewBaseAdapter(
    itemList = itemList.toMutableList(),
    sectionAdapterViewListener = sectionAdapterViewListener,
    record3rdPartyTrackingListener = record3rdPartyTrackingListener
){

    /**
     * Also keeps the tracking listener in its own private field, assigned once in init from the
     * same constructor argument.
     */
    private val trackingListener : Record3rdPartyTrackingListener
    init {
        this.trackingListener = record3rdPartyTrackingListener
    }
}
