/*
 * Renders a row or column of call-to-action buttons from a SydaVelVD. bindData stores the data,
 * builds a new SydaVelViewModel and hands it to bindViewModel. bindViewModel lays out the
 * container from stackDirectionHint, then tracks and adds one button per entry, but only while the
 * container is empty. createButton builds a preset button when stylingId resolves, or else a
 * button styled from the style colours. Taps are debounced, tracked and passed to SydaVelListener.
 */
package au.com.sollatra.retailbasemodule.sectionview.sydavel

import app.enquiry.SydaVelViewModel

import section.BaseSectionView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout

import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.ButtonsSydaVelVD
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.SydaVelVD
import au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia.ButtonContactSellerVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerType
import au.com.sollatra.basemodule.sectionview.genericbutton.model.StylingButtonID
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.retailbasemodule.utils.applyRoundedButtonStyle

import res.R

import com.bumptech.glide.Glide

import com.newrelic.agent.android.instrumentation.Instrumented

import app.extensions.normalizeHexColor
import app.extensions.setDebouncedClickListener
import app.extensions.setGone
import app.extensions.setVisible

import buttons.createEnquiryButton

import app.databinding4.LinearSectionBinding

import fonts.FontLoader

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

@Instrumented
class SydaVelViewComponent : BaseSectionView {

    /**
     * Inflating here means binding is set before any bind call; the second constructor does the
     * same for views inflated from XML.
     */
    constructor(context: Context) : super(context) {
        initBinding()
    }

    private var widgetType: SectionContainerType? = null
    private var binding: LinearSectionBinding? = null
    private var listener: SydaVelListener? = null
    /**
     * Set only by bindData, so getCtaData and viewButtonsSydaVel reflect the last bindData call,
     * and a direct bindViewModel call leaves them unchanged.
     */
    private var ctaData: SydaVelVD? = null

    /**
     * Replaced by every bindViewModel call, even with null, and read again by each button's click
     * handler.
     */
    private var viewModel: SydaVelViewModel? = SydaVelViewModel()
    private fun initBinding() {
        binding = LinearSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Implemented by the host; addButton's click handler calls onButtonClicked with the data of
     * the tapped button.
     */
    interface SydaVelListener {
        fun onContactSeller(buttonContactSellerVD: ButtonContactSellerVD)
        fun onButtonClicked(buttonSydaVelVD: ButtonsSydaVelVD)
    }

    /**
     * Builds a fresh view model from data each call; getCtaData and viewButtonsSydaVel depend
     * on the stored ctaData.
     */
    fun bindData(data: SydaVelVD?, sydaVelListener: SydaVelListener?, widgetType: SectionContainerType? = null) {
        this.ctaData = data
        this.widgetType = widgetType
        // A view model is built even when data is null, and the empty-buttons check in
        // bindViewModel then hides the container.
        bindViewModel(SydaVelViewModel(data), sydaVelListener)
    }

    fun bindViewModel(
        sectionViewModel: SydaVelViewModel?,
        sydaVelListener: SydaVelListener?
    ) {
        super.setViewModel(sectionViewModel)
        viewModel = sectionViewModel
        listener = sydaVelListener
        // Only the exact string "vertical" picks the stacked layout; null or any other value gets
        // the centred row that is 60dp high.
        val hint = sectionViewModel?.viewData?.stackDirectionHint
        if (hint == "vertical") {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(16, 0, 0, 16) }
            binding?.containerButtonSydaVel?.layoutParams = layoutParams
            binding?.containerButtonSydaVel?.gravity = Gravity.START
            binding?.containerButtonSydaVel?.orientation = LinearLayout.VERTICAL
            binding?.rightContainer?.setPadding(0, dpToPx(10), 0, dpToPx(10))
        } else {
            binding?.containerButtonSydaVel?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(60)
            )
            binding?.containerButtonSydaVel?.gravity = Gravity.CENTER
            binding?.containerButtonSydaVel?.orientation = LinearLayout.HORIZONTAL
            binding?.rightContainer?.setPadding(0, dpToPx(16), 0, dpToPx(16))
        }

