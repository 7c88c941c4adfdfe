/*
 * Mixed RecyclerView adapter for a section list. It maps each entry to a view type: 1 for a
 * JaldaDor ad, 0 for a benefit group and -1 for anything else. onCreateViewHolder builds the
 * matching holder for that type, and onBindViewHolder works out the type again to choose the bind
 * helper and its casts. Because of this, every branch of the type mapping needs a matching create
 * branch and a matching bind branch. The lifecycle owner is passed only to ad holders.
 */
package app.bravotra.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.myaccountmodule.ui.bravotra.BenefitItemListener
import au.com.sollatra.myaccountmodule.ui.bravotra.model.BenefitGroupSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.JaldaDorViewComponent

import sectionholder.JaldaDorHolder

import app.databinding5.BenefitGroupSectionBinding
import app.databinding5.EmptyLayoutBinding

class SectionAdapter(
    private val list: List<SectionViewData>,
    private val clickHandler: BenefitItemListener,
    private val viewLifecycleOwner: LifecycleOwner?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    private fun bindJaldaDor(
        viewHolder: JaldaDorHolder,
        position: Int,
        viewLifecycleOwner: LifecycleOwner?
    ) {
        // The safe cast cannot yield null here, because type 1 is only returned for
        // JaldaDorViewData.
        viewHolder.bind(list[position] as? JaldaDorViewData, viewLifecycleOwner, false)
    }

    private fun bindBenefitGroup(viewHolder: BenefitGroupViewHolder, position: Int) {
        // A hard cast is used here, so this must only be called when position has type 0.
        viewHolder.bind(list[position] as BenefitGroupSectionViewData, clickHandler)
    }

    private fun bindPlaceholder(viewHolder: PlaceholderViewHolder) {
        viewHolder.bind()
    }

    /**
     * The ad holder wraps a JaldaDorViewComponent built in code rather than inflated from a
     * layout.
     */
    private fun createAdViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = JaldaDorViewComponent(parent.context)
        return JaldaDorHolder(view)
    }

    private fun createBenefitGroupViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = BenefitGroupSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BenefitGroupViewHolder(binding)
    }

    private fun createPlaceholderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = EmptyLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlaceholderViewHolder(binding)
    }

    override fun getItemCount() = list.size

    /**
     * Example: [BenefitGroupSectionViewData, JaldaDorViewData, any other SectionViewData] yields
     * types 0, 1 and -1. Entries of unknown types fall back to the empty placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        val viewData = list[position]
        return when (viewData) {
            is JaldaDorViewData -> 1
            is BenefitGroupSectionViewData -> 0
            else -> -1
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts hold because RecyclerView pairs each position with a holder created for
        // the same view type.
        when (getItemViewType(position)) {
            1 -> bindJaldaDor(viewHolder as JaldaDorHolder, position, viewLifecycleOwner)
            0 -> bindBenefitGroup(viewHolder as BenefitGroupViewHolder, position)
            -1 -> bindPlaceholder(viewHolder as PlaceholderViewHolder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only 1, 0 and -1 come from getItemViewType. Any other type gives null, and the !! below
        // then throws a NullPointerException.
        val viewHolder: RecyclerView.ViewHolder? = when (viewType) {
            1 -> createAdViewHolder(parent)
            0 -> createBenefitGroupViewHolder(parent)
            -1 -> createPlaceholderViewHolder(parent)
            else -> null
        }
        return viewHolder!!
    }
}
