/*
 * Inflates its data-bound layout into itself when constructed, then passes heading data to both
 * that binding and a view model it owns.
 */
package calmetix

import android.content.Context
import android.view.LayoutInflater
import app.databinding4.CalmeTixBinding
import app.heading.CalmeTixViewModel
import au.com.sollatra.basemodule.sectionview.headin.model.CalmeTixViewData
import sectionbase.BaseSectionView

class CalmeTixView : BaseSectionView{

    private lateinit var binding: CalmeTixBinding
    private val presenter = CalmeTixViewModel()

    constructor(context: Context) : super(context) {
        inflateBinding()
    }
    private fun inflateBinding() {
        binding = CalmeTixBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(calmeTixViewData: CalmeTixViewData?) {
        // Null data is ignored, so the previously bound heading stays on screen.
        calmeTixViewData?.let {data ->
            binding.setHeadingData(data)
            presenter.setHeadingData(data)
        }
    }
}
