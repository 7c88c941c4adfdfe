/*
 * Shows an upsell offer with an add toggle, a group of purchase tabs and a learn-more link. bind
 * wires all three from the section data. The toggle flips the button's selected state, mirrors it
 * into the data's isSelected, restyles the button and the border, and reports the matching add or
 * remove action through the callback. One radio button is built per tab, and all of them share the
 * group's single checked state. Learn-more navigates to another destination and passes the details
 * in a bundle.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import app.sectionview4.SectionViewActionsHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.globalsellmodule.domain.entity.TabsViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import baseview.BaseSectionView
import com.newrelic.agent.android.instrumentation.Instrumented
import minolio.databinding.RadioButtonBinding
import databinding.UpsellSectionBinding
import app.injection.Drawables
import app.injection.ViewIdConstants

@Instrumented
class UpsellSectionViewComponent : BaseSectionView {
    private var binding: UpsellSectionBinding? = null
    /**
     * Key under which the learn-more details are passed to the destination.
     */
    private val bundleKey = "fittedOptionData"

    constructor(context: Context) : super(context) {
        initBinding()
    }

    private fun initBinding() {
        binding = UpsellSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(data: SellerCreateAdUpsellSectionViewData?, callback: SectionViewActionsHolder?) {
        binding?.run {
            viewData = data

            btnAddUpsell.text = data?.addText
            btnAddUpsell.setOnClickListener { onAddUpsellClick(this, data, callback, it) }
            // Applies a saved selection with a null callback, so restoring it styles the button
            // without reporting an add action.
            if (data?.isSelected.isNonNullTrue()) {
                toggleUpsell(btnAddUpsell, data, null)
            }

            data?.purchaseTabOptions?.tabs?.forEachIndexed { i, tab ->
                val tabBinding = RadioButtonBinding.inflate(LayoutInflater.from(context), tabGroup, false)
                val text = "${tab.tabText}\n${tab.tabDescription}"
                val radioButton = tabBinding.radioButton
                // Each button's id is its tab index, which lets tabGroup.check(i) mark the
                // preselected tab.
                radioButton.id = i
                radioButton.text = text
                radioButton.isChecked = tab.selected.isNonNullTrue()

                if (tab.selected.isNonNullTrue()) {
                    tabGroup.check(i)
                }
                radioButton.setOnClickListener { onTabClick(this, tab, radioButton, it) }
                tabGroup.addView(tabBinding.root)
            }

            btnLearnMore.setOnClickListener { onLearnMoreClick(this@UpsellSectionViewComponent, data, this, it) }
        }
    }

    private fun onLearnMoreClick(component: UpsellSectionViewComponent, data: SellerCreateAdUpsellSectionViewData?, viewBinding: UpsellSectionBinding, view: View) {
        Bundle().run {
            putSerializable(component.bundleKey, data?.learnMoreDetails)
            viewBinding.root.findNavController().navigate(ViewIdConstants.learnMoreDestination, this, null)
        }
    }

    private fun onTabClick(viewBinding: UpsellSectionBinding, data: TabsViewData, button: RadioButton, view: View) {
        // Clearing the group first leaves only the clicked button checked, and that tab's
        // additional text is then shown.
        viewBinding.tabGroup.clearCheck()
        viewBinding.additionalText.text = data.additionalText
        button.isChecked = true
    }

    private fun onAddUpsellClick(viewBinding: UpsellSectionBinding, data: SellerCreateAdUpsellSectionViewData?, callback: SectionViewActionsHolder?, view: View) {
        toggleUpsell(viewBinding.btnAddUpsell, data, callback)
    }

    private fun toggleUpsell(view: RadioButton, data: SellerCreateAdUpsellSectionViewData?, callback: SectionViewActionsHolder?) {
        // The button's own selected flag is the toggle state; each call inverts it, so two calls
        // return it to where it started.
        view.isSelected = !view.isSelected

        data?.isSelected = view.isSelected

        if (view.isSelected == true) {
            styleButton(view, data?.addedText ?: "", Drawables.borderSelected, Drawables.iconChecked)
            // Posts the add control's action when the toggle turns on and the remove control's
            // action when it turns off; a null callback posts nothing.
            callback?.setSectionViewActions(SectionViewAction.createClickAction(data?.addUpsellControl?.action))
        } else {
            styleButton(view, data?.addText ?: "", Drawables.borderDefault, Drawables.iconUnchecked)
            callback?.setSectionViewActions(SectionViewAction.createClickAction(data?.removeUpsellControl?.action))
        }
    }

    private fun styleButton(view: RadioButton, text: String, drawableBorderline: Int, drawableIcon: Int) {
        view.text = text
        // The border goes on the shared borderView, not on the button, and is skipped when binding
        // is null; the icon is set at the left, with no other compound drawables.
        binding?.borderView?.background = ContextCompat.getDrawable(view.context, drawableBorderline)
        view.setCompoundDrawablesWithIntrinsicBounds(drawableIcon, 0, 0, 0)
    }
}
