/*
 * Holds a SpecialOfferSectionView as a RecyclerView row and passes special offer list data with
 * its listener on every bind.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.SpecialOfferListSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import specialoffer.view.SpecialOfferSectionView

@Instrumented
class SpecialOfferListSectionHolder(itemViewComponent: SpecialOfferSectionView) :
    SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  fun bind(viewData: SpecialOfferListSectionVD?,
           specialOfferListener: SpecialOfferSectionView.SpecialOfferListener) {
    // The possibly null data and the listener are forwarded in order to bind, with no checks.
    viewComponent.bind(viewData,specialOfferListener)
  }
}
