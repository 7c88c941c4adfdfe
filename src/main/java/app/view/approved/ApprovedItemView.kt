/*
 * Shows one line of text in a row from SingleTextItemBinding; ApprovedSectionView adds one per
 * entry of an icon-text items list.
 */
package app.view.approved

import android.content.Context
import android.view.LayoutInflater
import app.databinding4.SingleTextItemBinding
import app.view.base.BaseSectionView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ApprovedItemView(
    context: Context
) : BaseSectionView(context) {

    private var binding: SingleTextItemBinding? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        // Inflated against this view for layout params but not attached; the root is passed to
        // setRootView instead.
        binding = SingleTextItemBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    fun setMainText(text: String?) {
        binding?.titleText?.text = text
    }
}
