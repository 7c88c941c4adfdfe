/*
 * Card section that lists membership benefits and an action button from a
 * MembershipDriverViewData. Calling bind styles the card from ColorResolver, builds a fresh
 * MembershipDriverViewModel, and then fills the title, item row and button from it in turn.
 * Tablets get weighted icon items and phones get text-only items. A button tap forwards the
 * button's SelraNo to the OnActionListener passed to bind.
 */
package membership.driver

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.cache.ColorRes
import colors.ColorResolver
import app.databinding4.ButtonCardBinding2
import app.extensions.normalizeHexColor
import app.section.base.BaseSectionView
import sectionview.SectionViewBinder
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.sectionview.brivoro.model.MembershipDriverViewData
import au.com.sollatra.retailbasemodule.utils.applyBackground
import common.icon.TextWithIcon
import com.google.android.material.card.MaterialCardView

class MembershipDriverView(context: Context) : BaseSectionView(context) {

    /**
     * Called only when the bound button data carries a non-null selraNo.
     */
    interface OnActionListener {
        fun onActionClick(action: SelraNo)
    }

    private var binding: ButtonCardBinding2? = null
    /**
     * Replaced on every bind; the bind helpers and createIconItemView read it, so it must be set
     * before they run.
     */
    private var viewModel: MembershipDriverViewModel? = null
    private var listener: OnActionListener? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = ButtonCardBinding2.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    /**
     * Phone variant: text only, with default layout params.
     */
    private fun createTextItemView(itemViewData: TextWithIcon) =
        MembershipDriverItemView(context).apply {
            setMainText(itemViewData.text)
        }

    /**
     * Tablet variant: weight 1 against the row's weightSum of 3, so three items each take a third
     * of the width.
     */
    private fun createIconItemView(itemViewData: TextWithIcon) =
        MembershipDriverItemView(context).apply {
            setMainText(itemViewData.text)
            // Unknown icon names fall back to the saved-items value, and a null result leaves the
            // icon unset.
            setIcon(this@MembershipDriverView.viewModel?.getIconResource(itemViewData.iconName))
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
            )
        }

    /**
     * Step order matters: the view model field is assigned before bindTitle, bindItems and
     * bindButton, which all read it rather than taking parameters.
     */
    fun bind(membershipDriverViewData: MembershipDriverViewData?, listener: OnActionListener) {
        binding?.let {
            val cxt = it.root.context
            (it.card as MaterialCardView).apply {
                // Stroke and background are resolved from ColorRes on each bind, not cached.
                setStrokeColor(ColorStateList.valueOf(ColorResolver.resolve(cxt, ColorRes.STROKE)))
                setCardBackgroundColor(ColorStateList.valueOf(ColorResolver.resolve(cxt, ColorRes.BACKGROUND)))
            }
            (it.subtitle as TextView).setTextColor(ColorResolver.resolve(cxt, ColorRes.TEXT))
        }
        // Null data still creates a view model; its getters then return null, which clears the
        // title and adds no items or button handler.
        viewModel = MembershipDriverViewModel(membershipDriverViewData)
        setViewModel(viewModel)

        // The click handler reads this field when tapped, so the listener from the latest bind is
        // the one called.
        this.listener = listener

        SectionViewBinder.bind(this, binding?.container, true)

        viewModel?.let {
            binding?.setViewModel(it)
            viewModel?.let {
                bindTitle()
                bindItems()
                bindButton()
            }
        }
    }

    private fun bindTitle() {
        (binding?.subtitle as? TextView)?.text = viewModel?.getTitle()
    }

    private fun bindItems() {
        // The row is cleared first so a repeat bind does not append duplicate items.
        binding?.row?.removeAllViews()
        // Fixed at 3 to match the weight of 1 given to each tablet item.
        binding?.row?.weightSum = 3f
        viewModel?.getItems()?.forEach {
            // The device type decides per bind whether items show icons.
            val view = if (context.isTablet()) {
                createIconItemView(it)
            } else {
                createTextItemView(it)
            }
            binding?.row?.addView(view)
        }
    }

    private fun bindButton() {
        viewModel?.getButtonData()?.let { buttonData ->
            binding?.actionButton?.setOnClickListener {
                // Taps do nothing when the button data has no selraNo.
                buttonData.selraNo?.let { listener?.onActionClick(it) }
            }
            // A text colour is applied only when textColour is present; it is normalised before
            // Color.parseColor.
            buttonData.styleViewData?.textColour?.normalizeHexColor()?.let { textColor ->
                (binding?.actionButton as? TextView)?.setTextColor(Color.parseColor(textColor))
            }
            (binding?.actionButton as? Button)?.let { button ->
                button.applyBackground(
                    backgroundColor = buttonData.styleViewData?.backgroundColour?.normalizeHexColor()?.let { Color.parseColor(it) },
                    borderColor = buttonData.styleViewData?.borderColour?.normalizeHexColor()?.let { Color.parseColor(it) },
                    cornerRadius = 50.dpToPx().toFloat(),
                )
            }

        }
    }
}
