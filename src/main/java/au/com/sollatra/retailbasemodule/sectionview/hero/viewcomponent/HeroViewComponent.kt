/*
 * Shows hero media as swipeable pages: bind turns a section's images and videos into page view
 * models sized to the screen width less the sticker container, and hands them to a HeroAdapter
 * that reports taps back through setHeroAdapterActions. When a swipe settles, the scroll listener
 * writes the page in view into both the HeroViewModel and the section data and tells the
 * video-state and snap listeners. refresh rebuilds the pages from the settings bind stored, so it
 * does nothing before bind has run. Actions pass on only while the component is clickable.
 */
package au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import alteno.HeroViewModel
import app.hero2.HeroActionsTarget
import app.lifecycle.PendingLiveData
import app.singleimage3.SingleImageViewModel
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.SnapPositionChangeListener
import au.com.sollatra.retailbasemodule.sectionview.hero.adapter.HeroAdapter
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.ugvmodule.section.hero.adapter.BaseHeroAdapter
import au.com.sollatra.ugvmodule.section.hero.adapter.HeroAction
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import gestures.SimpleOneTapListener
import herosection.HeroEvent
import herosection.HeroEventHandler
import video.VideoStateListener
import viewmodel.BaseViewModel2

/**
 * Shows a hero section's media (images and videos) in a horizontal pager, one item per page.
 * Taps and zooms on the media go to the hero event handler given to bind; whether the item now
 * in view is a video goes to the show-type listener.
 */
@Instrumented
class HeroViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), HeroActionsTarget {

    /**
     * Null until bind; until then refresh returns at once and the scroll listener's writes to it
     * are skipped.
     */
    var heroViewModel: HeroViewModel? = null
        private set
    private val heroRecycler = RecyclerView(context)
    private var heroAdapter: HeroAdapter? = null
    private var heroActionListener: HeroEventHandler? = null
    private var showTypeListener: VideoStateListener? = null
    private var snapPositionChangeListener: SnapPositionChangeListener? = null
    private var simpleOneTapListener: SimpleOneTapListener? = null
    /**
     * clickable gates every adapter action; networkId, stickerContainerSize and singleImage are
     * kept from bind so that refresh builds the pages the same way.
     */
    private var clickable = true
    private var networkId = ""
    private var stickerContainerSize = 0
    private var singleImage = false

