/*
 * Holds one benefit item row and binds the item and its nullable click handler into the generated
 * data binding.
 */
package app.bravotra.ui

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.myaccountmodule.ui.bravotra.BenefitItemListener
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData

import app.databinding5.BenefitItemBinding

class BenefitItemViewHolder(private val binding: BenefitItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        benefitItem: BenefitItemSectionViewData,
        clickHandler: BenefitItemListener?
    ) {
        binding.benefitItem = benefitItem
        binding.bravoTra = clickHandler
        // Applies the bindings now, so a recycled row is refreshed before it is drawn.
        binding.executePendingBindings()
    }

}
