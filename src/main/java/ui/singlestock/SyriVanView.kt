/*
 * Shows a section card inflated from a generic button card layout and reports taps to a listener.
 * bind first stores the listener, then wraps the section data in view data and calls setViewModel.
 * setViewModel passes that data to the base view and the binding, attaches the click handler,
 * styles the subtitle and tracks ad impressions. A tap forwards the view data's selraNo to the
 * listener, and does nothing when either one is null.
 */
package ui.singlestock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.cache.ColorRes
import colors.ColorResolver
import app.databinding4.GenericButtonCardBinding
import app.section.BaseSectionView
import sectionview.SectionViewBinder
import app.singlestock.viewmodel.SyriVanViewData
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.retailbasemodule.sectionview.syrivan.model.SyriVanSectionVD
import au.com.sollatra.retailbasemodule.utils.AdHelper
import au.com.sollatra.retailbasemodule.utils.applyTextStyle

class SyriVanView(context: Context) : BaseSectionView(context) {

    var binding: GenericButtonCardBinding? = null
    private var listener: ActionListener? = null

    init {
        initBinding()
    }

    interface ActionListener {
        fun onAction(selraNo: SelraNo)
    }

    /**
     * Inflates with attachToParent false and leaves attaching the root to setRootView.
     */
    private fun initBinding() {
        binding =
            GenericButtonCardBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    /**
     * Reads the listener through itemView, which setViewModel passes as this view, so the listener
     * stored by the latest bind is used.
     */
    private fun onRootClick(
        viewModel: SyriVanViewData?,
        itemView: SyriVanView,
        view: View
    ) {
        viewModel?.selraNo?.let { selraNo ->
            itemView.listener?.onAction(selraNo)
        }
    }

    private fun setViewModel(syriVanViewModel: SyriVanViewData?) {
        super.setViewModel(syriVanViewModel)
        binding?.setViewModel(syriVanViewModel)
        SectionViewBinder.bind(this, binding?.cardView, true)
        // The handler captures the view data from this call, so a later bind replaces it with a
        // handler for the new data.
        binding?.root?.setOnClickListener { view ->
            onRootClick(syriVanViewModel, this@SyriVanView, view)
        }

        binding?.subtitleView?.let {

            val textColor = ColorResolver.resolve(context, ColorRes.textColor)
            val linkColor = ColorResolver.resolve(context, ColorRes.linkColor)
            val buttonColor = ColorResolver.resolve(context, ColorRes.buttonColor)
            val sharedDrawablePadding = dpToPx(5)
            it.applyTextStyle(textColor, linkColor, sharedDrawablePadding, false, buttonColor)
        }
        // Null section data passes null trackings, which track nothing.
        AdHelper().trackImpressions(this, syriVanViewModel?.data?.impressionTrackings)

    }

    fun bind(
        sectionVd: SyriVanSectionVD?,
        syriVanListener: ActionListener
    ) {
        listener = syriVanListener
        setViewModel(SyriVanViewData(sectionVd))
    }


}