        binding?.apply {
            item = viewModel
            // Buttons are added only to an empty container, so binding a reused view again keeps
            // the first set of buttons and does not track them again, even if the new data has
            // other buttons.
            if (containerButtonSydaVel.childCount == 0) {
                if (!viewModel?.viewData?.buttons.isNullOrEmpty()) {
                    containerButtonSydaVel.setVisible()
                    // map is used only for its side effects: each entry's confirmed event is
                    // tracked when it is shown, before any tap; a null entry still reaches track
                    // with null and is then skipped by addButton.
                    viewModel?.viewData?.buttons?.map {
                        viewModel?.baseTracker?.track(
                            it?.eventTrackings?.confirmed
                        )
                        addButton(
                            containerButtonSydaVel,
                            it,
                            viewModel?.viewData?.stackDirectionHint
                        )
                    }
                } else {
                    containerButtonSydaVel.setGone()
                }
            }
        }
    }

    /**
     * Returns whether bindData last got non-null data, not the data itself.
     */
    fun getCtaData(): Boolean = ctaData != null

    /**
     * Gives rightContainer only after bindData has stored data, and null before then or after
     * binding null.
     */
    val viewButtonsSydaVel: View?
        get() = if (ctaData != null) binding?.rightContainer else null

    private fun addButton(
        detailCtaButtonsContainer: LinearLayout?,
        buttonVD: ButtonsSydaVelVD?,
        stackDirectionHint: String?
    ) {
        if (buttonVD == null) return
        val button = createButton(buttonVD, stackDirectionHint)
        detailCtaButtonsContainer?.addView(button)
        // viewModel and listener are read at tap time, so a later bindViewModel redirects taps on
        // buttons kept from an earlier bind.
        button.setDebouncedClickListener {
            viewModel?.baseTracker?.track(
                buttonVD.action?.trackingViewData
            )
            listener?.onButtonClicked(buttonVD)
        }
    }

    private fun createButton(
        buttonItem: ButtonsSydaVelVD?,
        stackDirectionHint: String?
    ): Button {
        // A set stylingId takes precedence over style when fromId resolves it; otherwise the
        // style-based button below is built.
        if (buttonItem?.stylingId != null) {
            // Each preset id differs only in the text colour and background drawable given to
            // createEnquiryButton, with an empty lambda; click handling is attached later by
            // addButton. Any other resolved id gets a bare Button, which is returned at the check
            // below.
            val button: Button? = when (StylingButtonID.fromId(buttonItem.stylingId)) {
                StylingButtonID.PLAIN_WEBLINK -> createEnquiryButton(
                    buttonItem, context,
                    {},
                    R.color.green,
                    R.drawable.bg_white_green_line_btn_selector
                )

                StylingButtonID.PRIMARY_BUTTON -> createEnquiryButton(
                    buttonItem, context,
                    {},
                    R.color.white,
                    R.drawable.bg_green_in_app_btn
                )

                StylingButtonID.PRIMARY_OUTLINE_BUTTON -> createEnquiryButton(
                    buttonItem, context,
                    {},
                    R.color.green,
                    R.drawable.bg_green_white_in_app_btn_selector
                )

                StylingButtonID.PRIMARY_ROUNDED_BUTTON -> createEnquiryButton(
                    buttonItem, context,
                    {},
                    R.color.white,
                    R.drawable.bg_green_gradient_btn
                )

                StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON -> createEnquiryButton(
                    buttonItem, context,
                    {},
                    R.color.green,
                    R.drawable.bg_white_green_line_btn_selector
                )

                null -> null

                else -> {
                    context?.let { FontLoader.loadFont(it, R.font.tyster_bold) }
                    Button(context)
                }
            }
            button?.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Start margin is SPACING in dp (8dp) and end margin 4dp; the top and bottom
                // margins of 5 are raw pixels.
                setMargins(dpToPx(SPACING), 5, dpToPx(4), 5)
            }
            button?.textSize = 14f
            // Pads the button itself.
            button?.setPadding(dpToPx(10), 0, dpToPx(10), 0)
            // Only a null result from fromId gets past this return to the style-based button.
            if (button != null) return button
        }
        val tysterFont = context?.let {
            FontLoader.loadFont(
                it,
                R.font.tyster_bold
            )
        }
        val button = Button(context)
        if (buttonItem?.style != null) {
            // This is a substring match, so any type that contains this text gets the remote icon,
            // and only when style is set.
            if (buttonItem.type.orEmpty().contains("genericWebLinkButton")) {
                loadButtonIcon(button, buttonItem)
            }
            // The colour goes through normalizeHexColor first, because Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            buttonItem.style?.textColour?.let {
                button.setTextColor(
                    Color.parseColor(
                        it.normalizeHexColor()
                    )
                )
            }
            // Both colours are needed: with only one set, no rounded background is applied and the
            // default background stays.
            if (buttonItem.style?.backgroundColour != null
                && buttonItem.style?.borderColour != null
            ) {
                button.applyRoundedButtonStyle(
                    Color.parseColor(buttonItem.style?.backgroundColour!!.normalizeHexColor()),
                    Color.parseColor(buttonItem.style?.borderColour!!.normalizeHexColor()),
                    55f
                )
            }
        }
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Matches the container set up in bindViewModel: stacked buttons are smaller with 10dp
        // side padding, while buttons in a row get 20sp text, 45dp side padding and 5dp margins on
        // every side.
        if (stackDirectionHint == "vertical") {
            layoutParams.setMargins(0, dpToPx(5), 0, dpToPx(5))
            button.textSize = 14f
            button.setPadding(dpToPx(10), 0, dpToPx(10), 0)
        } else {
            button.textSize = 20f
            layoutParams.setMargins(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5))
            button.setPadding(dpToPx(45), 0, dpToPx(45), 0)
        }
        button.layoutParams = layoutParams
        // With no state list animator, pressing the button does not run the default elevation
        // change.
        button.stateListAnimator = null
        button.typeface = tysterFont
        button.text = buttonItem?.title
        // Keeps the title in the casing it was given.
        button.isAllCaps = false
        return button
    }

    /**
     * The icon loads asynchronously and is attached only once ready, so the button first shows
     * without it. setBounds(30, 0, 72, 72) draws it 42 px wide and 72 px tall, offset 30 px from
     * the left. setCompoundDrawables uses these bounds and places it at the end of the text.
     */
    private fun loadButtonIcon(button: Button, buttonItem: ButtonsSydaVelVD?) {
        Glide
            .with(button.context)
            .asDrawable()
            .load(buttonItem?.iconUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    resource.setBounds(30, 0, 72, 72)
                    button.setCompoundDrawables(null, null, resource, null)
                }

                // Does nothing, so a cleared load leaves the last icon on the button.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    companion object {
        /** The start margin, in dp, of each call-to-action button (see createButton). */
        const val SPACING = 8
    }
}
