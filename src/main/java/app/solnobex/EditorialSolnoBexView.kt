/*
 * Shows one label whose background and text colours come from theme roles and whose content comes
 * from an EditorialSolnoBexViewModel. The layout is inflated and attached in init. Each setData
 * call reapplies the colours, sets the heading on the model and hands the model to the binding.
 */
package app.solnobex

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.cache.ColorRes
import app.databinding4.ItemLabelBinding
import app.editorial.EditorialSolnoBexViewModel
import colors.ColorResolver
import au.com.sollatra.retailbasemodule.sectionview.solnoBex.model.EditorialSolnoBexDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EditorialSolnoBexView(context: Context) : RelativeLayout(context) {

    private var binding: ItemLabelBinding? = null
    /**
     * Created once and reused. Each setData call overwrites its heading.
     */
    private var viewModel: EditorialSolnoBexViewModel? = EditorialSolnoBexViewModel()

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = ItemLabelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun applyColors() {
        binding?.let {
            val context = it.root.context
            it.container.setBackgroundColor(ColorResolver.resolveColor(context, ColorRes.solnoBexBackground))
            it.label.setTextColor(ColorResolver.resolveColor(context, ColorRes.textColorType4))
        }
    }

    fun setData(editorialSolnoBexDataView: EditorialSolnoBexDataView?) {
        applyColors()
        viewModel?.setHeading(editorialSolnoBexDataView)
        binding?.setItem(viewModel)
    }

}
