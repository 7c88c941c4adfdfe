/*
 * Shows a section of label and value rows in a nested list, with an optional title above it.
 * Construction inflates the layout once; bindSection then stores the action listener and wraps the
 * data in an ObteTixViewModel for bindViewModel. Each bind builds a fresh adapter and layout
 * manager for the list and scrolls it back to the top. The listener field is shared state between
 * the two bind methods, so it must be set before the adapter is created.
 */
package obtetix

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.attachTouchAndScrollListeners
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.obtetix.LabelValueItemVD
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.obtetix.ObteTixSectionVD

import sectionview.BaseSectionView

import com.newrelic.agent.android.instrumentation.Instrumented

import app.databinding.RecyclerSectionBinding

import app.extensions.setGone

import app.ui.labelvalue.ObteTixAdapter

import branodor.ObteTixViewModel

@Instrumented
class ObteTixView : BaseSectionView {

    /**
     * Holds the inflated layout; it stays set for the view's lifetime after initViews.
     */
    private var binding: RecyclerSectionBinding? = null
    /**
     * Last listener given to bindSection; bindViewModel reads it when building the adapter.
     */
    private var listener: ActionListener? = null

    /**
     * Only the Context constructor exists, so the layout is inflated exactly once at creation.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    private fun initViews() {
        // Inflated without attaching to this view; setRootView receives the root instead.
        binding = RecyclerSectionBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    /**
     * Sets the listener before bindViewModel, which reads it when building the adapter.
     */
    fun bindSection(data: ObteTixSectionVD?, obteTixListener: ActionListener, viewLifecycleOwner: LifecycleOwner?) {
        listener = obteTixListener
        bindViewModel(ObteTixViewModel(data), viewLifecycleOwner)
    }

    /**
     * Called directly, this reuses whatever listener bindSection last stored, and that listener is
     * null if bindSection never ran.
     */
    fun bindViewModel(sectionViewModel: ObteTixViewModel?, viewLifecycleOwner: LifecycleOwner?) {
        super.setViewModel(sectionViewModel)
        // A new adapter per bind replaces any earlier one, so no item state carries over between
        // binds.
        val adapter = ObteTixAdapter(listener, viewLifecycleOwner)
        // A null view model, null data or null list leaves the adapter's items null.
        val obteTixViewData: ObteTixSectionVD? =
            sectionViewModel?.obteTixViewData

        // Items are only handed over when the list is mutable
        adapter.items = (
            obteTixViewData?.listLabelValueItem as? MutableList<LabelValueItemVD>
        )

        // The same view model that supplies the data is also the adapter's adListener.
        adapter.adListener = sectionViewModel

        val layoutManager = WrapContentLinearLayoutManager(context)
        // Asks for four rows to be prefetched when this list is nested inside another scrolling
        // list.
        layoutManager.setInitialPrefetchItemCount(4)

        // A non-null title is shown and made visible; a null title hides the header instead.
        obteTixViewData?.title?.let {
            binding?.detailText?.text = it
            binding?.detailText?.visibility = View.VISIBLE
        } ?: binding?.detailText?.setGone()

        binding?.recyclerView?.apply {
            this.layoutManager = layoutManager
            this.attachTouchAndScrollListeners()
            this.adapter = adapter
            // Rebinding always starts the list at its first row.
            this.scrollToPosition(0)
        }
    }

    /**
     * Single-method interface, so callers can pass a lambda that receives the chosen action.
     */
    fun interface ActionListener {
        fun onAction(selraNo: SelraNo)
    }
}
