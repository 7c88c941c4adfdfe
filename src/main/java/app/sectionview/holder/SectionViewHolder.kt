/*
 * RecyclerView holder whose item view is an AccordionWrapperView; bindSection forwards all of its
 * arguments unchanged to that view.
 */
package app.sectionview.holder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.sectionview2.SectionContainerView
import au.com.sollatra.basemodule.sectionview.accordionWrapper.model.AccordionWrapperSectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener
import com.newrelic.agent.android.instrumentation.Instrumented
import ui.accordion.AccordionWrapperView

@Instrumented
class SectionViewHolder(
    private val view: AccordionWrapperView,
) :
    RecyclerView.ViewHolder(view) {

    /**
     * isPadding defaults to true but comes before parentFragment, so a caller that omits it must
     * pass parentFragment by name.
     */
    fun bindSection(
        sectionViewData: SectionViewData?,
        fragmentManager: FragmentManager?,
        lifecycleOwner: LifecycleOwner?,
        elroRelViewComponentListener: SectionContainerView.SectionContainerListener,
        formButtonListener: EnquiryFormListener,
        isPadding: Boolean = true,
        parentFragment: Fragment?
    ) {
        // The cast throws when sectionViewData is null or of any type other than
        // AccordionWrapperSectionViewData.
        view.bindSection(
            sectionViewData as AccordionWrapperSectionViewData,
            fragmentManager,
            lifecycleOwner,
            elroRelViewComponentListener,
            formButtonListener,
            isPadding,
            parentFragment
        )
    }
}
