/*
 * Renders a finance advert card with a header, a title or rich disclosure, a row of label items,
 * badge and link images, a link and one action button. Nothing is filled until bind is called.
 * bind builds a fresh FinanceAdV2ViewModel from the section data and colours, hands it to the base
 * class and the layout, then runs the helpers that fill each part from that model. Disclosure and
 * link actions reach the FinanceAdActionListener through onAction, and the button's action reaches
 * it through onButtonAction.
 */
package app.zalvizo.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import app.cache.DrawableRes
import app.databinding4.DalsaVoSectionBinding
import app.extensions.setDebouncedClickListener
import app.extensions.setGone
import app.extensions.setVisible
import app.headersection.view.HeaderSectionView
import app.section.BaseSectionView
import sectionview.SectionViewBinder
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.zalvizo.viewdata.FinanceAdV2SectionVD

class FinanceAdV2SectionView : BaseSectionView {
    private var binding: DalsaVoSectionBinding? = null
    private var viewModel: FinanceAdV2ViewModel? = null
    private var listener: FinanceAdActionListener? = null
    /**
     * Captured once from the inflated layout, so bindButton can put it back after a tap has
     * swapped in the disabled background.
     */
    private var defaultButtonBackground: Drawable? = null

    constructor(context: Context) : super(context) {
        initBinding()
    }

    private fun initBinding() {
        // Inflated without attaching, then handed to the base class's setContentView instead.
        binding = DalsaVoSectionBinding.inflate(LayoutInflater.from(context), this, false)

        setContentView(binding?.root)
        defaultButtonBackground = binding?.button?.background
    }

    private fun addItemViews() {
        val itemLayout = binding?.footerLayout
        // Cleared first so a rebind does not stack rows; with no items the footer stays empty.
        itemLayout?.removeAllViews()
        itemLayout?.weightSum = 3f

        viewModel?.getItems()?.forEach { text ->
            val labelView = createItemView(text)
            itemLayout?.addView(labelView)
        }
    }

    private fun createItemView(text: String): HeaderSectionView {
        val itemView = HeaderSectionView(context)
        itemView.setMainText(text)
        return itemView
    }

    fun bind(
        financeV2ViewData: FinanceAdV2SectionVD?,
        backgroundColor: Int,
        listener: FinanceAdActionListener,
        cardColor: Int? = -1
    ) {
        // Each bind replaces the view model, so getters called later, as in onLinkClicked, read
        // the newest data.
        viewModel = FinanceAdV2ViewModel(financeV2ViewData)
        viewModel!!.setBackgroundColor(backgroundColor)
        viewModel?.setCardColor(cardColor)
        super.setViewModel(viewModel)
        this.listener = listener
        SectionViewBinder.bindHeaderLayout(
            view = this,
            headerContainer = binding?.headerLayout,
            setFullBleedHorizontalPadding = true
        )
        viewModel?.let { model ->
            binding?.let { binding ->
                binding.viewModel = model

                // Title and disclosure are reset before the check, so a rebind without disclosure
                // data brings the title back. With disclosure data, the disclosure takes the
                // title's place.
                binding.titleText.setVisible()
                binding.disclosureDalsaVo.setGone()
                model.getDalsaVo()?.let { dalsaVo ->
                    binding.disclosureDalsaVo.updateContent(
                        dalsaVoSectionViewData = dalsaVo,
                        actionListener = { action -> onActionClicked(action) },
                        isSpannable = true
                    )
                    binding.titleText.setGone()
                    binding.disclosureDalsaVo.setVisible()
                }
                addItemViews()
                bindButton()
                loadImage()
                bindLinkText()
                loadIcon()
                applyBackgroundColor()
                applyStrokeColor()
            }
        }
    }

    private fun loadIcon() {
        val logoUrl = viewModel?.getLinkIconUrl()
        // A null URL leaves the image view untouched, so it keeps whatever an earlier bind loaded;
        // loadImage follows the same rule for the badge.
        if (logoUrl != null) {
            binding?.iconImage?.let { ImageUtils.loadImage(it, logoUrl) }
        }
    }

    private fun loadImage() {
        val badgeUrl = viewModel?.getImageUrl()
        if (badgeUrl != null) {
            binding?.badgeImage?.let { ImageUtils.loadImage(it, badgeUrl) }
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun bindButton() {
        // Every bind re-enables the button and restores its original background, undoing
        // onButtonClick. The click handler is set only when button data exists.
        binding?.button?.let { button ->
            button.isEnabled = true
            button.isClickable = true
            button.background = defaultButtonBackground
        }
        viewModel?.getButtonData()?.let { buttonData ->
            binding?.button?.setOnClickListener { view ->
                onButtonClick(buttonData, view)
            }
        }
    }

    private fun onButtonClick(buttonData: ButtonViewData, view: View) {
        // The button is disabled and restyled on the first tap, and only the next bind enables it again,
        // so the action goes out at most once per bind.
        view.isEnabled = false
        view.isClickable = false
        view.setBackgroundResource(DrawableRes.disabledButtonBackground)
        // The button is disabled even when the button data carries no action, in which case
        // nothing reaches the listener.
        buttonData.selraNo?.let { listener?.onButtonAction(it) }
    }

    private fun bindLinkText() {
        binding?.subtitleText?.let { tv ->
            tv.setDebouncedClickListener {
                onLinkClicked(it)
            }
        }
    }

    private fun onLinkClicked(view: View) {
        viewModel?.getLinkText()?.action?.let { action ->
            listener?.onAction(action)
        }
    }

    private fun applyBackgroundColor() {
        // With no card colour set, both background and stroke keep their current values; otherwise
        // both get the same colour.
        viewModel?.getCardColorValue()?.toInt()?.let { color ->
            binding?.cardView?.setBackgroundColor(color)
        }
    }

    private fun applyStrokeColor() {
        viewModel?.getCardColorValue()?.toInt()?.let { color ->
            binding?.cardView?.setStrokeColor(color)
        }
    }

    private fun onActionClicked(action: SelraNo) {
        listener?.onAction(action)
    }


    interface FinanceAdActionListener {
        fun onAction(action: SelraNo)
        fun onButtonAction(action: SelraNo)
    }

}
