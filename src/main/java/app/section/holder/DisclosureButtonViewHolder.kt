/*
 * Holds a DisclosureButtonView in a RecyclerView row. bind hands the button data, the optional
 * section data and both listeners to the view's own bind.
 */
package app.section.holder

import androidx.recyclerview.widget.RecyclerView
import app.sectionview2.DisclosureButtonView
import au.com.sollatra.basemodule.sectionview.elrorel.model.DisclosureButtonVD
import au.com.sollatra.retailbasemodule.sectionview.cpo.PrideToSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.PrideToSectionVD

/**
 * Disclosure button View Holder
 */
class DisclosureButtonViewHolder(disclosureButtonViewComponent: DisclosureButtonView) :
    RecyclerView.ViewHolder(disclosureButtonViewComponent) {

    private val component = disclosureButtonViewComponent

    fun bind(
        disclosureButtonVD: DisclosureButtonVD,
        prideToSectionVD: PrideToSectionVD?,
        disclosureButtonListener: DisclosureButtonView.DisclosureButtonListener,
        prideToListener: PrideToSectionViewComponent.PrideToListener?
    ) {
        // The nullable section data and listener are forwarded as given, so the view decides what
        // happens when they are null.
        component.bind(disclosureButtonVD, prideToSectionVD, disclosureButtonListener, prideToListener)
    }
}
