/*
 * Row holder whose item view is a DisplayTagsSectionView; binding narrows the generic section data
 * to tag data and shows it with the click listener.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.displayTags.model.DisplayTagsSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import displaytags.view.DisplayTagsSectionView

import app.tags.TagsAdapter

@Instrumented
class DisplayTagsViewHolder(private val component: DisplayTagsSectionView) :
    RecyclerView.ViewHolder(component) {

    fun bind(sectionDataView: SectionViewData?, listener: TagsAdapter.OnTagClickListener, isLimited: Boolean) {
        // The unchecked cast is a precondition: a null or any other SectionViewData type makes
        // this line throw instead of binding.
        component.showTags(sectionDataView as DisplayTagsSectionViewData, listener, isLimited)
    }
}
