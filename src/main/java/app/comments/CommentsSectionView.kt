/*
 * Shows a comments section inside a card. setData wraps the raw view data in a
 * CommentsSectionViewModel and hands it to setViewModel, which binds it, fills the detail line
 * from the title and puts the preview comments into the title. On a tablet the expanded state is
 * applied straight away; on other devices the subtitle becomes the tap target that applies it. The
 * binding is inflated in init, so it exists before any setter runs.
 */
package app.comments

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import au.com.sollatra.basemodule.common.viewdata.zalbetia.sections.comments.CommentsSectionVD
import au.com.sollatra.basemodule.util.isTablet

import app.comments.viewmodel.CommentsSectionViewModel
import app.databinding4.SectionCardBinding
import app.extensions.setGone
import app.extensions.setInvisible
import app.extensions.setVisible
import app.sectionview.base.BaseSectionView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CommentsSectionView(context: Context) : BaseSectionView(context) {
    private var binding: SectionCardBinding? = null
    private var sectionViewModel: CommentsSectionViewModel? = null

    init {
        inflateBinding()
    }

    private fun attachClickListener() {
        // The lambda's own this is the enclosing view, so onViewClicked gets this section together
        // with the tapped subtitle.
        binding?.subtitle?.setOnClickListener { onViewClicked(this, it) }

    }

    private fun onViewClicked(view: CommentsSectionView, clickedView: View) {
        view.updateComments()
    }

    /**
     * Expands the section in place. It clears the read-more label flag, disables comments on the
     * view model, rewrites the title, then hides the subtitle so the tap target vanishes.
     */
    private fun updateComments() {
        sectionViewModel?.commentsViewData?.setShowReadMoreLessLabel(false)
        sectionViewModel?.setCommentsEnabled(false)
        binding?.title?.text = sectionViewModel?.commentsViewData?.getPreviewComments()
        binding?.subtitle?.run { setInvisible() }
        // setOnClickListener makes a view clickable, so clickable is cleared here to stop a later
        // touch on the subtitle from running this method again.
        binding?.subtitle?.isClickable = false
        binding?.notifyChange()
    }

    private fun inflateBinding() {
        // attachToParent is false because the root is handed to BaseSectionView through
        // setContentView just below.
        binding =
            SectionCardBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    fun setData(commentsSectionViewData: CommentsSectionVD?) {
        setViewModel(CommentsSectionViewModel(commentsSectionViewData))
    }

    fun setViewModel(sectionViewModel: CommentsSectionViewModel?) {
        super.setViewModel(sectionViewModel)
        this.sectionViewModel = sectionViewModel
        binding?.sectionData = sectionViewModel
        // A title of null or "" leaves the detail view GONE, so it takes no space; any other text,
        // such as "Reviews", makes it VISIBLE and shows that text.
        if (!sectionViewModel?.commentsViewData?.title.isNullOrEmpty()) {
            binding?.detail?.run { setVisible() }
            binding?.detail?.text = sectionViewModel?.commentsViewData?.title
        } else binding?.detail?.run { setGone() }
        binding?.title?.text = sectionViewModel?.commentsViewData?.getPreviewComments()
        // Calling setViewModel again on a tablet expands the section again for the new data.
        if (isTablet(context)) updateComments()
        else attachClickListener()
    }

}
