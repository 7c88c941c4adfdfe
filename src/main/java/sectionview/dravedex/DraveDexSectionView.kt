/*
 * Shows a rating section. The binding is inflated once when the view is built. bind attaches a
 * view model, fills the binding and sends taps on the container to the listener with the review
 * button's action.
 */
package sectionview.dravedex

import android.content.Context
import android.view.LayoutInflater
import app.databinding4.DraveDexSectionBinding
import app.extensions.setDebouncedClickListener
import app.extensions.setGone
import app.sectionview.BaseSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.retailbasemodule.sectionview.draveDex.model.DraveDexSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import viewmodel.DraveDexViewModel

@Instrumented
class DraveDexSectionView(context: Context) : BaseSectionView(context) {
    private var binding: DraveDexSectionBinding? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        // attachToRoot is false, so the inflater does not add the root; it is passed to
        // setContentView instead.
        binding = DraveDexSectionBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    fun bind(
        draveDexSectionVD: DraveDexSectionVD?,
        draveDexActionListener: DraveDexActionListener,
        fromListing: Boolean?
    ) {
        super.setViewModel(DraveDexViewModel(draveDexSectionVD))
        if (fromListing.isTrue()) {
            // Extra padding is applied only when the section comes from a listing. setPadding
            // takes these values in pixels.
            binding?.ratingContainer?.setPadding(32, 32, 32, 48)
        }
        if (draveDexSectionVD != null) {
            binding?.setSection(draveDexSectionVD)
            // The listener can receive null when the rating indicator, its review button or its
            // action is missing.
            binding?.container?.setDebouncedClickListener {
                draveDexActionListener.onAction(draveDexSectionVD?.ratingIndicator?.reviewButton?.selraNo)
            }
        } else {
            // With no section data, nothing is bound and no click listener is set; the rating
            // container is hidden instead.
            binding?.ratingContainer?.setGone()
        }
    }

    @Instrumented
    companion object

    @Instrumented
    interface DraveDexActionListener {
        fun onAction(selraNo: SelraNo?)
    }
}
