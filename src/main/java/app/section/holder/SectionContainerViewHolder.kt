/*
 * Holds a SectionContainerView in a RecyclerView row. bind narrows the generic section data to
 * container data and forwards it to the view's bindSection. The remaining settings are passed on
 * by name without change.
 */
package app.section.holder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.functional.UnaryFunction
import app.sectionview2.SectionContainerView
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * Section Container View Holder
 */
class SectionContainerViewHolder(view: SectionContainerView) : RecyclerView.ViewHolder(view) {

    private val component = view

    /**
     * Only sectionViewData and the listener have no default. The listener comes after defaulted
     * parameters, so callers must name it or also pass everything before it. Although
     * sectionViewData is declared nullable and general, the cast below throws if it is null or is
     * not SectionContainerViewData.
     */
    fun bind(
        sectionViewData: SectionViewData?,
        fragmentManager: FragmentManager? = null,
        lifecycle: LifecycleOwner? = null,
        elroRelViewComponentListener: SectionContainerView.SectionContainerListener,
        expandCallback: UnaryFunction<in SectionViewData, Unit>? = null,
        parentFragment: Fragment? = null,
        fullWidthButton: Boolean = false,
        widgetIDParent: String? = null,
        minItemHeight: Int? = null

    ) {

        // the first parameter is left to its default value
        component.bindSection(
            sectionViewData = sectionViewData as SectionContainerViewData,
            fragmentManager = fragmentManager,
            lifeCycle = lifecycle,
            elroRelViewComponentListener = elroRelViewComponentListener,
            expandCallback = expandCallback,
            parentFragment = parentFragment,
            fullWidthButton = fullWidthButton,
            widgetIDParent = widgetIDParent,
            minItemHeight = minItemHeight
        )
    }
}
