/*
 * Shows a benefits section: the binding is inflated once in init, and each setViewModel call
 * stores the state, passes it to the base class and the binding, then rebuilds one BenefitView per
 * benefit string. setData is the entry point for raw section data and wraps it in a
 * BenefictsSectionState first.
 */
package app.benefits

import android.content.Context
import android.view.LayoutInflater
import app.base.BaseSectionView
import app.benefit.BenefitView
import app.databinding4.BenefictsSectionBinding
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.beneficts.BenefictsSectionVD
import bralenor.BenefictsSectionState

class BenefictsSectionView(context: Context) : BaseSectionView(context){

    private var binding: BenefictsSectionBinding? = null
    private var viewModel: BenefictsSectionState? = null

    init {
        inflateBinding()
    }

    private fun populateBullets() {
        val bulletContainer = binding?.bulletContainer
        // Clearing first keeps repeated binds from appending duplicate bullets; the weight sum
        // stays 3 whatever the bullet count.
        bulletContainer?.removeAllViews()
        bulletContainer?.weightSum = 3f
        viewModel?.benefictsSectionVD?.beneficts?.forEach { bullet ->
            val bulletView = createBulletView(bullet)
            bulletContainer?.addView(bulletView)
        }
    }

    private fun inflateBinding() {
        binding = BenefictsSectionBinding.inflate(LayoutInflater.from(context), this, false)

        setContentView(binding?.root)
    }

    private fun createBulletView(benefictBullet: String): BenefitView {
        val benefictView = BenefitView(context)
        benefictView.setBenefit(benefictBullet)

        return benefictView
    }

    fun setData(data: BenefictsSectionVD?){
        setViewModel(BenefictsSectionState(data))
    }

    fun setViewModel(sectionViewModel: BenefictsSectionState?) {
        super.setViewModel(sectionViewModel)
        viewModel = sectionViewModel

        binding?.viewModel = sectionViewModel
        // Must follow the field assignment, since populateBullets reads the viewModel field.
        populateBullets()
    }
}
