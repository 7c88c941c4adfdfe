/*
 * A RelativeLayout view that shows a list of media URLs in a RecyclerView. Each URL becomes an
 * image or video item model, item sizes are worked out from the screen width and items per row,
 * and page changes and hero actions are passed on to listeners. bindData must run first. It builds
 * the MediaViewModel, chooses a vertical or horizontal layout, creates the MediaAdapter and
 * installs a scroll listener. createHeroAdapter and setNumberOfItemsInWidth then read the view
 * model fields it filled, several through !!. Selections from the snap helper or the adapter
 * update the title binding and are forwarded to mediaViewComponentCurrentPhotoListener. Hero
 * actions become HeroEvents on heroActionListener.
 */
package au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.PositionListener
import au.com.sollatra.basemodule.util.SnapOnScrollListener
import au.com.sollatra.basemodule.util.attachSnapHelper
import au.com.sollatra.basemodule.util.attachTouchAndScrollListeners
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaViewData
import au.com.sollatra.ugvmodule.section.hero.adapter.HeroAction
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding4.MediaSectionBinding
import app.extensions.isNotNullOrEmpty
import app.extensions.setGone
import app.extensions.setVisible
import app.hero2.HeroActionsTarget
import herosection.HeroEvent
import herosection.HeroEventHandler
import math.MathUtils
import media.MediaViewModel
import mediaadapter.MediaAdapter
import app.singleimage3.SingleImageViewModel
import video.VideoStateListener
import viewmodel.BaseViewModel2

/**
 * The class implements these listener interfaces so it can pass itself to the adapter, the snap
 * helper and the recycler.
 */
@Instrumented
class MediaViewComponent(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs), PositionListener, MediaAdapter.Listener, VideoStateListener, HeroActionsTarget {

    /**
     * Copied from bindData's networkID; updateItems is given the parameter directly rather than
     * this field.
     */
    private var networkId: String = ""
    /**
     * Replaced on every bindData call; the scroll listener reads whichever adapter is current when
     * it fires.
     */
    private var heroAdapter: MediaAdapter? = null
    /**
     * Assigned during construction by inflateBinding, so every later method can use it.
     */
    private lateinit var binding: MediaSectionBinding
    /**
     * Replaced by each bindData call or by setViewModel; the other methods read their sizes and
     * flags from this shared object.
     */
    var detailMediaViewModel: MediaViewModel? = null
        private set
    /**
     * Told about each selected position after the title has been updated.
     */
    var mediaViewComponentCurrentPhotoListener: PositionListener? = null
    private var heroActionListener: HeroEventHandler? = null
    /**
     * Kept so that a repeated bindData can remove the old listener before adding a new one;
     * otherwise listeners would pile up and each would add items again.
     */
    private var mediaScrollListener: RecyclerView.OnScrollListener? = null

    init {
        // Inflates at construction so the binding exists before any bind call.
        inflateBinding()
    }

    /**
     * An explicit width takes precedence. Without one, a tablet gets half of the screen width
     * after the margin, and a phone gets the full screen width. Example: tablet, screen 1200,
     * margin 40, widthCalculated 0 gives (1200 - 40) / 2 = 580.
     */
    private fun computeItemWidth(isTablet: Boolean, widthMarginToRemove: Int, widthCalculated: Int): Int {
        return if (widthCalculated > 0) {
            widthCalculated
        } else if (isTablet) {
            (ImageUtils.getScreenWidth(context) - widthMarginToRemove) / 2
        } else {
            ImageUtils.getScreenWidth(context)
        }
    }

