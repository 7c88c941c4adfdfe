/*
 * Shows a full-screen, swipeable image gallery and returns the last viewed image index to the
 * screen that launched it. onCreate reads the images, start position and section data from the
 * intent extras. It then shows one of two views: the hero component when hero data is present, or
 * the media component otherwise. Page, snap and tap callbacks from those views all come back to
 * this activity. They keep currentPosition and the "n of total" title current, or show and hide
 * the title and action button. Back, from the system or from the action button, puts
 * currentPosition into the launch intent and finishes with RESULT_OK.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.zoom

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.tracking.TrackingHelper
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.SnapPositionChangeListener
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.buyingmodule.navigationmanager.dispatchActionToCallbacks
import au.com.sollatra.buyingmodule.util.custom.zoom.TouchImageView
import au.com.sollatra.buyingmodule.util.custom.zoom.ZoomAdapter
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaViewData
import au.com.sollatra.ugvmodule.section.hero.adapter.BaseHeroAdapter
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import colors.resolveColor
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HeroMediaBinding
import events.EventObserver
import app.extensions.emptyString
import app.extensions.setGone as gone
import app.extensions.lockOrientation
import app.extensions.screenWidth
import app.extensions.setVisible as visible
import gestures.SimpleOneTapListener
import herosection.HeroEvent
import javax.inject.Inject
import app.listeners.PositionListener
import resources.R
import theme.ColorModeManager
import app.detail.button.StockUiUtils

/**
 * Hilt injects zoomAdapter before onCreate runs. The activity implements the listener interfaces
 * itself, so the views can pass it as their callback target.
 */
