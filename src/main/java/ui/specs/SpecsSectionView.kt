/*
 * Shows a specs section as a list of spec groups inside a section container, with the list's own
 * nested scrolling turned off. The layout is inflated at construction. Each setData or
 * setViewModel call builds a fresh adapter from the view model's groups and rebinds the recycler,
 * so the binding must exist before any data arrives.
 */
package ui.specs

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding4.RecyclerSectionBinding
import app.decoration.DividerItemDecoration
import app.specs.SpecsSectionViewModel
import au.com.sollatra.basemodule.util.attachTouchAndScrollListeners
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs.GroupSpecsVD
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs.SpecsSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import groupedlist.GroupedSectionAdapter
import ui.base.BaseSectionView

@Instrumented
class SpecsSectionView(context: Context) : BaseSectionView(context) {

    private var viewModel: SpecsSectionViewModel? = null

    private var binding: RecyclerSectionBinding? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        // The layout is inflated with attachToParent set to false and handed to setRootView rather
        // than being attached here.
        binding = RecyclerSectionBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    fun setData(specsSectionViewData: SpecsSectionVD?) {
        setViewModel(SpecsSectionViewModel(specsSectionViewData))
    }

    fun setViewModel(sectionViewModel: SpecsSectionViewModel?) {
        super.setViewModel(sectionViewModel)
        this.viewModel = sectionViewModel
        val adapter = GroupedSectionAdapter<GroupSpecsVD>()
        adapter.setItems(sectionViewModel?.getSpecsSection()?.groupsList as MutableList<GroupSpecsVD>?)
        adapter.setAdConfig(this.viewModel)

        val layoutManager: LinearLayoutManager = WrapContentLinearLayoutManager(context)
        layoutManager.initialPrefetchItemCount = 4

        binding?.recyclerView?.apply {
            this.layoutManager = layoutManager
            attachTouchAndScrollListeners()
            // The guard keeps repeated setViewModel calls from stacking another divider on the
            // same recycler.
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context))
            isNestedScrollingEnabled = false
            this.adapter = adapter
            // Returns the list to its first group after each rebind.
            scrollToPosition(0)
        }
    }
}
