/*
 * Thank-you section view that inflates a TextPairBinding2 once and binds a ThankYouViewModel
 * carrying an optional background colour. bindSection wraps raw section data in a new view model
 * before calling bindViewModel.
 */
package app.thankyou3

import android.content.Context
import android.view.LayoutInflater
import app.base.BaseSectionView
import app.databinding4.TextPairBinding2
import au.com.sollatra.retailbasemodule.sectionview.thankyou.viewmodel.ThankYouSectionVD

class ThankYouSectionView(context: Context) : BaseSectionView(context) {

    private var viewModel: ThankYouViewModel? = null
    private var binding: TextPairBinding2? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = TextPairBinding2.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    fun bindSection(thankYouSectionVD: ThankYouSectionVD?, backgroundColor: Int?) {
        val thankYouViewModel = ThankYouViewModel(thankYouSectionVD)
        bindViewModel(thankYouViewModel, backgroundColor)
    }

    fun bindViewModel(thankYouViewModel: ThankYouViewModel?, backgroundColor: Int?) {
        // The colour is set first, so the model already holds it when the base class and the
        // binding receive it; a null model skips this step.
        thankYouViewModel?.setBackgroundColor(backgroundColor)

        super.setViewModel(thankYouViewModel)
        viewModel = thankYouViewModel
        binding?.item = viewModel
    }
}
