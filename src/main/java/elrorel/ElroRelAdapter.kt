/*
 * Feeds a RecyclerView with section view data, using each item's sectionType string to pick a
 * section container view, a form section view or a blank placeholder. setSections keeps a copy of
 * the list and, when singleCollapse is on, collapses all open containers but one. Binding then
 * gives each container a click callback that runs toggleExpanded. expandedSection is state shared
 * by these two paths and records the one container left open.
 */
package elrorel

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.controlform.ui.CheckboxView
import app.controlform.ui.FormSectionViewHolder
import app.section.holder.SectionContainerViewHolder
import app.sectionview2.SectionContainerView
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.basemodule.util.PlaceholderViewHolder
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented

class ElroRelAdapter(
    private var fragmentManager: FragmentManager?,
    private var lifecycleOwner: LifecycleOwner?,
    private var elroRelViewComponentListener: SectionContainerView.SectionContainerListener,
    private val singleCollapse: Boolean,
    private val formButtonListener: EnquiryFormListener,
    private val parentFragment: Fragment?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var sections: List<SectionViewData>? = null
    private var expandedSection: SectionViewData? = null

    /**
     * Keeps at most one container open. Clicking the open one again only clears the record.
     * Otherwise the previous container's collapsed flag is set to true before the clicked one
     * becomes expandedSection.
     */
    private fun toggleExpanded(expandedViewData: SectionViewData) {
        if (expandedViewData == expandedSection) {
            expandedSection = null
            return
        }

        expandedSection?.also {
            if (it.sectionType == "sectionContainer") {
                (it as SectionContainerViewData).collapsed = true
            }
        }

        expandedSection = expandedViewData

        // A full refresh is used because another row's collapsed flag may have changed, not just
        // the clicked row.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return sections?.count() ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val item = sections?.get(position)
        // Unknown or null section types fall back to the placeholder type, so onCreateViewHolder
        // always gets one of its three known values.
        return when (item?.sectionType) {
            "sectionContainer" -> ElroRelAdapter_SectionContainer
            "formContactDetails" -> ElroRelAdapter_FormContactDetails
            else -> ElroRelAdapter_SectionPlaceholder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The callback exists only in single-collapse mode; otherwise null is passed to the
        // container holder.
        val onSectionClicked: ((SectionViewData) -> Unit)? =
            if (singleCollapse) {
                { toggleExpanded(it) }
            } else {
                null
            }

        if (holder is SectionContainerViewHolder) {
            // The cast relies on getItemViewType having matched "sectionContainer" for this
            // position, just as the form cast below relies on "formContactDetails". Placeholder
            // holders get nothing bound.
            val sectionContainerViewData = sections?.get(position) as SectionContainerViewData
            holder.bind(
                sectionContainerViewData,
                fragmentManager,
                lifecycleOwner,
                elroRelViewComponentListener,
                onSectionClicked,
                parentFragment
            )
        } else if (holder is FormSectionViewHolder) {
            holder.bind(sections?.get(position) as FormSectionVD, formButtonListener, parentFragment)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ElroRelAdapter_SectionContainer -> SectionContainerViewHolder(SectionContainerView(parent.context))
            ElroRelAdapter_FormContactDetails -> FormSectionViewHolder(
                CheckboxView(parent.context)
            )
            else -> PlaceholderViewHolder(View(parent.context))
        }
    }

    fun setSections(listItems: List<SectionViewData>?) {
        // A new list is kept, so later changes to the caller's list do not add or remove rows
        // here.
        sections = listItems?.toMutableList()

        if (singleCollapse) {
            var lastExpanded: SectionContainerViewData? = null
            // For example, containers with collapsed false, true, false in that order leave the
            // first one collapsed and the third recorded as expandedSection. Only an explicit
            // false counts as open.
            sections?.forEach {
                if (it.sectionType == "sectionContainer") {
                    (it as SectionContainerViewData).run {
                        if (collapsed == false) {
                            lastExpanded?.collapsed = true
                            lastExpanded = this
                            expandedSection = it
                        }
                    }
                }
            }
        }

        notifyDataSetChanged()
    }

    companion object {
        const val ElroRelAdapter_SectionContainer = 606
        const val ElroRelAdapter_FormContactDetails = 607
        const val ElroRelAdapter_SectionPlaceholder = 901
    }
}
