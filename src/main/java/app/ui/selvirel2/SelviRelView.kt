/*
 * Draws a one-dp horizontal divider section. The constructor inflates its layout once, and
 * setSelviRelData then sets the divider's width from the section data's width percentage and picks
 * its colour from the styling id. Each call to setSelviRelData replaces the view model and
 * re-applies the layout params and colour, so the view can be given new data again.
 */
package app.ui.selvirel2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.cache.ColorRes
import app.databinding4.SelviRelBinding
import au.com.sollatra.basemodule.sectionview.selvirel.TextDiverType
import au.com.sollatra.basemodule.sectionview.selvirel.SelviRelSectionViewData
import au.com.sollatra.basemodule.util.dpToPx
import colors.ColorResolver
import sectionview.BaseSectionView
import sectionview.BaseViewModel2

@SuppressLint("ViewConstructor")
class SelviRelView(
    context: Context,
) : BaseSectionView(context) {

    /**
     * Holds the inflated layout. It is set during construction, so every later access through it
     * finds the divider.
     */
    private var binding: SelviRelBinding? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        // The layout is inflated without attaching it to this view, then the root is passed to
        // setContentView.
        binding = SelviRelBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    /**
     * withTotalScreen is multiplied by the percentage before the dp conversion. For example, a
     * total of 360 and a percentage of 0.5 give dpToPx(180) for the width, with the height fixed
     * at dpToPx(1f).
     */
    fun setSelviRelData(selviRelSectionViewData: SelviRelSectionViewData, withTotalScreen: Int) {
        viewModel = BaseViewModel2(selviRelSectionViewData)
        if (selviRelSectionViewData.getWidthPercentage() != null) {
            binding?.divider?.layoutParams =
                RelativeLayout.LayoutParams(
                    dpToPx(withTotalScreen * selviRelSectionViewData.getWidthPercentage()!!),
                    dpToPx(1f)
                )
        } else {
            // Without a percentage, the divider stretches to the parent's width.
            binding?.divider?.layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(1f))
        }

        context?.let {
            // An unknown or unmatched styling id falls to the else branch, which uses the same
            // divider colour as the first case. If resolveColor returns null, the background is
            // left as it was.
            when (TextDiverType.fromId(selviRelSectionViewData.getStylingId())) {
                TextDiverType.SELECT_REPORT_DIVIDER_SECTION -> {
                    ColorResolver.resolveColor(it, ColorRes.divider)?.let { color ->
                        binding?.divider?.setBackgroundColor(color)
                    }
                }
                TextDiverType.SELECT_REPORT_DIVIDER_BLUE_SECTION -> {
                    ColorResolver.resolveColor(it, ColorRes.dividerBlue)?.let { color ->
                        binding?.divider?.setBackgroundColor(color)
                    }
                }
                else -> {
                    ColorResolver.resolveColor(it, ColorRes.divider)?.let { color ->
                        binding?.divider?.setBackgroundColor(color)
                    }
                }
            }
        }
    }
}
