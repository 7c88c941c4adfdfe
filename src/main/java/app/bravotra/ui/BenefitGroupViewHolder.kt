/*
 * Holds one benefit group section row and binds its section data and click listener into the
 * generated data binding.
 */
package app.bravotra.ui

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.myaccountmodule.ui.bravotra.BenefitItemListener
import au.com.sollatra.myaccountmodule.ui.bravotra.model.BenefitGroupSectionViewData

import app.databinding5.BenefitGroupSectionBinding

class BenefitGroupViewHolder(private val binding: BenefitGroupSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        benefitGroupData: BenefitGroupSectionViewData,
        clickHandler: BenefitItemListener
    ) {
        binding.sectionData = benefitGroupData
        binding.listener = clickHandler
        // Forces the bound values onto the views now, so a recycled row never shows the previous
        // item's data.
        binding.executePendingBindings()
    }
}
