/*
 * Shows a horizontally paged carousel built from GenericCarouselSectionViewData, with a footer
 * built from the title and a page-indicator decoration. The layout is inflated once in init.
 * bind() can run again on the same view: the snap helper is attached only once, while the footer
 * views and the indicator decorations are cleared before new ones are added, so they do not pile
 * up.
 */
package ui.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.cache.R
import app.databinding4.NestedListBinding
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.genericcarousel.GenericCarouselSectionViewData
import au.com.sollatra.basemodule.util.attachTouchAndScrollListeners
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.retailbasemodule.sectionview.genericcarousel.viewcomponent.GenericCarouselItemAdapter
import colors.ColorResolver
import com.newrelic.agent.android.instrumentation.Instrumented
import pageindicator.PageIndicatorDecoration
import button.factory.createSectionLayout
import sectionview.BaseSectionView

@Instrumented
class CarouselSectionView(context: Context) : BaseSectionView(context){

    private var binding: NestedListBinding? = null

    init {
        setupBinding()
    }

    private fun setupBinding() {
        // Inflated without attaching to this view, then handed to setContentView to be placed.
        binding = NestedListBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    companion object

    fun bind(
        genericCarouselSectionViewData: GenericCarouselSectionViewData,
        actionListener: (SelraNo) -> Unit,
        parentFragment: Fragment?
    ) {
        // Attach a snap helper only while the list has no fling listener yet
        if (binding?.list?.onFlingListener == null) {
            // PagerSnapHelper sets the list's onFlingListener, so a later bind skips this block;
            // attaching a second helper would make RecyclerView throw IllegalStateException.
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding?.list)
        }
        // The footer callback forwards only non-null actions to actionListener.
        val footer = genericCarouselSectionViewData.title?.createSectionLayout(context, null, { it?.let(actionListener) })

        // Clearing first keeps a rebind from stacking a second footer.
        binding?.footer?.removeAllViews()
        footer?.let { binding?.footer?.addView(it) }

        if (genericCarouselSectionViewData.widgetId == "editorialPeopleAlsoAskQuestions") {
            // The non-null cast requires the header to exist and to have margin layout params;
            // setMargins takes pixels, not dp.
            val params = binding?.header?.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(16, 0, 0, 0)
            binding?.header?.layoutParams = params
        }

        binding?.list?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Null items leave the list with no adapter.
            adapter = genericCarouselSectionViewData.items?.toList()?.let {
                GenericCarouselItemAdapter(
                    it,
                    actionListener,
                    parentFragment,
                    genericCarouselSectionViewData.minItemHeight
                )
            }
        }

        binding?.list?.attachTouchAndScrollListeners()

        val activeColor = ColorResolver.resolve(context, R.color.page_indicator_active)
        val inactiveColor = ColorResolver.resolve(context, R.color.page_indicator_inactive)

        binding?.list?.let { list ->
            for (i in list.itemDecorationCount - 1 downTo 0) {
                if (list.getItemDecorationAt(i) is PageIndicatorDecoration) list.removeItemDecorationAt(i)
            }
        }
        // The indicator gets three sizes (4, 6 and 16 dp) converted to pixels, then the inactive
        // and active colors.
        binding?.list?.addItemDecoration(
            PageIndicatorDecoration(
                dpToPx(4),
                dpToPx(6),
                dpToPx(16),
                inactiveColor,
                activeColor
            )
        )
    }

}
