/*
 * Renders a section that shows a circular progress ring beside a value area, driven by a
 * TextProgressRingSectionViewData. The constructor inflates the layout binding once and installs
 * its root. After that, bind stores the data in a view model and picks one ring container to show
 * from the ring position. It sizes that container from the diameter, writes the progress text and
 * percentage, and styles the bar with the resolved progress colour. Last, it builds a spannable
 * text view from the value data and appends it to the value container, passing the action listener
 * on to it.
 */
package app.ui.ringprogress

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.functional.UnaryFunction
import app.cache.ColorRes
import app.databinding4.TextProgressRingBinding
import app.extensions.setGone
import app.extensions.setVisible
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.retailbasemodule.sectionview.textprogressring.model.RingPosition
import au.com.sollatra.retailbasemodule.sectionview.textprogressring.model.TextProgressRingSectionViewData
import au.com.sollatra.retailbasemodule.utils.applyProgressStyle
import button.factory.SectionTextViews
import colors.ColorResolver
import section.BaseSectionView
import sectionview.BaseViewModel2

class TextProgressRingSectionView(context: Context) : BaseSectionView(context) {
    /**
     * Set once during construction; every later access is null-safe, so a missing binding turns
     * each update into a no-op instead of a crash.
     */
    private var binding: TextProgressRingBinding? = null

    init {
        setUpBinding()
    }

    private fun setUpBinding() {
        // attachToRoot is false because setRootView does the attaching; passing this as parent
        // only supplies layout params for the inflated root.
        binding = TextProgressRingBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    fun bind(textProgressRingSectionViewData: TextProgressRingSectionViewData, actionListener: (SelraNo) -> Unit) {
        setViewModel(BaseViewModel2<TextProgressRingSectionViewData?>(textProgressRingSectionViewData))
        // A position value that fromPosition cannot map yields null, which hides both rings in the
        // last branch.
        when (RingPosition.Companion.fromPosition(textProgressRingSectionViewData.ringPosition)) {
            RingPosition.LEFT -> {
                val diameter: Number? = textProgressRingSectionViewData.diameter
                if (diameter != null) {
                    // toInt truncates before the dp conversion, so a diameter of 48.7 is treated
                    // as 48 dp.
                    val ringDiameterInPx: Int = diameter.toInt().dpToPx()
                    // Equal width and height keep the ring container square; when diameter is null
                    // the container keeps the size from the layout.
                    val ringContainerLayoutParams = RelativeLayout.LayoutParams(
                            ringDiameterInPx,
                            ringDiameterInPx

                    )
                    binding?.rightRingContainer?.layoutParams = ringContainerLayoutParams
                }
                binding?.rightRingContainer?.setVisible()
                binding?.leftRingContainer?.setGone()
                binding?.rightText?.text = textProgressRingSectionViewData.progress.toString()
                // With no percentage the bar is left at whatever progress it already had; a value
                // of 62.9 sets 62.
                textProgressRingSectionViewData.totalProgressInPercentage?.let { percent ->
                    binding?.rightProgressBar?.setProgress(percent.toInt())
                }
                context?.let {
                    val ringProgressColor: Int = ColorResolver.resolve(it, ColorRes.progressColor)
                    // The stroke width is 3 dp converted to pixels, the same in both branches.
                    binding?.rightProgressBar?.applyProgressStyle(ringProgressColor, 3.dpToPx(), false)
                }
            }
            RingPosition.RIGHT -> {
                val diameter: Number? = textProgressRingSectionViewData.diameter
                if (diameter != null) {
                    val ringDiameterInPx: Int = diameter.toInt().dpToPx()
                    val ringContainerLayoutParams = RelativeLayout.LayoutParams(
                            ringDiameterInPx,
                            ringDiameterInPx
                    )
                    binding?.leftRingContainer?.layoutParams = ringContainerLayoutParams
                }
                binding?.rightRingContainer?.setGone()
                binding?.leftRingContainer?.setVisible()
                binding?.leftText?.text = textProgressRingSectionViewData.progress.toString()
                textProgressRingSectionViewData.totalProgressInPercentage?.let { percent ->
                    binding?.leftProgressBar?.setProgress(percent.toInt())
                }
                context?.let {
                    val ringProgressColor: Int = ColorResolver.resolve(it, ColorRes.progressColor)
                    binding?.leftProgressBar?.applyProgressStyle(ringProgressColor, 3.dpToPx(), false)
                }
            }
            null -> {
                binding?.rightRingContainer?.setGone()
                binding?.leftRingContainer?.setGone()
            }
        }
        // The view is added only when the container exists and valueDalsaVo is non-null.
        binding?.valueContainer?.let { valueContainer ->
            textProgressRingSectionViewData.valueDalsaVo?.let { textViewList ->
                SectionTextViews.createSpannableTextView(
                        dalsaVoViewData = textViewList,
                        context = context,
                        specialTextColor = null,
                        specialTextTextAppearance = null,
                        actionListener = actionListener
                )
            }?.let { valueContainer.addView(it) }
        }
    }
}
