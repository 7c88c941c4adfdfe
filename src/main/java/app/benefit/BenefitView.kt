/*
 * Section view that shows one text label. It inflates a text-and-icon item layout once at
 * construction, and setBenefit writes the given string into that layout's label.
 */
package app.benefit

import android.content.Context
import android.view.LayoutInflater
import app.databinding4.TextIconItemBinding
import com.newrelic.agent.android.instrumentation.Instrumented
import sectionview.BaseSectionView

@Instrumented
class BenefitView(context: Context) : BaseSectionView(context) {
    private var binding: TextIconItemBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding = TextIconItemBinding.inflate(LayoutInflater.from(context), this, false)
        setChildView(binding?.root)
    }

    fun setBenefit(benefict: String?) {
        binding?.label?.text = benefict
    }
}
