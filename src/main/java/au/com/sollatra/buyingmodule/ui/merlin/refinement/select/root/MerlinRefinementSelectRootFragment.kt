/*
 * Shows a stack of refinement selection pages in a ViewPager2 with swiping disabled, so pages
 * change only through animated fake drags. Each page gets this fragment as its
 * RefinementSelectListener: addPage appends a page and scrolls forward, while removePage scrolls
 * back and then drops the last page. The index of the visible page is kept in an activity-scoped
 * view model, and the page fragments themselves are kept in the adapter's list. The first page is
 * built from the data in the fragment arguments.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select.root

import androidx.viewpager2.adapter.FragmentStateAdapter

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectFragment
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.RefinementSelectListener
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.ViewPagerLayoutBinding
import app.ui.decor.FadePageTransformer
import androidx.core.content.ContextCompat
import app.resources2.ColorResources2
import app.resources2.LargeResourceIds

@Instrumented
class MerlinRefinementSelectRootFragment :
    Hilt_MerlinRefinementSelectRootFragment(),
    RefinementSelectListener {

    /**
     * Scoped to the host activity, so currentPage outlives this fragment's view.
     */
    private val viewModel by activityViewModels<RefinementSelectViewModel>()

    private lateinit var binding: ViewPagerLayoutBinding
    /**
     * Created in onViewCreated; while it is null, addPage skips the adapter step but still
     * advances the page index.
     */
    private var pagerAdapter: RefinementPagerAdapter? = null

    companion object {}

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun showErrorView(message: String?) {
    }

    override fun layoutId(): Int {
        return LargeResourceIds.refinementSelectRootLayout
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Resolves the background drawable again against the new configuration, so
        // configuration-dependent colors are reloaded.
        binding.layout.background =
            ContextCompat.getDrawable(binding.layout.context, ColorResources2.refinementSelectBackground)
    }

    override fun tagName(): String {
        return "MerlinRefinementSelectRootFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewPagerLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when there are no arguments or no such entry; the first page is still created, with
        // null data.
        val data = arguments?.getSerializableFromBundle(
            "merlinRefinementComponent",
            RefinementSelectDoneViewData::class.java
        )

        pagerAdapter = RefinementPagerAdapter(this, this)
        pagerAdapter!!.addFragment(data)

        binding.pager.apply {
            // Users cannot swipe; only animatePageScroll moves between pages.
            isUserInputEnabled = false
            setPageTransformer(FadePageTransformer())

            adapter = pagerAdapter

            // Scrolls to the page index stored in the activity-scoped view model.
            setCurrentItem(viewModel.currentPage, true)
        }
    }

    /**
     * Example: three pages with currentPage 2; it becomes 1, the pager scrolls to index 1 over 400
     * ms, and then the page at index 2 is removed.
     */
    override fun removePage(data: RefinementSelectDoneViewData) {
        viewModel.currentPage--
        animatePageScroll(binding.pager, viewModel.currentPage, 400)
        // Drop the last page once the scroll animation has finished
        Handler(Looper.getMainLooper()).postDelayed({
            pagerAdapter?.removeLastFragment()
            // currentPage + 1 is the index that the removed page held.
            pagerAdapter?.notifyItemRemoved(viewModel.currentPage + 1)

            // Only a drill-down selection is passed on, through submitRefinement, to the page that
            // is now last.
            if (data.drillDownSelect != null) {
                pagerAdapter?.getLastFragment()?.submitRefinement(data)
            }
        }, 400)
    }

    /**
     * The page is inserted before scrolling, so the target page exists when the fake drag starts.
     */
    override fun addPage(data: RefinementSelectDoneViewData?) {
        pagerAdapter?.let {
            it.addFragment(data)
            it.notifyItemInserted(it.getFragmentCount() - 1)
        }

        viewModel.currentPage++
        animatePageScroll(binding.pager, viewModel.currentPage, 500)
    }

    private fun animatePageScroll(
        viewPager: ViewPager2,
        horizontalPosition: Int,
        durationMillis: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        pagePxWidth: Int = viewPager.width
    ) {
        // Example: with a width of 1080 and current item 1, target 2 animates from 0 to 1080, and
        // target 0 animates from 0 to -1080.
        ValueAnimator.ofInt(0, pagePxWidth * (horizontalPosition - viewPager.currentItem)).apply {
            var previousValue = 0

            addUpdateListener {
                val currentValue = it.animatedValue as Int
                val currentPxToDrag = (currentValue - previousValue).toFloat()
                // fakeDragBy takes relative offsets, so only the change since the last frame is
                // applied; the negative sign moves toward higher indices.
                viewPager.fakeDragBy(-currentPxToDrag)
                previousValue = currentValue
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    viewPager.endFakeDrag()
                }

                override fun onAnimationStart(animation: Animator) {
                    // The fake drag begins before the first value update and ends on the end
                    // callback.
                    viewPager.beginFakeDrag()
                }

                override fun onAnimationCancel(animation: Animator) { /* Ignored */
                }

                override fun onAnimationRepeat(animation: Animator) { /* Ignored */
                }
            })

            this.interpolator = interpolator
            duration = durationMillis
            start()
        }
    }

    @Instrumented
    inner class RefinementPagerAdapter(fragment: Fragment, private val listener: RefinementSelectListener) :
        FragmentStateAdapter(fragment) {

        /**
         * Holds the page fragment instances; createFragment returns these stored objects, so
         * getLastFragment returns the instance that was handed to the pager.
         */
        private val pages = mutableListOf<MerlinRefinementSelectFragment>()

        fun addFragment(data: RefinementSelectDoneViewData?) {
            // Each new page gets the listener, so it can push or pop further pages.
            pages.add(MerlinRefinementSelectFragment.newInstance(data, listener))
        }

        fun getFragmentCount(): Int {
            return pages.size
        }

        fun getLastFragment(): MerlinRefinementSelectFragment? {
            // Returns null when no pages are left.
            return if (pages.isNotEmpty()) pages.last() else null
        }

        fun removeLastFragment() {
            // Does nothing on an empty list; the caller still has to notify the adapter of the
            // removal.
            if (pages.isNotEmpty()) {
                pages.removeAt(pages.lastIndex)
            }
        }

        override fun getItemCount(): Int {
            return pages.size
        }

        override fun createFragment(position: Int): Fragment {
            return pages[position]
        }
    }
}
