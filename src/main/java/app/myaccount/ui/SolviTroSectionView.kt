/*
 * Card view for a benefit section. bindData walks the section's item tree and routes each item by
 * section type into fixed slots of the inflated layout: label, value or helper section, action
 * button, or image. It then applies theme colours, the card radius, divider drawables and a light
 * or dark icon. Container items recurse with their own styling id, which decides whether their
 * complex text goes to the label section. Taps on disclaimer actions and the button reach the
 * BravoTraClickHandler together with the tapped view.
 */
package app.myaccount.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingIDType
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.StylingIdType
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.SolviTroSectionViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData

import app.jalvoria.CarouselColors
import app.jalvoria.CarouselDrawables
import app.databinding5.TextBoxBinding
import androidx.core.content.ContextCompat as ContextDrawables
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.Glide
import com.sollatra.torq_android_shared.utils.isDarkMode
import com.sollatra.torq_android_shared.utils.resolveThemeColor

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SolviTroSectionView(context: Context) : RelativeLayout(context) {

    companion object {
        /**
         * Measured in dp and converted to pixels in bindData.
         */
        const val CARD_CORNER_RADIUS = 8
    }

    private var binding: TextBoxBinding? = null

    fun bindData(
        benefitItem: SolviTroSectionViewData,
        bravoTraClickHandler: BravoTraClickHandler
    ) {
        binding?.run {
            // Called inside binding.run, so it resolves against the binding receiver first.
            setListener(bravoTraClickHandler)

            renderItems(
                benefitItem.items,
                bravoTraClickHandler
            )

            container.setBackgroundColor(
                resolveThemeColor(
                    context,
                    CarouselColors.sectionBackground
                )
            )

            with(card) {
                setBackgroundTintList(
                    ColorStateList.valueOf(
                        resolveThemeColor(
                            context,
                            CarouselColors.itemBackground
                        )
                    )
                )

                // 8 dp is converted to pixels; setCardCornerRadius replaces it only if
                // called after bindData.
                setRadius(CARD_CORNER_RADIUS.dpToPx().toFloat())
            }
            divider.setBackground(
                ContextDrawables.getDrawable(context, CarouselDrawables.rowDivider)
            )

            // The spacer and separator share one drawable, while the divider uses the row divider.
            spacer.setBackground(
                ContextDrawables.getDrawable(context, CarouselDrawables.dividerBackground)
            )

            separator.setBackground(
                ContextDrawables.getDrawable(context, CarouselDrawables.dividerBackground)
            )
        }

        // The icon is picked from the dark-mode state at bind time, so a theme change shows the
        // other icon only after bindData runs again.
        context?.apply {
            if (isDarkMode()) {
                binding?.icon?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        CarouselDrawables.darkModeIcon
                    )
                )
            } else {
                binding?.icon?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        CarouselDrawables.lightModeIcon
                    )
                )
            }
        }
    }

    /**
     * Recursive. At the top level stylingIdContainer is null, so the label section is filled only
     * by complex text inside a container whose styling id is the barcode top section.
     */
    private fun renderItems(
        items: List<TextBoxViewData?>?,
        bravoTraClickHandler: BravoTraClickHandler,
        stylingIdContainer: String? = null
    ) {
        items?.forEach {
            when (it?.sectionType ?: "") {
                SectionType.COMPLEX_TEXT.type -> {

                    if (stylingIdContainer == StylingIdType.MY_ACCOUNT_BARCODE_TOP_SECTION.type) {

                        // An empty action listener, so taps in the label section are ignored.
                        binding?.labelSection?.updateContent(
                            dalsaVoSectionViewData = DalsaVoSectionViewData(values = it?.values?.toMutableList()),
                            widgetId = StylingWidgetID.MY_ACCOUNT.widgetId,
                            actionListener = { }
                        )

                    } else {
                        // Items with a styling id other than the disclaimer are skipped;
                        // only items without one may render as a section title
                        it?.stylingId?.let { itemStylingId ->
                            if (itemStylingId == StylingIdType.MY_ACCOUNT_DISCLAIMER.type) {
                                // Disclaimer actions are forwarded with the value section as the
                                // view.
                                binding?.valueSection?.updateContent(
                                    dalsaVoSectionViewData = DalsaVoSectionViewData(values = it?.values?.toMutableList()),
                                    stylingID = StylingIDType.MY_ACCOUNT_DISCLAIMER,
                                    actionListener = { action ->
                                        binding?.valueSection?.also { section ->
                                            bravoTraClickHandler.onBenefitClick(action, section)
                                        }
                                    }
                                )
                            } else {
                                // Returning Unit keeps the let result non-null, so the ?: run
                                // branch below does not run for items that have a styling id.
                                Unit
                            }
                        } ?: run {

                            // Only an item with exactly one value, and that value styled as a
                            // section title, fills the helper section. Other unstyled items render
                            // nothing.
                            if (it?.values?.size == 1) {
                                if (it?.values?.firstOrNull()?.stylingId == StylingIdType.MY_ACCOUNT_SECTION_TITLE.type) {

                                    binding?.helperSection?.updateContent(
                                        dalsaVoSectionViewData = DalsaVoSectionViewData(values = it?.values?.toMutableList()),
                                        actionListener = { }
                                    )
                                }
                            }
                        }
                    }
                }

                SectionType.SECTION_CONTAINER.type -> {
                    // The child items are rendered with this container's styling id. A nested
                    // container passes its own id rather than the outer one.
                    renderItems(it?.items, bravoTraClickHandler, it?.stylingId)
                }

                SectionType.GENERIC_BUTTON.type -> {
                    // Each button item overwrites the text and click listener, so the last button
                    // in the tree wins.
                    binding?.actionButton?.apply {
                        text = it?.title.orEmpty()
                        // The lambda captures this item, so the click reports this item's action
                        // with the clicked view.
                        setOnClickListener { v -> bravoTraClickHandler.onBenefitClick(it?.action, v) }
                    }
                }

                SectionType.GENERIC_SINGLE_IMAGE.type -> {
                    binding?.arrowIcon?.run {
                        if (it?.imageUrl.isNullOrEmpty()) {
                            // A missing or empty image URL shows the placeholder drawable.
                            binding?.arrowIcon?.apply {
                                setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        CarouselDrawables.placeholderImage
                                    )
                                )
                            }
                        } else {
                            // With a URL but no maxHeight nothing is loaded, and the view keeps
                            // its previous image.
                            it?.maxHeight?.also { maxHeight ->
                                Glide.with(context)
                                    .load(it?.imageUrl)
                                    .override(Int.MIN_VALUE, maxHeight.dpToPx())
                                    .fitCenter()
                                    .format(DecodeFormat.DEFAULT)
                                    .into(this)
                            }
                        }
                    }
                }
            }
        }
    }

    fun setCardCornerRadius(radius: Float) {
        binding?.card?.setRadius(radius)
    }

    init {
        // Runs after the field initializers, so the binding default of null doesn't replace the
        // inflated layout.
        inflateBinding()
    }

    private fun inflateBinding() {
        // attachToRoot is true, so the inflated layout is added directly under this
        // RelativeLayout.
        binding = TextBoxBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
