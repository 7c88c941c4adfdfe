/*
 * A RelativeLayout that inflates the benefit-group layout into itself when constructed, then adds
 * 16 dp grid spacing to that layout's RecyclerView based on the context's orientation. Callers
 * reach the inner views through the public, nullable binding after construction.
 */
package au.com.sollatra.myaccountmodule.ui.bravotra.viewcomponent

import adapters.orientation
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding5.BenefitGroupViewBinding
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.GridSpacingItemDecoration

class BenefitGroupViewComponent(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    var binding: BenefitGroupViewBinding? = null

    init {
        setBinding(context)
    }

    private fun setBinding(context: Context) {
        // Passing true attaches the inflated root to this view right away, so the RecyclerView
        // exists and is in the hierarchy before the spacing is added.
        binding = BenefitGroupViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.recyclerView?.let {
            // Only add the spacing once, in case the view is inflated again
            if(it.itemDecorationCount == 0) {
                binding?.recyclerView?.addItemDecoration(
                    GridSpacingItemDecoration(
                        16.dpToPx(),
                        context.orientation,
                        true,
                        0
                    )
                )
            }
        }
    }
}
