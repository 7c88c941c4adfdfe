/*
 * A BaseSectionView whose content is a link-and-icon row, inflated at construction and handed to
 * addSectionView, with setters for its icon and title text.
 */
package app.headersection.view

import android.content.Context
import android.view.LayoutInflater
import app.databinding4.LinkIconItemBinding
import app.sectionview.base.BaseSectionView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HeaderSectionView(context: Context) : BaseSectionView(context) {

    private var binding: LinkIconItemBinding? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        // attachToParent is false, so the row joins this view only through addSectionView.
        binding = LinkIconItemBinding.inflate(LayoutInflater.from(context), this, false)
        addSectionView(binding?.root)
    }

    fun setIcon(icon: Int?) {
        icon?.let {
            binding?.icon?.setImageResource(it)
        }
    }

    fun setMainText(text: String?) {
        binding?.title?.text = text
    }
}
