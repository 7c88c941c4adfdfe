/*
 * Shows a seller profile summary: a title, an image loaded from the view model's subtitle, a
 * label-value list and an optional footer. bind acts only on non-null data, storing the details
 * listener and building a SellerProfileSummaryViewModel. It then observes the view model's events
 * and fills the layout. A ButtonClicked event is forwarded to the listener's
 * onSellerProfileClicked.
 */
package app.sellerprofile

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.LabelValueAdapter
import app.databinding.ListPanelBinding
import app.events.EventObserver
import app.extensions.setDebouncedClickListener
import app.extensions.setGone
import app.imageloading.BindingAdapters
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.SellerProfileDetailsListener
import au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.viewModel.SellerProfileSummaryViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.details.SellerProfileSummarySectionVD
import viewevent.SellerProfileViewEvent

/**
 * Class that handles view of SellerProfileSummarySectionVD.
 */
class SellerProfileSummaryView : RelativeLayout {
  private var binding: ListPanelBinding? = null
  /**
   * This is assigned only when bind gets non-null data, and always before observation starts, so
   * the observer can read it without a check.
   */
  private lateinit var sellerProfileDetailsListener: SellerProfileDetailsListener

  constructor(context: Context) : super(context) {
    inflateBinding()
  }

  private fun observeSectionActions(
    viewModel: SellerProfileSummaryViewModel,
    parentFragment: Fragment
  ) {
    // Tied to the fragment's view lifecycle; every event other than ButtonClicked is ignored.
    viewModel.viewDataLiveData.observe(
      parentFragment.viewLifecycleOwner,
      EventObserver {
        when (it) {
          SellerProfileViewEvent.ButtonClicked -> sellerProfileDetailsListener.onSellerProfileClicked()
          else -> Unit
        }
      }
    )
  }

  private fun inflateBinding() {
    binding = ListPanelBinding.inflate(LayoutInflater.from(context), this, true)
  }

  private fun bindViewModel(parentFragment: Fragment, viewModel: SellerProfileSummaryViewModel) {
    observeSectionActions(viewModel, parentFragment)
    binding?.let {
      it.titleText.text = viewModel.title
      with(it.iconView) {
        // The image is capped at 120 dp converted to pixels. If loading fails, the title's top
        // margin is set to zero and the failure drawable is not used.
        with(BindingAdapters) { loadImageInto(
          viewModel.subtitle,
          maxSizeInPx = 120.dpToPx,
          onImageLoadFailed = { drawable -> resetTitleMargin(it, drawable) }
        ) }
      }

      with(it.recyclerView) {
        layoutManager = LinearLayoutManager(context)
        adapter = LabelValueAdapter(viewModel.labelValueItems)
      }

      with(it.footerText) {
        // A null or empty footer is hidden and gets no click listener. Otherwise a debounced
        // footer click calls onContentClicked on the view model.
        if (viewModel.footerText.isNullOrEmpty()) {
          setGone()
        } else {
          text = viewModel.footerText
          setDebouncedClickListener { view -> onReadMoreClick(viewModel, view) }
        }
      }
    }
  }

  fun bind(
    sellerProfileSummarySectionVD: SellerProfileSummarySectionVD?,
    parentFragment: Fragment,
    sellerProfileDetailsListener: SellerProfileDetailsListener
  ) {
    // Null data does nothing, and the listener is not stored either, so no observer can read it
    // uninitialised.
    if (sellerProfileSummarySectionVD != null) {
      this.sellerProfileDetailsListener = sellerProfileDetailsListener
      bindViewModel(
        parentFragment,
        SellerProfileSummaryViewModel(sellerProfileSummarySectionVD)
      )
    }
  }

  companion object {
    private fun resetTitleMargin(binding: ListPanelBinding, drawable: Drawable?) {
      with(BindingAdapters) { binding.titleText.setTopMargin(0.0f) }
    }

    private fun onReadMoreClick(viewModel: SellerProfileSummaryViewModel, view: View) {
      viewModel.onContentClicked()
    }
  }
}
