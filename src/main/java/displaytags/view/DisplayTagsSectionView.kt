/*
 * Shows a section's tags as a wrapping row of clickable chips. Construction inflates a recycler
 * list layout into this view. showTags then stores the data in the view model and either gives the
 * list a flexbox layout and a tag adapter or hides the list.
 */
package displaytags.view

import android.content.Context
import android.view.LayoutInflater
import app.databinding4.RecyclerListBinding
import app.extensions.isNotNullOrEmpty
import app.extensions.setGone
import app.tags.TagsAdapter
import au.com.sollatra.retailbasemodule.sectionview.displayTags.model.DisplayTagsSectionViewData
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.newrelic.agent.android.instrumentation.Instrumented
import sectionview.BaseSectionView
import ui.displaytags.DisplayTagsViewModel

@Instrumented
class DisplayTagsSectionView(context: Context) : BaseSectionView(context) {

    /**
     * Assigned once during construction and only accessed through safe calls.
     */
    private var binding: RecyclerListBinding? = null
    private var tagsViewModel: DisplayTagsViewModel = DisplayTagsViewModel()

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = RecyclerListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showTags(
        displayTagsSectionViewData: DisplayTagsSectionViewData,
        listener: TagsAdapter.OnTagClickListener,
        isLimited: Boolean
    ) {
        // The tags are stored even when the list ends up hidden below.
        tagsViewModel.setTags(displayTagsSectionViewData)
        // The list is hidden when the tags are null or empty, or when isLimited is true, so a
        // limited section shows no tags even if it has some.
        if (displayTagsSectionViewData.tags.isNotNullOrEmpty() && !isLimited) {
            // With ROW and FLEX_START, tags run left to right from the start edge, and the flexbox
            // manager wraps them onto new lines when a row fills.
            val manager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }

            binding?.recyclerView?.run {
                layoutManager = manager
                // The non-null assertion relies on the emptiness check above.
                adapter = TagsAdapter(
                    displayTagsSectionViewData.tags!!,
                    listener
                )
            }
        } else {
            binding?.recyclerView?.setGone()
        }
    }
}
