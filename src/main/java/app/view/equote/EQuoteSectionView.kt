/*
 * A layout that inflates its quote binding once, at construction. On each setData call it pushes
 * the data into a view model it owns and hands that same view model to the binding.
 */
package app.view.equote

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding4.EQuoteSectionBinding
import au.com.sollatra.retailbasemodule.sectionview.editorialquote.EQuoteSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.editorialquote.EQuoteSectionViewModel

class EQuoteSectionView(context: Context) : RelativeLayout(context) {

    private var binding: EQuoteSectionBinding? = null
    private val viewModel = EQuoteSectionViewModel()

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = EQuoteSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(eQuoteSectionViewData: EQuoteSectionViewData) {
        viewModel.setSectionViewModelLiveData(eQuoteSectionViewData)
        // The binding is set in init, so this assignment reaches the layout on every call,
        // including the first.
        binding?.viewModel = viewModel
    }
}
