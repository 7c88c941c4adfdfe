/*
 * Renders payment method rows inside a payment section and tracks which row is selected. bindData
 * clears the rows from the previous bind, inflates one row per item, gives lists of more than one
 * row first, middle and last backgrounds, and wires each row to onItemClicked. A click clears the
 * other rows' arrows and selected flags, marks the clicked item, shows its description and
 * forwards its action to the listener.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import base.BaseSectionView
import app.ui2.ViewBindingAdapters
import minolio.databinding.PaymentMethodRowBinding
import minolio.databinding.PaymentSectionBinding
import resources.Colors
import app.injection.Drawables
import app.injection.MinoLioStrings
import app.sectionview4.SectionViewActionsHolder
import theming.resolveColor

class PaymentMethodsViewComponent : BaseSectionView {

    constructor(context: Context) : super(context) {
        initBinding()
    }

    private var binding: PaymentSectionBinding? = null

    /**
     * Holds the rows added by the last bindData call, so the next call removes exactly those views
     * from contentLayout and leaves the rest of the layout in place.
     */
    private val rowViews = arrayListOf<View>()

    /**
     * Restores the terms colour and hides the description. INVISIBLE keeps its space reserved, so
     * the layout does not shift when a row is later selected.
     */
    private fun resetSelection() {
        binding?.run {
            termsView?.setTextColor(context.resolveColor(Colors.subtleText))
            descriptionView?.visibility = View.INVISIBLE
        }
    }

    private fun initBinding() {
        binding = PaymentSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun onItemClicked(
        arrows: ArrayList<ImageView>,
        data: PaymentMethodItemViewData,
        itemView: PaymentMethodsViewComponent,
        paymentMethodRowBinding: PaymentMethodRowBinding,
        actionListener: SectionViewActionsHolder?,
        items: List<PaymentMethodItemViewData>,
        view: View
    ) {
        // Deselect every row other than the clicked one
        arrows.forEachIndexed { index, arrow ->
            if (arrow != paymentMethodRowBinding.arrowView) {
                ViewBindingAdapters.bindSelectedItemIcon(arrow, false)
                // items[index] relies on arrows and items being filled in the same order, one
                // arrow per item, as bindData does. The clicked row itself is found by comparing
                // arrow views, not indices.
                items[index].selected = false
            }
        }
        // Clicking the row that is already selected skips this block but still sends its action
        // below.
        if (data.selected == false) {
            itemView.showItemDescription(data)
            data.selected = true
            ViewBindingAdapters.bindSelectedItemIcon(paymentMethodRowBinding.arrowView, true)
        }

        // The forwarded action carries the row's payment type in place of whatever type it had
        // before.
        data.action?.type = data.type

        actionListener?.setSectionViewActions(
            SectionViewAction.fromAction(data.action)
        )
    }

    private fun setItemBackground(view: ConstraintLayout, @DrawableRes drawable: Int) {
        view.background = ContextCompat.getDrawable(context, drawable)
    }

    private fun showItemDescription(item: PaymentMethodItemViewData) {
        var description: String? = null
        val color: Int = context.resolveColor(Colors.subtleText)
        binding?.termsView?.setTextColor(color)
        // Only the "Offsite" and "BankDeposit" types set a description: the page's own description
        // is passed through valueOrDefault with a type-specific string resource. Any other type
        // leaves description null, which hides the view.
        if (item.type == "Offsite") {
            description = (item.action?.page as?
                SellerCreateAdPaymentSectionViewData)?.description
            description =
                valueOrDefault(description, resources.getString(MinoLioStrings.offsiteDescription))
        } else if (item.type == "BankDeposit") {
            description =
                (item.action?.page as? SellerCreateAdPaymentSectionViewData)?.description
            description =
                valueOrDefault(description, resources.getString(MinoLioStrings.bankDepositDescription))
        }
        binding?.descriptionView?.run {
            visibility = if (description != null) View.VISIBLE else View.INVISIBLE
            text = description ?: ""
            setTextColor(color)
        }
    }

    fun bindData(
        data: SellerCreateAdPaymentSectionViewData?,
        actionListener: SectionViewActionsHolder?
    ) {
        val arrows = arrayListOf<ImageView>()
        binding?.run {
            setViewData(data)
            resetSelection()
            // Removing the previous bind's rows first keeps repeated bindData calls from stacking
            // duplicate rows.
            rowViews.forEach { contentLayout.removeView(it) }
            rowViews.clear()
            // Null data or null items add no rows, which leaves the section empty after the clear
            // above.
            data?.items?.forEachIndexed { index, methodItemViewData ->
                val itemBinding: PaymentMethodRowBinding = PaymentMethodRowBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), contentLayout, false
                )
                // An item that arrives already selected shows its description while binding. If
                // several items are selected, the last one wins, because each call writes to the
                // same view.
                if (methodItemViewData.selected == true) {
                    showItemDescription(methodItemViewData)
                }
                itemBinding.setItem(methodItemViewData)
                // With a single item no background is set, so the row keeps the background its
                // layout declares. Three items get first, middle and last backgrounds; two items
                // get first and last.
                data.items?.let { items ->
                    if (items.size > 1) {
                        // First and last rows get their own rounded backgrounds
                        val drawable = when (index) {
                            0 -> Drawables.firstItemBackground
                            items.size - 1 -> Drawables.lastItemBackground
                            else -> Drawables.middleItemBackground
                        }
                        setItemBackground(
                            itemBinding.rootLayout,
                            drawable
                        )
                    }
                    arrows.add(itemBinding.arrowView)
                    contentLayout.addView(itemBinding.root)
                    rowViews.add(itemBinding.root)
                    // Every listener shares the same arrows list, which is complete by the time
                    // the user can click, so deselection reaches every row of this bind.
                    itemBinding.rootLayout.setOnClickListener {
                        onItemClicked(
                            arrows,
                            methodItemViewData,
                            this@PaymentMethodsViewComponent,
                            itemBinding,
                            actionListener,
                            items,
                            view = it
                        )

                    }
                }
            }
        }
    }
}
