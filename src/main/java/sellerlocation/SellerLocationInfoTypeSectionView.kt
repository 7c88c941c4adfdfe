package sellerlocation

import android.content.Context
import android.view.LayoutInflater
import app.base.BaseSectionView
import app.databinding4.InfoCardBinding
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerlocationinfotype.SellerLocationInfoTypeSectionVD

/**
 * Section view of the seller's location card: title, distance, logo and the seller links, all
 * bound through the info card binding from a [SellerLocationInfoViewModel].
 */
class SellerLocationInfoTypeSectionView(context: Context) : BaseSectionView(context) {

    private var binding: InfoCardBinding? = null
    private var viewModel: SellerLocationInfoViewModel? = null

    init {
        // Inflated once here; inflate does not attach the root, setContentView does.
        binding = InfoCardBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    fun setData(data: SellerLocationInfoTypeSectionVD?) {
        setViewModel(SellerLocationInfoViewModel(data))
    }

    fun setViewModel(sectionViewModel: SellerLocationInfoViewModel?) {
        super.setViewModel(sectionViewModel)
        viewModel = sectionViewModel
        binding?.setViewModel(sectionViewModel)
    }
}
