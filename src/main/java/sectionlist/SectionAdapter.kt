/*
 * Shows a list of sections in a RecyclerView, where only sections typed "sectionContainer" get a
 * real SectionContainerView and all others an empty placeholder View. Container holders receive
 * the fragment, its manager and lifecycle owner, plus this adapter as listener, so actions raised
 * inside them come back through onAction and go to the SectionViewActionsHolder.
 */
package sectionlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.section.holder.SectionContainerViewHolder
import app.sectionview2.SectionContainerView
import app.sectionview2.SectionContainerView.SectionContainerListener
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.PlaceholderViewHolder
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import android.view.View
import android.view.ViewGroup

class SectionAdapter(
    private val parentFragment: Fragment,
    private val lifecycleOwner: LifecycleOwner,
    private val sectionActionAdapterListener: SectionViewActionsHolder?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    SectionContainerListener {

    /**
     * Null until setSections is called, and the list then counts as empty.
     */
    private var sections: MutableList<SectionViewData>? = null

    override fun getItemCount(): Int {
        return sections?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null section type falls to the placeholder type.
        return when (sections?.get(position)?.sectionType) {
            SECTIONS_CONTAINER -> VIEW_TYPE_SECTION_CONTAINER
            else -> VIEW_TYPE_OTHER
        }
    }

    override fun onAction(action: SelraNo?) {
        // The action is converted with SectionViewAction.fromAction; with no holder set it is
        // dropped.
        sectionActionAdapterListener?.setSectionViewActions(SectionViewAction.fromAction(action))
    }

    /**
     * Placeholder holders show an empty View, so only container holders are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionContainerViewHolder -> {
                holder.bind(
                    sectionViewData = sections?.get(position),
                    fragmentManager = parentFragment.parentFragmentManager,
                    lifecycle = lifecycleOwner,
                    elroRelViewComponentListener = this,
                    parentFragment = parentFragment
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION_CONTAINER -> SectionContainerViewHolder(
                view = SectionContainerView(parent.context)
            )
            else -> PlaceholderViewHolder(view = View(parent.context))
        }
    }

    fun setSections(listItems: List<SectionViewData>?) {
        // Copies the caller's list, so later changes to it are not shown; a null list empties the
        // adapter, and every row is rebound.
        sections = listItems?.toMutableList()
        notifyDataSetChanged()
    }

    companion object {
        /**
         * The view type values only need to differ from each other.
         */
        private const val VIEW_TYPE_SECTION_CONTAINER = 100
        private const val VIEW_TYPE_OTHER = 901
        private const val SECTIONS_CONTAINER = "sectionContainer"
    }

}
