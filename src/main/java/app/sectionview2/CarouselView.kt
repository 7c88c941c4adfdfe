/*
 * Shows a titled horizontal carousel of step items inside an inflated pager layout, with an
 * optional page indicator. setData stores the items and then configures the pager, so
 * setupCarousel always reads the items from that same call. Each call replaces the layout manager
 * and the adapter, but the spacing decoration is added only once. Paging is switched off on
 * tablets, and the indicator is shown only when there is more than one item.
 */
package app.sectionview2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.DimenRes
import app.databinding4.PagerSectionBinding3
import app.decoration.ItemSpacingDecoration
import app.extensions.getScreenMinDimension
import app.extensions.setVisible
import app.sections.StepsCarouselAdapter
import au.com.sollatra.basemodule.sectionview.elrorel.model.CarouselViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.StepsCarouselItemViewData
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.widget.RecyclerViewPager
import au.com.sollatra.retailbasemodule.utils.syncIndicatorWithPager
import com.newrelic.agent.android.instrumentation.Instrumented
import app.base.BaseSectionView

@Instrumented
class CarouselView(context: Context) : BaseSectionView(context) {

    private var binding: PagerSectionBinding3? = null
    private var items: List<StepsCarouselItemViewData>? = null

    init {
        initView()
    }

    private fun initView() {

        // The layout is inflated without being attached, and its root is then handed to
        // setRootView.
        binding = PagerSectionBinding3.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    fun setData(carouselViewData: CarouselViewData) {

        binding?.pageCountText?.text = carouselViewData.title
        // This must be stored before setupCarousel runs, because that method reads items both for
        // the adapter and for the indicator decision.
        items = carouselViewData.items
        binding?.pager?.apply { setupCarousel(this, true) }
    }

    // region CarouselConfig
    private fun setupCarousel(
        carousel: RecyclerViewPager,
        showIndicator: Boolean
    ) {
        val sectionPadding = getSectionPadding()
        val isTablet = carousel.context.isTablet()

        val footerData = items

        val peekWidth = when {
            isTablet -> {
                if (footerData?.size.valueOrDefault(0) > 1) carousel.resources.getDimensionPixelSize(DimenRes.carouselPeekWidth) else 0
            }
            footerData?.size.valueOrDefault(0) > 1 -> {
                carousel.getScreenMinDimension(carousel.context).valueOrDefault(0)
            }
            else -> {
                carousel.getScreenMinDimension(carousel.context).valueOrDefault(0)
            }
        }
        // RecyclerViewPager paging is turned on for phones and off for tablets.
        carousel.setPagerEnabled(!carousel.context.isTablet())
        carousel.isNestedScrollingEnabled = false
        // A new adapter is built from items and the tablet flag on every setData call.
        val adapter = StepsCarouselAdapter(items, carousel.context.isTablet())
        carousel.apply {
            // A horizontal, non-reversed WrapContentLinearLayoutManager replaces any earlier one,
            // and the cast below turns on its horizontal scrolling.
            layoutManager = WrapContentLinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            (carousel.layoutManager as? WrapContentLinearLayoutManager)?.enableHorizontalScrolling()
            // This check stops repeated setData calls from stacking another spacing decoration of
            // 20.
            if (itemDecorationCount == 0) addItemDecoration(
                ItemSpacingDecoration(
                    20
                )
            )
            this.adapter = adapter
        }
        // The indicator is only shown when there is more than one item, and is hidden
        // again if a later call has fewer items.
        if (showIndicator && (footerData?.size.valueOrDefault(0) > 1)) {
            binding?.pagerIndicator?.let { pageIndicator ->
                pageIndicator.setVisible()
                // The indicator is synced with this carousel and also given it as its pager, so
                // page changes and indicator state stay together.
                pageIndicator.syncIndicatorWithPager(carousel)
                pageIndicator.setRecyclerViewPager(carousel)
            }
        } else {
            // This branch also runs when items is null, because valueOrDefault(0) turns a null
            // size into 0, and it runs for a single item too.
            binding?.pagerIndicator?.visibility = View.GONE
        }
    }
}
