/*
 * Renders an accordion section as a vertical RecyclerView of items from
 * AccordionWrapperSectionViewData. The constructor inflates the layout once. bindSection then sets
 * padding, a layout manager and a separator decoration. It also builds a new ElroRelAdapter from
 * the passed listeners and fragment objects, and keeps that adapter in a field.
 */
package ui.accordion

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.databinding4.RecyclerSectionBinding4
import app.sectionview2.BaseSectionView
import app.sectionview2.SectionContainerView
import au.com.sollatra.basemodule.sectionview.accordionWrapper.model.AccordionWrapperSectionViewData
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener
import elrorel.ElroRelAdapter
import com.newrelic.agent.android.instrumentation.Instrumented
import ui.divider.SeparatorItemDecoration

@Instrumented
class AccordionWrapperView(
    context: Context,
) : BaseSectionView(context) {

    /**
     * Set during construction by inflateLayout, so it is already assigned by the time bindSection
     * runs; the null-safe calls below only satisfy the nullable type.
     */
    private var binding: RecyclerSectionBinding4? = null

    private var adapter: ElroRelAdapter? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        val inflater = LayoutInflater.from(context)
        // The parent is not attached here; the inflated root is added through setContentView
        // instead.
        binding = RecyclerSectionBinding4.inflate(inflater, this, false)
        setContentView(binding?.root)
    }

    fun bindSection(
        accordionWrapperSectionViewData: AccordionWrapperSectionViewData?,
        fragmentManager: FragmentManager?,
        lifecycleOwner: LifecycleOwner?,
        elroRelViewComponentListener: SectionContainerView.SectionContainerListener,
        formButtonListener: EnquiryFormListener,
        isPadding: Boolean = true,
        parentFragment: Fragment?
    ) {

        if (isPadding) {
            // Adds 16 dp of horizontal padding, converted to pixels, and no vertical padding. When
            // isPadding is false, the existing padding is left as it is rather than reset.
            binding?.container?.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
        }

        binding?.let { binding ->

            with(binding) {

                recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
                // Stops a second separator from stacking up when bindSection runs again on the
                // same view.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(SeparatorItemDecoration(context))
                }

                // A new adapter is built on every bind. singleCollapse falls back to false when
                // either the view data or its flag is null.
                val adapter = ElroRelAdapter(
                    fragmentManager,
                    lifecycleOwner = lifecycleOwner,
                    elroRelViewComponentListener,
                    accordionWrapperSectionViewData?.singleCollapse ?: false,
                    formButtonListener,
                    parentFragment
                )

                // If accordionWrapperSectionViewData is null, null is passed as the sections.
                adapter.setSections(accordionWrapperSectionViewData?.items)
                recyclerView.adapter = adapter

                // The qualified this is needed because inside with(binding) the local val shadows
                // the field. It keeps a reference to the most recently bound adapter.
                this@AccordionWrapperView.adapter = adapter
            }
        }
    }

}
