/*
 * Shows a container section as a detail text above a vertical list. bind stores the actions holder
 * and, only for non-null data, fills the layout from the section's child items. One child may
 * supply the text, and a filtered set of children feeds a SectionAdapter.
 */
package app.sellerprofile

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SectionAdapter
import app.databinding.RecyclerSectionBinding
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.isNotNullOrEmpty

/**
 * Class that handles section views of type container.
 */
class SectionContainerView : RelativeLayout {
  private var binding: RecyclerSectionBinding? = null

  private var adapterListener: SectionViewActionsHolder? = null

  constructor(context: Context) : super(context) {
    inflateBinding()
  }

  private fun inflateBinding() {
    // Inflates into this view with attach set to true, so binding is ready from construction
    // onward.
    binding = RecyclerSectionBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * The detail text comes from the first value of the first dalsaVo item. Only textIcon items
   * are listed, and other section types are not shown.
   */
  private fun setDataToView(viewModel: SectionContainerViewData) {
    binding?.let {
      (viewModel.items?.firstOrNull { item ->
        item?.sectionType == "dalsaVo"
      } as? DalsaVoSectionViewData)
        ?.apply {
          (this.values?.firstOrNull()?.value).let { itemValue ->
            if (itemValue.isNotNullOrEmpty()) {
              // Text is only written for a non-empty value, so otherwise the layout's text or the
              // text from an earlier bind stays.
              it.detailText.text = itemValue
            }
          }
        }

      // Each bind creates a new layout manager and adapter; a null item list reaches the adapter
      // as null.
      with(it.recyclerView) {
        layoutManager = LinearLayoutManager(context)
        adapter = SectionAdapter(
          viewModel.items?.filter { item ->
            item?.sectionType == "textIcon"
          }
        )
      }
    }
  }

  fun bind(
    sellerProfileInfoSectionVD: SectionContainerViewData?,
    sectionViewBaseAdapterListener: SectionViewActionsHolder?
  ) {
    adapterListener = sectionViewBaseAdapterListener

    // Null data changes nothing on screen, though the actions holder has already been replaced.
    if (sellerProfileInfoSectionVD != null) {
      setDataToView(sellerProfileInfoSectionVD)
    }
  }
}