    private fun inflateBinding() {
        // attachToParent is true, so the inflated layout becomes a child of this RelativeLayout.
        binding = MediaSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindData(
        data: MediaViewData?,
        isTablet: Boolean = false,
        widthMarginToRemove: Int = 0,
        widthCalculated: Int = 0,
        numberOfItemsInWidth: Int = 1,
        isSnapAvailable: Boolean = true,
        showCounter: Boolean = true,
        lifecycleOwner: LifecycleOwner,
        activity: Activity?,
        modeGallery: Boolean = false,
        enableImageZoom: Boolean = false,
        enableFullScreenButton: Boolean = true,
        isFromList: Boolean = false,
        alwaysInFullScreenMode: Boolean = false,
        positionCurrent: Int? = null,
        networkID: String,
        heroViewComponentActionListener: HeroEventHandler? = null
    ) {
        // A fresh view model on each bind, so earlier state such as pendingIndex is discarded.
        detailMediaViewModel = MediaViewModel(data)
        networkId = networkID
        heroActionListener = heroViewComponentActionListener
        // Overwritten at once by the next assignment, which yields null when photoList is null;
        // later checks use isNullOrEmpty to cover both cases.
        detailMediaViewModel?.photoItems = ArrayList()

        // Image URLs contain "pxcrush", video URLs "vxcrush"; anything else is shown as an image
        detailMediaViewModel?.photoItems =
            detailMediaViewModel?.mediaViewData?.photoList?.mapTo(ArrayList<BaseViewModel2<*>>()) {
                // orEmpty turns a null entry into an empty string, which reaches the final image
                // branch.
                if (it.orEmpty().contains("pxcrush")) {
                    SingleImageViewModel(
                        singleImageViewData = SingleImageViewData("singleImage", trackingViewData = null, url = it),
                        requestImageWidth = widthCalculated,
                        pageTrackingViewData = detailMediaViewModel?.mediaViewData?.trackingDataView
                    )
                } else if (it.orEmpty().contains("vxcrush")) {
                    // List videos keep their full URL, query included. Other videos lose the query
                    // for url and encodingUrl but keep it for the thumbnail.
                    if (isFromList) {
                        SingleVideoViewModel(
                            SingleVideoViewData(
                                sectionType = "singleVideo",
                                trackingViewData = detailMediaViewModel?.mediaViewData?.trackingDataView,
                                url = it,
                                encodingUrl = it,
                                thumbnailUrl = it,
                                autoPlay = false
                            ),
                            requestImageWidth = widthCalculated,
                            pageTrackingViewData = detailMediaViewModel?.mediaViewData?.trackingDataView
                        )
                    } else {
                        SingleVideoViewModel(
                            SingleVideoViewData(
                                sectionType = "singleVideo",
                                trackingViewData = detailMediaViewModel?.mediaViewData?.trackingDataView,
                                url = it.stripUrlQuery(),
                                encodingUrl = it.stripUrlQuery(),
                                thumbnailUrl = it,
                                autoPlay = false
                            ),
                            requestImageWidth = widthCalculated,
                            pageTrackingViewData = detailMediaViewModel?.mediaViewData?.trackingDataView
                        ).apply {
                            // Only this non-list video branch receives the gallery flag.
                            this.modeGallery = modeGallery
                        }
                    }
                } else {
                    // Fallback for URLs that match neither marker.
                    SingleImageViewModel(
                        singleImageViewData = SingleImageViewData("singleImage", trackingViewData = null, url = it),
                        requestImageWidth = widthCalculated,
                        pageTrackingViewData = detailMediaViewModel?.mediaViewData?.trackingDataView
                    )
                }
            }

        // Packs the bind arguments into view model fields, which createHeroAdapter and
        // setNumberOfItemsInWidth read back later.
        detailMediaViewModel?.apply {
            this.isAutoPlay = isSnapAvailable
            this.mediaViewData = data
            // currentIndex receives the configuration orientation value, which createHeroAdapter
            // passes on as the current page.
            this.currentIndex = context.resources.configuration.orientation
            // lastIndex, maxCount, totalCount and isFavourite hold the item count, calculated
            // width, margin and tablet flag; setNumberOfItemsInWidth reuses them to recompute
            // sizes.
            this.lastIndex = numberOfItemsInWidth
            this.maxCount = widthCalculated
            this.totalCount = widthMarginToRemove
            this.isExpanded = showCounter
            this.isActive = enableImageZoom
            // startIndex is the width of one item. Example: phone, screen 1080, widthCalculated 0,
            // two items per width gives 1080 / 2 = 540.
            if (numberOfItemsInWidth > 1) {
                this.startIndex = computeItemWidth(isTablet, widthMarginToRemove, widthCalculated) / numberOfItemsInWidth
            } else {
                this.startIndex = computeItemWidth(isTablet, widthMarginToRemove, widthCalculated)
            }
            // Continuing the example, 540 / 1.5 = 360. This value becomes the placeholder height
            // and the adapter's section index.
            this.endIndex = MathUtils.roundToInt(startIndex!! / 1.5)
            this.isFavourite = isTablet
        }

        // Tablets scroll vertically without snapping; phones scroll horizontally and may snap.
        if (isTablet) {
            setupVerticalLayout()
        } else {
            setupHorizontalLayout()
        }

        // The onFlingListener check stops a second snap helper being attached.
        // SnapHelper.attachToRecyclerView throws if a fling listener is already set, and
        // setupHorizontalLayout may already have attached one.
        if (modeGallery) {
            binding.mediaRecycler.layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val snapHelper = PagerSnapHelper()
            if (binding.mediaRecycler.onFlingListener == null) {
                snapHelper.attachToRecyclerView(binding.mediaRecycler)
                binding.mediaRecycler.attachSnapHelper(snapHelper, autoScrollBehavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, listener = this)
            }
        } else {
            binding.mediaRecycler.layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // With no items, the recycler is hidden and imageView is sized to endIndex, or 300 without
        // a view model. Tapping it opens the gallery at index 0.
        if (detailMediaViewModel?.photoItems.isNullOrEmpty()) {
            binding.mediaRecycler.setGone()
            binding.imageView.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                detailMediaViewModel?.endIndex ?: 300
            )
            binding.imageView.setOnClickListener {
                detailMediaViewModel?.showPhotoGallery(0, detailMediaViewModel?.mediaViewData?.photoList)
            }
        } else {
            binding.mediaRecycler.setVisible()
        }

        (binding.mediaRecycler.itemAnimator)?.let { (it as? SimpleItemAnimator)?.setSupportsChangeAnimations(false) }

        // createHeroAdapter already sets itemMargin and sectionIndex; these calls set the same
        // values again, with 0 as the fallback.
        heroAdapter = createHeroAdapter().apply {
            this.setShowControls(enableImageZoom)
            this.setAllowAutoplay(true)
            this.setHasFocus(alwaysInFullScreenMode)
            this.setActivity(activity)
            this.setItemMargin(detailMediaViewModel?.startIndex ?: 0)
            this.setSectionIndex(detailMediaViewModel?.endIndex ?: 0)
            this.actionListener = this@MediaViewComponent
        }
        binding.mediaRecycler.mediaRecyclerExternalListener = this
        binding.mediaRecycler.adapter = heroAdapter
        // The adapter receives the display list and the network id from the parameter.
        heroAdapter?.updateItems(detailMediaViewModel?.getPhotosForDisplay(), networkID)
        // The title is 1-based: "1" when there are items, "0" when there are none. onItemSelected
        // updates it later.
        binding.setTitle(if (detailMediaViewModel?.photoItems?.isNotEmpty() == true) "1" else "0")

        // The counter container shows only when counting is enabled and at least one item exists.
        if (showCounter && detailMediaViewModel?.photoItems.isNotNullOrEmpty()) {
            binding.containerLayout.setVisible()
        } else {
            binding.containerLayout.setGone()
        }

        // Executes pending bindings now so the layout reflects the model before any scroll is
        // restored.
        binding.setViewData(detailMediaViewModel)
        binding.executePendingBindings()

        mediaScrollListener?.let { binding.mediaRecycler.removeOnScrollListener(it) }
        mediaScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
                // and that value is stored below.
                val linearManager = recyclerView.layoutManager as LinearLayoutManager
                val currentPosition = linearManager.findFirstCompletelyVisibleItemPosition()
                // On every scroll state change, while hasMedia is true, the visible photos are
                // inserted at the current media item count.
                if (detailMediaViewModel?.hasMedia() == true) {
                    heroAdapter?.addItemsAt(
                        detailMediaViewModel?.getVisiblePhotos(),
                        detailMediaViewModel?.getMediaItemCount() ?: 0
                    )
                }
                // The position is stored in both the data and pendingIndex, so
                // scrollToCurrentPosition can restore it after a rebind.
                detailMediaViewModel?.mediaViewData?.photoPosition = currentPosition
                detailMediaViewModel?.pendingIndex = currentPosition
            }
        }
        binding.mediaRecycler.addOnScrollListener(mediaScrollListener!!)
        // An explicit positionCurrent wins; null falls back to the stored photoPosition, then to
        // 0.
        scrollToCurrentPosition(positionCurrent)
    }

    /**
     * The !! reads require bindData to have filled the view model first; otherwise a
     * NullPointerException is thrown.
     */
    fun createHeroAdapter(): MediaAdapter {
        return MediaAdapter().apply {
            this.setCurrentPage(detailMediaViewModel?.currentIndex ?: 2)
            this.setItemMargin(detailMediaViewModel?.startIndex!!)
            this.setSectionIndex(detailMediaViewModel?.endIndex!!)
            this.setSoundOn(detailMediaViewModel?.isFavourite!!)
            this.setPageSize(detailMediaViewModel?.lastIndex!!)
            this.setListener(this@MediaViewComponent)
        }
    }

    /**
     * The visible flag defaults to true here when there is no view model; snapping is added only
     * when isAutoPlay, which is the isSnapAvailable argument, is true.
     */
    private fun setupHorizontalLayout() {
        binding.setVisibleFlag(detailMediaViewModel?.isExpanded ?: true)
        binding.mediaRecycler.layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        (binding.mediaRecycler.layoutManager as? WrapContentLinearLayoutManager)?.apply {
            enableHorizontalScrolling()
        }
        binding.mediaRecycler.isNestedScrollingEnabled = true
        binding.mediaRecycler.attachTouchAndScrollListeners()
        // Needs detailMediaViewModel to be set, which bindData does before calling this method.
        if (detailMediaViewModel?.isAutoPlay!!) {
            val snapHelper = PagerSnapHelper()
            if (binding.mediaRecycler.onFlingListener == null) {
                snapHelper.attachToRecyclerView(binding.mediaRecycler)
                binding.mediaRecycler.attachSnapHelper(snapHelper, autoScrollBehavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, listener = this)
            }
        }
    }

    /**
     * Nested scrolling is off and no snap helper is attached, so the list scrolls freely inside
     * its parent.
     */
    private fun setupVerticalLayout() {
        binding.setVisibleFlag(detailMediaViewModel?.isExpanded ?: false)
        binding.mediaRecycler.layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.mediaRecycler.isNestedScrollingEnabled = false
        binding.mediaRecycler.attachTouchAndScrollListeners()
    }

    /**
     * Keeps everything before the first "?": "a.mp4?w=300" becomes "a.mp4". A URL without "?" is
     * returned whole, and null stays null.
     */
    private fun String?.stripUrlQuery(): String? {
        return this?.split("?")?.get(0)
    }

    /**
     * Adds 1 to the 0-based position for the title text.
     */
    override fun onItemSelected(position: Int) {
        binding.setTitle("${(position + 1)}")
        mediaViewComponentCurrentPhotoListener?.onPositionChanged(position)
    }

    /**
     * Snap-helper position changes follow the same path as adapter selections.
     */
    override fun onPositionChanged(currentPosition: Int) = onItemSelected(currentPosition)

    /**
     * Three hero action types are mapped to HeroEvents and any other action is ignored. Nothing
     * happens when no handler was passed to bindData.
     */
    override fun setHeroAdapterActions(heroAdapterActions: HeroAction) {
        when (heroAdapterActions) {
            is HeroAction.HeroSectionSelected -> {
                heroActionListener?.onHeroEvent(
                    HeroEvent.createOpenMediaZoom(
                        heroAdapterActions.position,
                        null,
                        heroAdapterActions.sectionSelected
                    )
                )
            }
            is HeroAction.OnImageDoubleTap -> {
                heroActionListener?.onHeroEvent(HeroEvent.createHeroDoubleClick(heroAdapterActions.position))
            }
            is HeroAction.ClickVideoWithImage -> {
                heroActionListener?.onHeroEvent(HeroEvent.createSimpleClick(heroAdapterActions.position))
            }
            else -> {}
        }
    }

    override fun onVideoStateChanged(isVideo: Boolean) {
    }

    /**
     * Replaces the model without rebinding any views; bindData later replaces it again.
     */
    fun setViewModel(detailViewModel: MediaViewModel) {
        detailMediaViewModel = detailViewModel
    }

    /**
     * With the default of 0, a call without arguments always scrolls to 0. The stored
     * photoPosition is used only when null is passed explicitly.
     */
    fun scrollToCurrentPosition(positionCurrent: Int? = 0) {
        binding?.mediaRecycler?.scrollToPosition(
            positionCurrent ?: detailMediaViewModel?.mediaViewData?.photoPosition.valueOrDefault(0)
        )
    }

    /**
     * Recomputes the item width from the values saved during bindData. The cast requires the
     * adapter that bindData set, and the title and scroll position are reset to the first item.
     */
    fun setNumberOfItemsInWidth(numberOfItemsInWidth: Int) {
        detailMediaViewModel?.apply {
            this.lastIndex = numberOfItemsInWidth
            if (this.lastIndex!! > 1) {
                this.startIndex =
                    computeItemWidth(this.isFavourite, this.totalCount, this.maxCount) / this.lastIndex!!
            } else {
                this.startIndex = computeItemWidth(this.isFavourite, this.totalCount, this.maxCount)
            }
            this.endIndex = MathUtils.roundToInt(this.startIndex!! / 1.5)

            (binding.mediaRecycler.adapter as MediaAdapter).setItemMargin(this.startIndex!!)
            binding.mediaRecycler.adapter?.notifyDataSetChanged()
            binding.setViewData(this)
            binding.setTitle("1")
            binding.executePendingBindings()

            // The layout manager is replaced; in horizontal mode the fling-listener check stops a
            // second snap helper being attached.
            if (this.isFavourite) {
                setupVerticalLayout()
            } else {
                setupHorizontalLayout()
            }
            scrollToCurrentPosition()
        }
    }
}