    init {
        heroRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The snap helper makes each fling come to rest on a single page, so one page is fully
        // visible once scrolling stops.
        PagerSnapHelper().attachToRecyclerView(heroRecycler)
        heroRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reacting only when the pager goes idle means listeners hear once per settled
                // page, not on every frame of a drag.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // With no page fully visible, NO_POSITION comes back and nothing is recorded.
                if (position == RecyclerView.NO_POSITION) return
                // bind reads currentImageInPager to restore the page, and refresh reads
                // lastPosition, so both must be written here.
                heroViewModel?.heroSectionViewData?.currentImageInPager = position
                heroViewModel?.lastPosition = position
                // getOrNull yields null for a position past the adapter's items, which counts as
                // not a video.
                showTypeListener?.onVideoStateChanged(heroAdapter?.items?.getOrNull(position) is SingleVideoViewModel)
                snapPositionChangeListener?.onItemSelected(position)
            }
        })
        addView(heroRecycler, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The pager spans its parent's width (a list row's own default would wrap its content).
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(
        heroSectionViewData: HeroSectionViewData?,
        isCompactModel: Boolean = false,
        pageIndex: Int = 0,
        position: Int = 0,
        lifecycle: Lifecycle? = null,
        isFromDetail: Boolean = false,
        isAutoworksRecord: Boolean = false,
        heroEventLiveData: PendingLiveData<Lifecycle.Event>? = null,
        lifecycleOwner: LifecycleOwner? = null,
        networkID: String = "",
        notifyAdapter: BaseHeroAdapter.NetworkListener? = null,
        heroActionListener: HeroEventHandler? = null,
        hostActivity: Activity? = null,
        stickerContainerSize: Int = 0,
        isVisibleFragmentLiveData: MutableLiveData<Boolean>? = null,
        isSingleImage: Boolean = false,
        testDrivenImageArrangeMode: Boolean = false,
        playVideoOnBind: Boolean = false,
        titleText: String = "",
        darkTheme: Boolean = false,
        isClickable: Boolean = true
    ) {
        this.heroActionListener = heroActionListener
        this.clickable = isClickable
        contentDescription = titleText
        this.networkId = networkID
        this.stickerContainerSize = stickerContainerSize
        this.singleImage = isSingleImage
        // For example, a 1080 px screen with a 120 px sticker container gives 960 px pages.
        val width = ImageUtils.getScreenWidth(context) - stickerContainerSize
        heroViewModel = HeroViewModel(heroSectionViewData).apply {
            compact = isCompactModel
            this.pageIndex = pageIndex
            lastPosition = position
            items = pageViewModels(heroSectionViewData, width)
            // hasItems is false both for null items and for sections where no entry became a page.
            hasItems = !items.isNullOrEmpty()
        }
        // In single-image mode only the first page reaches the adapter, while the view model keeps
        // every page.
        val shownItems = heroViewModel?.items?.let { if (isSingleImage) it.take(1) else it }
        heroAdapter = HeroAdapter().apply {
            this.lifecycle = lifecycle
            this.lifecycleOwner = lifecycleOwner
            this.activity = hostActivity
            this.lifecycleEvents = heroEventLiveData
            this.networkListener = notifyAdapter
            this.allowAutoplay = playVideoOnBind
            // The adapter sends taps and zooms back to setHeroAdapterActions on this component.
            this.actionListener = this@HeroViewComponent
            updateItems(shownItems, networkID)
        }
        heroRecycler.adapter = heroAdapter
        // Because the scroll listener keeps currentImageInPager current, binding the same section
        // data again returns to the last settled page.
        heroRecycler.scrollToPosition(heroSectionViewData?.currentImageInPager ?: 0)
    }

    /**
     * Returns null for null data. Videos without trackingViewData and any other section type are
     * dropped, so a page index can differ from the section's index in items.
     */
    private fun pageViewModels(heroSectionViewData: HeroSectionViewData?, width: Int): List<BaseViewModel2<*>>? =
        heroSectionViewData?.items?.mapNotNull { section ->
            when (section) {
                is SingleImageViewData -> SingleImageViewModel(section, width, null)
                is SingleVideoViewData -> section.trackingViewData?.let { SingleVideoViewModel(section, width, it) }
                else -> null
            }
        }

    /**
     * Builds the pages again for the present screen width, [itemsInWidth] pages across, after the
     * width changed (a rotation). With [keepPosition] the page in view stays in view; otherwise
     * the first page is shown.
     */
    fun refresh(itemsInWidth: Int, keepPosition: Boolean) {
        val viewModel = heroViewModel ?: return
        val position = if (keepPosition) viewModel.lastPosition else 0
        // Pages share the width: 960 px available with itemsInWidth 2 gives 480 px each; 0 or less
        // is treated as 1, avoiding division by zero.
        val width = (ImageUtils.getScreenWidth(context) - stickerContainerSize) / itemsInWidth.coerceAtLeast(1)
        viewModel.items = pageViewModels(viewModel.heroSectionViewData, width)
        viewModel.lastPosition = position
        // The same first-page-only filter as bind is applied, so both paths show the same pages.
        heroAdapter?.updateItems(viewModel.items?.let { if (singleImage) it.take(1) else it }, networkId)
        heroRecycler.scrollToPosition(position)
    }

    fun scrollToMediaPosition(position: Int) {
        // Only lastPosition is updated here; currentImageInPager changes only when a scroll
        // settles.
        heroViewModel?.lastPosition = position
        heroRecycler.scrollToPosition(position)
    }

    fun setSnapPositionChangeListener(listener: SnapPositionChangeListener?) {
        snapPositionChangeListener = listener
    }

    /** The listener is told of each single tap on an image page. */
    fun setSimpleOneTapListener(listener: SimpleOneTapListener?) {
        simpleOneTapListener = listener
    }

    fun setShowTypeListener(listener: VideoStateListener?) {
        showTypeListener = listener
    }

    /**
     * After this, refresh no longer reaches an adapter until bind runs again; the listeners stay
     * set.
     */
    fun clearAdapter() {
        heroRecycler.adapter = null
        heroAdapter = null
    }

    override fun setHeroAdapterActions(heroAdapterActions: HeroAction) {
        // While not clickable, every action is dropped, including the single tap that toggles the
        // one-tap listener.
        if (!clickable) return
        // Zoom, double-tap and video-with-image clicks become HeroEvents for the handler; an image
        // click goes to the one-tap listener instead, and other actions are ignored.
        when (heroAdapterActions) {
            is HeroAction.HeroSectionSelected -> heroActionListener?.onHeroEvent(
                HeroEvent.createOpenMediaZoom(
                    heroAdapterActions.position,
                    heroViewModel?.heroSectionViewData,
                    heroAdapterActions.sectionSelected
                )
            )
            is HeroAction.OnImageDoubleTap -> heroActionListener?.onHeroEvent(
                HeroEvent.createHeroDoubleClick(heroAdapterActions.position)
            )
            is HeroAction.ClickVideoWithImage -> heroActionListener?.onHeroEvent(
                HeroEvent.createSimpleClick(heroAdapterActions.position)
            )
            is HeroAction.ImageClicked -> simpleOneTapListener?.onSingleTapToggle()
            else -> {}
        }
    }
}
