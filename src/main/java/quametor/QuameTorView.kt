package quametor

import android.content.Context
import android.view.LayoutInflater

import app.databinding4.QuameTorBinding
import app.section.BaseSectionView

import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor.QuameTorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class QuameTorView(context: Context) : BaseSectionView(context) {

    private var binding: QuameTorBinding? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = QuameTorBinding.inflate(LayoutInflater.from(context), this, false)
        addSectionView(binding?.root)
    }

    fun setData(quameTor: QuameTorViewData) {
        binding?.apply {
            // Nothing is bound when priceItems is null. highRange holds a value only with two or more
            // items, so a single price fills only lowRange and clears highRange.
            quameTor.priceRangesViewData?.priceItems?.let { items ->
                this.quameTor = quameTor
                lowRange = items.firstOrNull()
                highRange = if (items.size > 1) items.lastOrNull() else null
            }
            // Applies the bindings now rather than on the next frame.
            executePendingBindings()
        }
    }
}