@AndroidEntryPoint
class ZoomViewPagerActivity : BaseZoomActivity(),
    ViewPager.OnPageChangeListener,
    View.OnClickListener,
    PositionListener,
    SimpleOneTapListener,
    TouchImageView.SingleTapListener {

    private lateinit var binding: HeroMediaBinding
    private var networkId: String? = null
    private var mediaData: MediaViewData? = null
    @Inject
    lateinit var zoomAdapter: ZoomAdapter
    private var imageList: ArrayList<String>? = null
    private var currentPosition = 0
    private var trackingData: TrackingViewData? = null
    private var heroData: HeroSectionViewData? = null
    private var silo: String? = null
    var screenWidth: Int = 0
    /**
     * Stays null when the hero branch has no view model to read a count from, and that null is
     * passed straight into the title text.
     */
    private var itemCount: Int? = 0

    // The layout listener that onCreate registered for the branch it took.
    private var activeLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Built here rather than injected, and given the tracking data from the intent in onCreate.
     */
    private var tracker: TrackingHelper = Tracker()

    companion object {
        // Lives in the companion object, so all instances share it and it outlives any single
        // activity. onResume resets it so each resume starts from a known state.
        private var chromeVisible = true

        fun setChromeVisible(isVisible: Boolean) {
            chromeVisible = isVisible
        }

        // Set by callers that start this screen with startActivityForResult (the editorial detail).
        private var launchedForResult = false

        fun setLaunchedForResult(forResult: Boolean) {
            launchedForResult = forResult
        }
    }
    private fun onChromeTap() = toggleChrome()

    // Re-lays out the hero gallery whenever the screen width changes.
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding.mediaContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val currentWidthDp = with(StockUiUtils) { this@ZoomViewPagerActivity.getScreenWidthDp() }.toInt()
            if (screenWidth != 0 && screenWidth != currentWidthDp) {
                screenWidth = currentWidthDp
                binding.heroViewComponent.refresh(1, true)
            }
            binding.mediaContainer.viewTreeObserver.addOnGlobalLayoutListener(this)
        }
    }

    /**
     * Flips the shared flag after applying it. Starting from true, the title and button are hidden
     * and the flag becomes false; the next tap shows them again.
     */
    private fun toggleChrome() {
        if (chromeVisible) {
            binding.actionButton.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        } else {
            binding.actionButton.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
        }
        chromeVisible = !chromeVisible
    }

    override fun onSingleTapToggle() {
        toggleChrome()
    }

    /**
     * Only the title changes here. currentPosition, which back returns, is updated only by
     * onPageSelected and the hero snap listener.
     */
    override fun onPositionChanged(currentPosition: Int) {
        binding.titleText.text =
            getString(R.string.detail_image_label, currentPosition + 1, itemCount)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.heroActionButton -> {
                // Goes through the dispatcher, so the callback registered at the end of onCreate
                // runs and the position result is still set.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * This runs only for configuration changes the activity handles itself. Colors are applied
     * again so they follow the new configuration, such as a night-mode switch.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.applyWindowColors(
            window,
            this,
            statusBarColor = R.color.zoom_status_bar
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HeroMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyVerticalInsetPadding()
        // The block sets the status bar color and allows rotation to any user orientation. Back
        // later forces portrait again.
        lockOrientation(this) {
            window.statusBarColor = resolveColor(R.color.zoom_status_bar)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        }
        ColorModeManager.applyWindowColors(
            window,
            this,
            statusBarColor = R.color.zoom_status_bar
        )
        binding.actionButton.setOnClickListener(this)
        intent?.apply {
            imageList = extras?.getStringArrayList("imageList")
            // If extras is null, the safe call yields null and valueOrDefault falls back to 0. A
            // missing key also gives 0.
            currentPosition = valueOrDefault(extras?.getInt("positionImage", 0), 0)
            trackingData = extras?.getSerializable("mediaGalleryTracking") as TrackingViewData?
            tracker.setTrackingData(trackingData)
            // The safe casts leave heroData and mediaData null when an extra is missing or has
            // another type. A null heroData is what selects the media branch below.
            heroData = extras?.getSerializable("heroData") as? HeroSectionViewData
            mediaData = extras?.getSerializable("mediaData") as? MediaViewData
            silo = extras?.getString("silo")
            networkId = extras?.getString("network_id")

            if (heroData != null) {
                binding.heroViewComponent.visible()
                binding.mediaViewComponent.gone()
                // Baseline width for the listener below. If it is 0, the listener never refreshes.
                screenWidth = with(StockUiUtils) { this@ZoomViewPagerActivity.getScreenWidthDp() }.toInt()

                val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.mediaContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val currentWidth = valueOrDefault(screenWidth(), 0)
                        // Refreshes only on a real width change, then stores the new width so
                        // later layout passes at that width do nothing. For example, with a
                        // baseline of 411 and a reading of 731, it refreshes once and the baseline
                        // becomes 731.
                        if (screenWidth != 0 && screenWidth != currentWidth) {
                            screenWidth = currentWidth
                            binding.heroViewComponent.refresh(1, true)
                        }
                        // Adding itself back after the removal above leaves the listener
                        // registered for every later layout pass.
                        binding.mediaContainer.viewTreeObserver.addOnGlobalLayoutListener(this)
                    }
                }

                binding.mediaContainer.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                // Kept so the back callback can unregister it.
                activeLayoutListener = layoutListener

                binding.zoomViewPager.gone()
                // Tapping the container background toggles the title and action button, the same
                // as a tap on an image.
                binding.mediaContainer.setOnClickListener {
                    onChromeTap()
                }
                binding.heroViewComponent.bind(
                    heroSectionViewData = heroData,
                    lifecycle = lifecycle,
                    lifecycleOwner = this@ZoomViewPagerActivity,
                    networkID = networkId ?: String.emptyString(),
                    hostActivity = this@ZoomViewPagerActivity
                )

                binding.heroViewComponent.heroViewModel?.observeHeroEvents(
                    this@ZoomViewPagerActivity,
                    EventObserver { event ->
                        if (event is HeroEvent.HeroLanlaVikAction) {
                            // Actions that resolve to a fragment are added without a container,
                            // tagged with tagName() when the fragment is a BaseFragment and left
                            // untagged otherwise. Actions that resolve to an intent are started
                            // directly, and the second argument is ignored.
                            dispatchActionToCallbacks(
                                context = this@ZoomViewPagerActivity,
                                selraNo = event.action,
                                onFragmentAction = { fragment: Fragment ->
                                    supportFragmentManager.beginTransaction()
                                        .add(fragment, (fragment as? BaseFragment)?.tagName())
                                        .commit()
                                },
                                onStartActivity = { intent, _ -> startActivity(intent) }
                            )
                        }
                    }
                )
                // This is read after bind, since the count comes from the view model that bind
                // sets up.
                itemCount = binding.heroViewComponent.heroViewModel?.itemCount
                binding.titleText.text = getString(
                    R.string.detail_image_label,
                    currentPosition + 1,
                    itemCount
                )
                binding.heroViewComponent.setSimpleOneTapListener(this@ZoomViewPagerActivity)
                binding.heroViewComponent.scrollToMediaPosition(currentPosition)
                // Snapping keeps currentPosition in step, so back returns the image the user last
                // settled on.
                binding.heroViewComponent.setSnapPositionChangeListener(object :
                    SnapPositionChangeListener {
                    override fun onItemSelected(position: Int) {
                        currentPosition = position
                        binding.titleText.text = getString(
                            R.string.detail_image_label,
                            currentPosition + 1,
                            itemCount
                        )
                    }
                })
                // Only single-image items are kept, and a missing URL becomes an empty string. For
                // example, [image a, video, image b] gives [a, b].
                val list = (heroData?.items)?.let { items ->
                    items.filterIsInstance<SingleImageViewData>().map { it.url ?: "" } as ArrayList<String>?
                }
                zoomAdapter.setImages(list)
                zoomAdapter.setPositionListener(this@ZoomViewPagerActivity)
                binding.zoomViewPager.adapter = zoomAdapter
                // The pager was hidden earlier, but it still gets the adapter, the start page and
                // this activity as its page listener.
                binding.zoomViewPager.currentItem = currentPosition
                binding.zoomViewPager.addOnPageChangeListener(this@ZoomViewPagerActivity)
            } else {
                binding.heroViewComponent.gone()
                binding.mediaViewComponent.visible()
                // With no media data, the gallery is built from the plain image URL list in the
                // extras.
                binding.mediaViewComponent?.bindData(
                    data = mediaData ?: MediaViewData(photoList = imageList),
                    isTablet = false,
                    numberOfItemsInWidth = 1,
                    showCounter = false,
                    lifecycleOwner = this@ZoomViewPagerActivity,
                    activity = this@ZoomViewPagerActivity,
                    positionCurrent = currentPosition,
                    networkID = networkId ?: String.emptyString()
                )
                binding.mediaViewComponent.mediaViewComponentCurrentPhotoListener = this@ZoomViewPagerActivity
                val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.mediaContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val currentWidth = valueOrDefault(screenWidth(), 0)
                        // Unlike the hero listener, this one ignores a reading of 0 rather than a
                        // baseline of 0. The first nonzero width that differs is adopted and the
                        // one-item-wide layout is reapplied.
                        if (currentWidth != 0 && screenWidth != currentWidth) {
                            screenWidth = currentWidth
                            binding.mediaViewComponent.setNumberOfItemsInWidth(1)
                        }
                        binding.mediaViewComponent.viewTreeObserver.addOnGlobalLayoutListener(this)
                    }
                }
                binding.mediaViewComponent.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                activeLayoutListener = layoutListener

                // Prefers mediaData's photo count, then the image list size, then 0. This matches
                // the data bound above.
                itemCount = mediaData?.photoList?.size ?: imageList?.size ?: 0
                binding.titleText.text = getString(
                    R.string.detail_image_label,
                    currentPosition + 1,
                    itemCount
                )
            }
            // Sets the title again after either branch with the 1-based position. For example,
            // position 0 of 5 images passes 1 and 5 to the label.
            binding.titleText.text = getString(
                R.string.detail_image_label,
                currentPosition + 1,
                itemCount
            )
        }

        // Every back press is handled here. It restores portrait and non-fullscreen windowing,
        // then unregisters the stored layout listener before finishing.
        onBackPressedDispatcher.addCallback(this) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window?.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            activeLayoutListener?.let { binding.mediaContainer?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
            // This changes the launch intent itself, so the result carries all the original
            // extras, with positionImage overwritten by the current index.
            val intent = intent.apply {
                putExtra("positionImage", currentPosition)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    /**
     * Forcing the flag to false before toggling means the title and button are shown, and the flag
     * is true, each time the screen resumes.
     */
    override fun onResume() {
        chromeVisible = false
        toggleChrome()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls the static clearPool on BaseHeroAdapter after the base class's teardown.
        BaseHeroAdapter.clearPool()
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    /**
     * ViewPager callback. It keeps currentPosition and the title in step with the selected page.
     */
    override fun onPageSelected(position: Int) {
        currentPosition = position
        binding.titleText.text =
            getString(R.string.detail_image_label, currentPosition + 1, itemCount)
    }

    /**
     * A single tap on a zoomable image toggles the title and button, the same as a container tap.
     */
    override fun onSingleTapTouchImageView() {
        toggleChrome()
    }
}
