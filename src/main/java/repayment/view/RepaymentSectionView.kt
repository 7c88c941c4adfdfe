/*
 * Shows a repayment section: the layout is inflated once at construction, and each bind stores the
 * listener and wraps the data and networkId in a RepaymentViewModel that setViewModel pushes into
 * the views. setViewModel loads the logo, wires the quote and disclaimer taps to the listener, and
 * styles the quote button either from its explicit style or from its styling id. The click
 * handlers read the listener field at tap time, so a later bind redirects them.
 */
package repayment.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.cache.ColorRes
import app.cache.DrawableRes
import colors.ColorResolver
import app.databinding4.RepaymentSectionBindingBase
import app.extensions.setDebouncedClickListener
import app.imageloading.loadImageInto
import app.sectionview.BaseSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.repaymentV2.RepaymentV2SectionViewData
import au.com.sollatra.basemodule.sectionview.genericbutton.model.StylingButtonID
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.utils.ButtonDrawableFactory
import repayment.RepaymentViewModel

class RepaymentSectionView(context: Context) : BaseSectionView(context) {

    private var binding: RepaymentSectionBindingBase? = null
    private var viewModel: RepaymentViewModel? = null
    private var listener: RepaymentListener? = null

    init {
        bindView()
    }

    private fun bindView() {
        // Inflated with attachToRoot false, then handed to BaseSectionView through setRootView.
        binding = RepaymentSectionBindingBase.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    fun bind(data: RepaymentV2SectionViewData?, networkId: String?, repaymentV2Listener: RepaymentListener) {
        listener = repaymentV2Listener
        setViewModel(RepaymentViewModel(data, networkId))
    }

    override fun getViewModel(): RepaymentViewModel? {
        return viewModel
    }

    fun setViewModel(sectionViewModel: RepaymentViewModel?) {
        // The base class gets the model first; the local field keeps the narrower
        // RepaymentViewModel type that getViewModel returns.
        super.setViewModel(sectionViewModel)
        viewModel = sectionViewModel
        binding?.apply {
            viewModel = sectionViewModel
            repaymentIcon.loadImageInto(sectionViewModel?.getRepaymentData()?.logoUrl, width = 95.dpToPx())
            quoteButtonTitleView.setOnClickListener {
                sectionViewModel?.getSecondaryAction()
                listener?.onActionClicked(sectionViewModel?.getSecondaryAction())
            }
            // A quote tap reports the view model's secondary action to the listener unchanged.
            quoteButtonTitleView.setOnClickListener {
                listener?.onActionClicked(sectionViewModel?.getSecondaryAction())
            }
            // Debounced. The primary action is passed through the view model's applyNetworkId
            // before it reaches the listener.
            disclaimerButtonTitleView.setDebouncedClickListener {
                listener?.onActionClicked(sectionViewModel?.applyNetworkId(sectionViewModel.getPrimaryAction()))
            }

            sectionViewModel?.getRepaymentData()?.quoteButton?.let { button ->
                quoteButtonTitleView.apply {
                    // An explicit style wins. The run fallback executes only when style is null,
                    // because this let block ends in an if and so yields Unit, not null.
                    button.style?.let {
                        if (it.textColour.isNotNullOrEmpty()) {
                            // Color.parseColor throws IllegalArgumentException on a colour string
                            // it cannot parse.
                            setTextColor(Color.parseColor(it.textColour))
                        }
                        if (it.borderColour.isNotNullOrEmpty()) {
                            // Only whether a border colour is present is checked; the background
                            // is always the same fixed drawable.
                            setBackgroundResource(DrawableRes.BUTTON_BACKGROUND)
                        }
                    } ?: run {
                        // A null stylingId is passed to fromId as an empty string.
                        when(StylingButtonID.fromId(button.stylingId.orEmpty())) {
                            // Both ids get white text and a filled background with 30dp corners;
                            // any other id leaves the button's default look.
                            StylingButtonID.PRIMARY_ROUNDED_BUTTON,
                            StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA -> {
                                setTextColor(ColorResolver.resolve(context, ColorRes.WHITE))
                                background = ButtonDrawableFactory.createButtonBackground(
                                        pressed = false,
                                        backgroundColor = ColorResolver.resolve(context, ColorRes.BUTTON_COLOR),
                                        borderColor = ColorResolver.resolve(context, ColorRes.BUTTON_BORDER),
                                        cornerRadius = 30.dpToPx().toFloat()
                                    )
                                foreground = ContextCompat.getDrawable(context, DrawableRes.FOREGROUND)
                            }
                            else -> { }
                        }
                    }
                    // setPadding takes pixels, so this is 30 px on every side at any screen
                    // density, applied whichever styling branch ran.
                    setPadding(30, 30, 30, 30)
                }

            }
        }
    }

    interface RepaymentListener {
        fun onActionClicked(selraNo: SelraNo?)
    }
}
