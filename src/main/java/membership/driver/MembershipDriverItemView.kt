/*
 * Single row that shows a title and an optional icon, inflated once when constructed.
 */
package membership.driver

import android.content.Context
import android.view.LayoutInflater
import app.databinding4.IconItemBinding
import app.section.base.BaseSectionView

class MembershipDriverItemView(context: Context) : BaseSectionView(context) {

    private var binding: IconItemBinding? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        // The layout is inflated without attaching and then handed to setRootView, which places it
        // in this view.
        binding = IconItemBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    fun setMainText(text: String?) {
        binding?.title?.text = text
    }

    fun setIcon(id: Int?) {
        // A null id skips the call, so the current image stays as it is.
        id?.let { binding?.icon?.setImageResource(id) }
    }

}
