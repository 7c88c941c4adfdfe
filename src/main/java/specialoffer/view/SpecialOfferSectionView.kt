/*
 * Shows a special offer list: a title button coloured from the section data above a RecyclerView
 * of offers. bind stores the listener and wraps the data in a SpecialOfferListViewModel.
 * setViewModel colours the title, then builds a new OffersAdapter whose item taps report the
 * offer's SelraNo to the listener.
 */
package specialoffer.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import app.databinding4.ButtonSectionBinding
import app.extensions.normalizeHexColor
import app.offers.OffersAdapter
import app.sectionview.BaseSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.OffersSpecialVD
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.SpecialOfferListSectionVD
import au.com.sollatra.retailbasemodule.utils.applyTextStyle
import specialoffer.SpecialOfferListViewModel

class SpecialOfferSectionView(context: Context) : BaseSectionView(context) {

    private var binding: ButtonSectionBinding? = null
    private var viewModel: SpecialOfferListViewModel? = null
    private var listener: SpecialOfferListener? = null

    init {
        bindView()
    }

    private fun bindView() {
        binding = ButtonSectionBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    fun bind(data: SpecialOfferListSectionVD?, specialOfferListener: SpecialOfferListener) {
        listener = specialOfferListener
        setViewModel(SpecialOfferListViewModel(data))
    }

    override fun getViewModel(): SpecialOfferListViewModel? {
        return viewModel
    }

    fun setViewModel(sectionViewModel: SpecialOfferListViewModel?) {
        super.setViewModel(sectionViewModel)
        viewModel = sectionViewModel
        binding?.apply {
            setViewModel(sectionViewModel)
            titleButton?.apply {
                val titleData = sectionViewModel?.getSectionData()?.titleItemSpecialOffer
                // A colour is applied only when it is present and normalizeHexColor returns
                // non-null.
                titleData?.textColour?.normalizeHexColor()?.let { setTextColor(Color.parseColor(it)) }
                // The background colour also serves as the outline colour, with 4dp corners.
                titleData?.bgColour?.normalizeHexColor()?.let { bg ->
                    applyTextStyle(
                        backgroundColor = Color.parseColor(bg),
                        outlineColour = Color.parseColor(bg),
                        cornerRadius = 4.dpToPx()
                    )
                }
            }
        }.run {
            // The run is not a safe call, so this block runs even when binding is null; this is
            // then null, hence the this? below.
            val items = sectionViewModel?.getSectionData()?.offerList
            val adapter = OffersAdapter()
            // A null offerList casts to null without throwing.
            adapter.items = items as MutableList<OffersSpecialVD>?
            adapter.setOnItemClickListener {
                // The clicked item may be null, and then null is reported to the listener.
                listener?.onOfferSelected(it?.selraNo)
            }
            this?.recyclerView?.apply {
                // A new adapter is set on each bind, and the list scrolls back to its first item.
                this.adapter = adapter
                scrollToPosition(0)
            }
        }

    }

    interface SpecialOfferListener {
        fun onOfferSelected(selraNo: SelraNo?)
    }
}
