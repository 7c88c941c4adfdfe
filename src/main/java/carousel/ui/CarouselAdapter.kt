/*
 * Renders a horizontal list of summary cards in a RecyclerView, where each card's nested sections
 * become text, icons, buttons and rows inside one inflated card layout. onBindViewHolder restyles
 * and resets the recycled card, then sizes it from the item count and device type. It then hands
 * each section to bindSection, which picks a bind helper by section type. Those helpers write into
 * fixed views on the card binding or append inflated rows to its container. Clicks on buttons and
 * disclaimer links go through the view holder to the ActionListener callback: pop-up links use
 * onPrimaryAction and the others use onSecondaryAction.
 */
package carousel.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.jalvoria.CarouselColors
import app.jalvoria.CarouselDrawables
import carousel.databinding.CarouselSummaryCardBinding
import app.databinding5.TextPairBinding
import app.databinding5.ViewRootBinding
import app.extensions.setVisible
import app.myaccount.ui.SingleVehicleSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isPhone
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.StylingIdType
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import colors.ColorResolver
import androidx.core.content.ContextCompat as ContextDrawables

/**
 * Each element of genericCarouselItems is one card, and its items list holds the sections bound
 * into that card. A null list gives zero cards, and a null callBack makes every click do nothing.
 */
@Instrumented
internal class CarouselAdapter(
    private var genericCarouselItems: List<TextBoxViewData>?,
    private var callBack: SingleVehicleSectionView.ActionListener?
) :
    RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder. bindGridItem and bindDivider inflate with it, so
     * they depend on a view holder having been created first, which RecyclerView does before any
     * bind.
     */
    lateinit var context: Context

    // Fixed card width when several items share the carousel, full width otherwise
    private fun calculateItemWidth(isPhone: Boolean, itemCount: Int): Int {
        // Example: three items on a phone give dpToPx(300), and three on a tablet give
        // dpToPx(180). A single item fills the parent on either device.
        return if (itemCount > 1) {
            if (isPhone) dpToPx(300)
            else dpToPx(180)
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Shows the text and attaches the click only when value is non-empty; otherwise the view keeps
     * the hidden state set by resetClickableText. When a loop calls this repeatedly on one view,
     * the last non-empty value wins. A null action still installs a listener that does nothing.
     */
    private fun bindClickableText(
        textView: TextView,
        value: String?,
        action: (() -> Unit)? = null
    ) {
        if (value.isNotNullOrEmpty()) {
            textView.setVisible()
            textView.text = value
            textView.setOnClickListener {
                action?.invoke()
            }
        }
    }

    /**
     * Recycled holders keep the previous card's text, visibility and listener, so every bind hides
     * these views again before the sections reveal only what the new card has.
     */
    private fun resetClickableText(textView: TextView) {
        textView.visibility = View.GONE
        textView.setOnClickListener(null)
    }

    /**
     * The badge uses the section's own text rather than its values and gets no click action.
     */
    private fun bindBadge(section: TextBoxViewData, holder: CarouselViewHolder) {
        bindClickableText(holder.binding.headerText, section.text)
    }

    /**
     * Disclaimer-styled sections split values by type: LINK values become pop-up or web links, and
     * the rest go to disclaimerText. Any other styling sends all values to estimatedText. For
     * example, values ["a", "", "b"] end up showing "b", because empty values are skipped.
     */
    private fun bindDalsaVo(
        section: TextBoxViewData,
        holder: CarouselViewHolder
    ) {
        if (section.stylingId == StylingIdType.CAROUSEL_DISCLAIMER.type) {
            section.values?.forEach {
                if (it?.type == SectionType.LINK.type) {
                    bindDisclaimerLink(it, holder)
                } else {
                    bindClickableText(holder.binding.disclaimerText, it?.value)
                }
            }
        } else {
            section.values?.forEach {
                bindClickableText(holder.binding.estimatedText, it?.value)
            }
        }
    }

    /**
     * In the button-grid styling only the two rounded button styles are bound, and other grid
     * items are ignored. Any other styling appends one text-pair row per item to the container, in
     * list order.
     */
    private fun bindFennoRen(
        section: TextBoxViewData,
        holder: CarouselViewHolder
    ) {
        if (section.stylingId == StylingIdType.CAROUSEL_BUTTON_FLEXIBLE_GRID.type) {
            section.items?.forEach { gridItem ->
                when (gridItem?.stylingId) {
                    StylingIdType.PRIMARY_ROUNDED_BUTTON.type -> bindButtonItem(
                        gridItem,
                        holder
                    )
                    StylingIdType.PRIMARY_OUTLINE_ROUNDED_BUTTON.type -> bindButtonItem(
                        gridItem,
                        holder
                    )
                }
            }
        } else {
            section.items?.forEach { bindGridItem(it, holder) }
        }
    }

    /**
     * Action types other than pop-up and web link leave both link views hidden.
     */
    private fun bindDisclaimerLink(value: ValueViewData, holder: CarouselViewHolder) {
        when (value.action?.actionType) {
            SectionType.POP_UP.type -> {
                bindClickableText(holder.binding.disclaimerLinkText, value.value) {
                    openPopUp(holder, value)
                }
            }
            SectionType.WEB_LINK.type -> {
                bindClickableText(holder.binding.TyCText, value.value) { openWebLink(holder, value) }
            }
        }
    }

    /**
     * Pop-up links reach the listener's onPrimaryAction, while web links and buttons go to
     * onSecondaryAction.
     */
    private fun openPopUp(holder: CarouselViewHolder, value: ValueViewData) {
        holder.dispatchLinkAction(value.action)
    }

    private fun openWebLink(holder: CarouselViewHolder, value: ValueViewData) {
        holder.dispatchAction(value.action)
    }

    /**
     * A null section or an unrecognised sectionType binds nothing, so the card views stay as the
     * reset in onBindViewHolder left them.
     */
    private fun bindSection(
        section: TextBoxViewData?,
        holder: CarouselViewHolder
    ) {
        section?.apply {
            when (section.sectionType) {
                SectionType.SECTION_CONTAINER.type -> bindSectionContainer(section, holder)
                SectionType.BADGE.type -> bindBadge(section, holder)
                SectionType.TEXT_ICON.type -> bindTextIcon(section, holder)
                SectionType.COMPLEX_TEXT.type -> bindDalsaVo(section, holder)
                SectionType.FLEXIBLE_GRID.type -> bindFennoRen(section, holder)
                SectionType.TEXT_DIVIDER.type -> bindDivider(holder = holder)
            }
        }
    }

    /**
     * Each styling pair targets one fixed button, so a later item with the same style overwrites
     * the title and listener of an earlier one. A null title sets empty text. The listener
     * captures the item, so its action is read at click time.
     */
    private fun bindButtonItem(
        textBoxViewDataItem: TextBoxViewData?,
        holder: CarouselViewHolder
    ) {
        textBoxViewDataItem?.apply {
            when (textBoxViewDataItem.stylingId) {
                StylingIdType.CAROUSEL_PRIMARY_BUTTON.type,
                StylingIdType.PRIMARY_ROUNDED_BUTTON.type -> {
                    holder.binding.viewDetailsBtn.text = textBoxViewDataItem.title ?: ""
                    holder.binding.viewDetailsBtn.setOnClickListener {
                        onPrimaryButtonClick(this, holder, it)
                    }
                }

                StylingIdType.CAROUSEL_PRIMARY_OUTLINE_BUTTON.type,
                StylingIdType.PRIMARY_OUTLINE_ROUNDED_BUTTON.type -> {
                    holder.binding.manageMyCarsBtn.text = textBoxViewDataItem.title ?: ""
                    holder.binding.manageMyCarsBtn.setOnClickListener {
                        onOutlineButtonClick(this, holder, it)
                    }
                }
            }
        }
    }

    /**
     * A missing action makes the click do nothing, and the clicked view is not used.
     */
    private fun onPrimaryButtonClick(
        data: TextBoxViewData,
        holder: CarouselViewHolder,
        view: View
    ) {
        data.action?.apply {
            holder.dispatchAction(this)
        }
    }

    /**
     * Routes through the same dispatchAction path as the primary button.
     */
    private fun onOutlineButtonClick(
        data: TextBoxViewData,
        holder: CarouselViewHolder,
        view: View
    ) {
        data.action?.apply {
            holder.dispatchAction(this)
        }
    }

    /**
     * Top sections feed the badge, the headline texts and the icon, and button sections feed the
     * two card buttons. Items with other styling ids, and containers with other styling, are
     * ignored.
     */
    private fun bindSectionContainer(
        section: TextBoxViewData,
        holder: CarouselViewHolder
    ) {
        when (section.stylingId) {
            StylingIdType.CAROUSEL_ITEM_TOP_SECTION.type -> {
                section.items?.forEach {
                    when (it?.stylingId) {
                        StylingIdType.BADGE_PREMIUM.type -> {
                            bindBadge(it, holder)
                        }
                        StylingIdType.TOP_ALIGNED_SECTION.type -> {
                            // Only sub-headline and secondary texts are bound. Other styling ids
                            // in dalsaVo are ignored.
                            it.dalsaVo?.forEach { text ->
                                when (text?.stylingId) {
                                    StylingIdType.SUB_HEADLINE_TEXT.type -> {
                                        holder.binding.subHeadlineText.text = text.value
                                    }
                                    StylingIdType.SECONDARY_TEXT.type -> {
                                        holder.binding.secondaryText.text = text.value
                                    }
                                }
                            }
                            loadIcon(
                                it,
                                holder.binding.imageIv
                            )
                        }
                    }
                }
            }
            StylingIdType.CAROUSEL_BUTTON_SECTION.type -> {
                section.items?.forEach {
                    bindButtonItem(it, holder)
                }
            }
        }
    }

    /**
     * A new row is appended even when the item or its values are null, which leaves an empty row.
     * For the right grid style each value is written to subtitleText, otherwise to titleText, so
     * with several values only the last one stays. Removing old rows relies on onBindViewHolder
     * clearing the container.
     */
    private fun bindGridItem(
        textBoxViewDataItem: TextBoxViewData?,
        holder: CarouselViewHolder
    ) {
        val binding = TextPairBinding.inflate(LayoutInflater.from(context))

        textBoxViewDataItem?.values?.forEach {
            if (textBoxViewDataItem.stylingId == StylingIdType.CAROUSEL_RIGHT_GRID_ITEM.type) {
                binding.subtitleText.text = it?.value
            } else {
                binding.titleText.text = it?.value
            }
        }
        holder.binding.container.addView(binding.root)
    }

    /**
     * The divider is appended in section order, so it falls between the rows added before and
     * after it.
     */
    private fun bindDivider(holder: CarouselViewHolder) {
        val binding = ViewRootBinding.inflate(LayoutInflater.from(context))
        holder.binding.container.addView(binding.root)
    }

    /**
     * Uses the same text handling as the top-aligned section in bindSectionContainer, and entries
     * with other styling ids are skipped. The icon is loaded even when no texts match.
     */
    private fun bindTextIcon(
        section: TextBoxViewData,
        holder: CarouselViewHolder
    ) {
        section.dalsaVo?.forEach {
            when (it?.stylingId) {
                StylingIdType.SUB_HEADLINE_TEXT.type -> {
                    holder.binding.subHeadlineText.text = it.value
                }
                StylingIdType.SECONDARY_TEXT.type -> {
                    holder.binding.secondaryText.text = it.value
                }
            }
        }
        loadIcon(
            section,
            holder.binding.imageIv
        )
    }

    /**
     * The request uses the ImageView's current pixel size, which is zero until the view has been
     * laid out. The view is made visible right after the request is issued.
     */
    private fun loadIcon(
        sectionItem: TextBoxViewData,
        imageIv: ImageView
    ) {
        val context = imageIv.context
        val placeholderImage = ImageUtils.getPlaceholderImage(context)

        ImageUtils.loadImage(
            imageIv,
            ImageUtils.createImageRequest(
                imageUrl = sectionItem.iconUrl,
                preferredWidth = imageIv.width,
                preferredHeight = imageIv.height,
                placeHolder = placeholderImage
            )
        )

        imageIv.setVisible()
    }

    /**
     * Order matters: styling and resets run before any section is bound, because the bind helpers
     * only show, fill or add views and never hide or remove them.
     */
    override fun onBindViewHolder(
        holder: CarouselViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val context = binding.root.context

        binding.backgroundView.backgroundTintList =
            ColorStateList.valueOf(ColorResolver.getColor(context, CarouselColors.cardBackground))

        binding.headerText.setTextColor(ColorResolver.getColor(context, CarouselColors.badgeText))
        binding.headerText.background =
            ContextDrawables.getDrawable(context, CarouselDrawables.badgeBackground)

        binding.subHeadlineText.setTextColor(ColorResolver.getColor(context, CarouselColors.primaryText))
        binding.secondaryText.setTextColor(ColorResolver.getColor(context, CarouselColors.secondaryText))
        binding.estimatedText.setTextColor(ColorResolver.getColor(context, CarouselColors.primaryText))
        binding.disclaimerText.setTextColor(ColorResolver.getColor(context, CarouselColors.primaryText))
        binding.disclaimerLinkText.setTextColor(ColorResolver.getColor(context, CarouselColors.linkText))
        binding.TyCText.setTextColor(ColorResolver.getColor(context, CarouselColors.linkText))

        binding.manageMyCarsBtn.setTextColor(ColorResolver.getColor(context, CarouselColors.linkText))
        binding.manageMyCarsBtn.background =
            ContextDrawables.getDrawable(context, CarouselDrawables.outlineButtonBackground)
        binding.viewDetailsBtn.background =
            ContextDrawables.getDrawable(context, CarouselDrawables.primaryButtonBackground)

        // Grid rows and dividers are added with addView, so without this clear a recycled card
        // would collect rows from every earlier bind.
        binding.container.removeAllViews()
        resetClickableText(binding.headerText)
        resetClickableText(binding.estimatedText)
        resetClickableText(binding.disclaimerText)
        resetClickableText(binding.disclaimerLinkText)
        resetClickableText(binding.TyCText)

        //set size of each item based on device type and number of items
        val layoutParams = binding.backgroundView.layoutParams

        if (isPhone(context)) {
            layoutParams.width = calculateItemWidth(true, itemCount)
        } else {
            layoutParams.width = calculateItemWidth(false, itemCount)
        }

        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // SPACING is in dp. With several cards the end gap is 8 dp, and a single card gets 4
            // dp (the integer half of 8).
            marginEnd = dpToPx(if (itemCount > 1) SPACING else SPACING / 2)
        }

        // Assigning the params back to the view is what applies the changed width and margin.
        binding.backgroundView.layoutParams = layoutParams
        // Set the item

        genericCarouselItems?.get(position)?.items?.forEach { section ->
            bindSection(section, holder)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarouselViewHolder {
        context = parent.context
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding: CarouselSummaryCardBinding =
            CarouselSummaryCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarouselViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list reports zero items, so onBindViewHolder is never called for it.
        return genericCarouselItems?.size ?: 0
    }

    @Instrumented
    inner class CarouselViewHolder(val binding: CarouselSummaryCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both dispatchers ignore a null action and do nothing when no callback was supplied.
         */
        fun dispatchAction(action: SelraNo?) {
            action?.let { callBack?.onSecondaryAction(it) }
        }

        fun dispatchLinkAction(action: SelraNo?) {
            action?.let { callBack?.onPrimaryAction(it) }
        }

    }

    companion object {
        /**
         * Spacing between cards in dp; it is halved when there is only one card.
         */
        private const val SPACING = 8
    }
}
