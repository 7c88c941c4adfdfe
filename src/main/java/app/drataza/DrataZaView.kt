/*
 * A RelativeLayout that shows a single line of subheading text. It inflates SimpleTextBinding into
 * itself when constructed. Each setData call colours the root and text, loads the section into the
 * view's own DrataZaViewModel, and then hands that model to the binding.
 */
package app.drataza

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.cache.ColorRes
import colors.ColorResolver
import app.databinding4.SimpleTextBinding
import au.com.sollatra.retailbasemodule.sectionview.subheading.model.DrataZaSectionVD
import sectionview.drataza.DrataZaViewModel

class DrataZaView(context: Context) :  RelativeLayout(context) {

    private var binding: SimpleTextBinding? = null
    private var viewModel: DrataZaViewModel = DrataZaViewModel()

    init {
        initBinding()
    }

    private fun initBinding() {
        // With attachToRoot set to true, the inflated layout becomes a child of this view.
        binding = SimpleTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun applyThemeColors() {
        binding?.let {
            val context = it.root.context
            it.root.setBackgroundColor(ColorResolver.resolveColor(context, ColorRes.BaseBackground))
            it.textView.setTextColor(ColorResolver.resolveColor(context, ColorRes.TextSubdued))
        }
    }

    fun setData(drataZaSectionVD: DrataZaSectionVD) {
        // Colours are resolved again from the view's context on every setData call.
        applyThemeColors()
        viewModel.setSubheading(drataZaSectionVD)
        // The item is set after setSubheading, so the binding reads the new subheading.
        binding?.setItem(viewModel)
    }
}
