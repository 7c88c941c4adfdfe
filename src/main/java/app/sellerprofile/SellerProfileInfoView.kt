/*
 * Shows a seller profile info section: a title, a list of strings and a clickable link text. bind
 * wraps non-null section data in a SellerProfileInfoViewModel, starts observing its events and
 * then fills the layout. A link click goes to the view model, and an ActionClicked event from it
 * is turned into a SectionViewAction and passed to the stored actions holder.
 */
package app.sellerprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.StringListAdapter
import app.databinding.RecyclerHeaderBinding
import app.events.EventObserver
import app.extensions.setDebouncedClickListener
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.viewModel.SellerProfileInfoViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.details.SellerProfileInfoSectionVD
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import viewevent.SellerProfileViewEvent

/**
 * Class that handles view of SellerProfileInfoSectionVD.
 */
class SellerProfileInfoView : RelativeLayout {
  private var binding: RecyclerHeaderBinding? = null

  /**
   * This is read when each event arrives, not when observing starts, so a later bind that replaces
   * it also redirects events from earlier observers.
   */
  private var adapterListener: SectionViewActionsHolder? = null

  constructor(context: Context) : super(context) {
    inflateBinding()
  }

  private fun observeSectionActions(viewModel: SellerProfileInfoViewModel, parentFragment: Fragment) {
    // Tied to the fragment's view lifecycle, so updates stop once its view is destroyed. Only
    // ActionClicked is handled, and other events are ignored.
    viewModel.viewDataLiveData.observe(
      parentFragment.viewLifecycleOwner,
      EventObserver {
        when (it) {
          is SellerProfileViewEvent.ActionClicked -> adapterListener?.setSectionViewActions(
            SectionViewAction.fromAction(
              it.action
            )
          )
          else -> Unit
        }
      }
    )
  }

  private fun inflateBinding() {
    binding = RecyclerHeaderBinding.inflate(LayoutInflater.from(context), this, true)
  }

  private fun bindViewModel(parentFragment: Fragment, viewModel: SellerProfileInfoViewModel) {
    // Each bind makes a fresh view model and observer; earlier ones stay attached until the
    // fragment's view lifecycle ends.
    observeSectionActions(viewModel, parentFragment)
    binding?.let {
      it.titleText.text = viewModel.title

      with(it.recyclerView) {
        layoutManager = LinearLayoutManager(context)
        adapter = StringListAdapter(viewModel.items)
      }

      with(it.subtitleText) {
        text = viewModel.linkText
        // The click passes the view model's own linkAction to onLinkClicked; the clicked view is
        // not used.
        setDebouncedClickListener { view -> onContactClicked(viewModel, view) }
      }
    }
  }

  fun bind(
    sellerProfileInfoSectionVD: SellerProfileInfoSectionVD?,
    parentFragment: Fragment,
    sectionViewBaseAdapterListener: SectionViewActionsHolder?
  ) {
    adapterListener = sectionViewBaseAdapterListener

    if (sellerProfileInfoSectionVD != null) {
      // Null data leaves the title, list and link untouched, but adapterListener was still
      // overwritten above.
      bindViewModel(parentFragment, SellerProfileInfoViewModel(sellerProfileInfoSectionVD))
    }
  }

  companion object {
    private fun onContactClicked(viewModel: SellerProfileInfoViewModel, view: View) {
      viewModel.onLinkClicked(viewModel.linkAction)
    }
  }
}
