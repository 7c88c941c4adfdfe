/*
 * Shows one editorial article as a vertical list of sections, which a section adapter builds from
 * the detail result the view model publishes. onCreate reads the arguments and starts the load.
 * onViewCreated themes the toolbar, subscribes to the detail, related-load, event and tracking
 * streams, and replays any result already held, so a recreated view reuses the adapter it already
 * has. Section taps arrive through setSectionViewActions and either open the zoom screen, whose
 * returned image position scrolls the hero, or navigate for an action. A newsletter action by a
 * logged-out user is parked in the view model and replayed from onResume once the login state
 * allows it.
 */
package au.com.sollatra.buyingmodule.ui.editorial.detail

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.detail.button.tintMenuItemIcon
import app.dialog.ConfirmDialogBuilder
import app.events.EventObserver2
import app.events2.EventState
import app.extensions.applyFontToTitle
import app.extensions.disableTemporarily
import app.extensions.emptyString
import app.extensions.isNaturalRotation
import app.extensions.isNotNullOrEmpty
import app.extensions.isXLarge
import app.extensions.observeSafely
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupUpNavigation
import app.databinding.ListScreenBinding
import app.editorial.action.EditorialAction
import app.inappreview.InAppReviewManager
import app.math.MathUtils
import app.options.sheet.DialogNavigator
import app.resources2.ColorResources
import app.resources2.ExtendedResourceIds
import app.resources2.LargeResourceIds
import app.resources2.MenuResources
import app.resources2.ProfileAccessor
import app.resources2.StyleResources
import app.resources2.ViewIds
import app.result.ViewResult
import app.sectionview4.SectionViewActionsHolder
import experiment.ExperimentManager
import colors.ColorResolver
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppFeatures
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.viewModel.GenericSavedStateViewModelFactory
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.buyingmodule.ui.editorial.detail.viewmodel.EditorialDetailViewModel
import au.com.sollatra.buyingmodule.ui.editorial.detail.viewmodel.EditorialDetailViewModelFactory
import au.com.sollatra.buyingmodule.ui.stock.detail.zoom.ZoomViewPagerActivity
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.SelvoZoSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import au.com.sollatra.retailbasemodule.sectionview.SectionViewBaseAdapter
import au.com.sollatra.retailbasemodule.sectionview.sellevio.GalvaTorViewModel
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Instrumented
@AndroidEntryPoint
class EditorialDetailFragment : Hilt_EditorialDetailFragment(), SectionViewActionsHolder,
    Record3rdPartyTrackingListener {

    companion object {

        /**
         * Builds the fragment with its arguments bundle. A null currentPosition is stored as 0, so
         * "positionImage" always holds an int.
         */
        fun newInstance(
            networkId: String,
            stringArrayList: ArrayList<String> = arrayListOf(),
            currentPosition: Int? = 0,
            isLimited: Boolean = false,
        ) = EditorialDetailFragment().apply {
            arguments = Bundle().apply {
                putString("networkId", networkId)
                putStringArrayList("imageList", stringArrayList)
                putInt(
                    "positionImage", currentPosition.valueOrDefault(0)
                )
                putBoolean("isLimited", isLimited)
            }
        }

    }

    @Inject
    lateinit var editorialDetailViewModelFactory: EditorialDetailViewModelFactory

    /**
     * Created lazily on first access, which happens in onCreate, by wrapping the injected factory
     * in a saved-state factory owned by this fragment. The injected factory must therefore already
     * be set when onCreate first touches the view model.
     */
    private val editorialDetailViewModel: EditorialDetailViewModel by viewModels {
        GenericSavedStateViewModelFactory(
            editorialDetailViewModelFactory, this
        )
    }

    private val sortMethodViewModel: SortMethodViewModel by viewModels()

    private val galvaTorViewModel: GalvaTorViewModel by viewModels()

    /**
     * Built by setupAdapter only on a full rebuild and kept across view recreation. This lets
     * setupRecyclerView attach the same adapter to a new RecyclerView without rebuilding the
     * sections.
     */
    private var sectionAdapter: SectionViewBaseAdapter? = null
    private var isLimited: Boolean = false
    private var initialImagePosition: Int = 0
    private var mediaGalleryTracking: TrackingViewData? = TrackingViewData()
    /**
     * Both items are looked up by setupMenuItems after the toolbar menu is inflated. They stay
     * null until then, and every use goes through safe calls.
     */
    private var shareMenuItem: MenuItem? = null
    private var actionMenuItem: MenuItem? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Every later access uses safe calls, so
     * callbacks that arrive after the view is gone do nothing, except the Error branch's forced
     * errorView.
     */
    private var binding: ListScreenBinding? = null

    private var layoutManager: WrapContentLinearLayoutManager? = null

    /**
     * Colors are resolved from the view's current context on each call, which is why
     * onConfigurationChanged calls this again. Menu icons are tinted only if setupMenuItems has
     * already created the items.
     */
    private fun applyThemeColors() {
        binding?.let { b ->
            val ctx = b.root.context
            b.toolbar.setBackgroundColor(ColorResolver.getColor(ctx, ColorResources.toolbarBackground))
            b.toolbar.setTitleTextColor(ColorResolver.getColor(ctx, ColorResources.toolbarContent))
            shareMenuItem?.tintMenuItemIcon(ColorResolver.getColor(ctx, ColorResources.menuIconTint))
            actionMenuItem?.tintMenuItemIcon(ColorResolver.getColor(ctx, ColorResources.menuIconTint))
            b.recyclerView.setBackgroundColor(ColorResolver.getColor(ctx, ColorResources.screenBackground))
            b.contentLayout.setBackgroundColor(ColorResolver.getColor(ctx, ColorResources.screenBackground))
        }
    }

    /**
     * Shows a dialog with the message from a successful related load, but only while the view
     * model's newsletterSubscribed flag is set. The flag is cleared before the dialog is shown, so
     * a second Success delivery does not show it again. Pressing OK cancels the dialog and sets
     * the view model's loading flag. With no context the builder is null and nothing is shown, but
     * the flag is still cleared.
     */
    private fun showErrorDialog(message: String?) {
        if (editorialDetailViewModel.newsletterSubscribed) {
            val dialog: AlertDialog.Builder? = this.context?.let { context ->
                ConfirmDialogBuilder(context, StyleResources.alertDialogStyle)
                    .setTitle((getString(ExtendedResourceIds.newsletterDialogTitle)))
                    .setMessage(message)
                    .setPositiveButton(getString(ExtendedResourceIds.dialogOk)) { dialog, _ ->
                        dialog.cancel()
                        editorialDetailViewModel.loading = true
                    }
            }
            editorialDetailViewModel.newsletterSubscribed = false
            dialog?.show()
        } else return
    }

    private fun loadDetail() {
        editorialDetailViewModel.loadDetail()
    }

    /**
     * Clears and re-inflates the toolbar's own menu, not the menu passed to onCreateOptionsMenu,
     * then hides both items. Visibility of the share item is restored later through
     * setMenuItemsVisible.
     */
    private fun setupMenuItems() {
        binding?.toolbar?.menu?.clear()
        binding?.toolbar?.inflateMenu(MenuResources.editorialDetailMenu)
        shareMenuItem = binding?.toolbar?.menu?.findItem(ViewIds.menuShare)
        shareMenuItem?.setVisible(false)

        actionMenuItem = binding?.toolbar?.menu?.findItem(ViewIds.menuOpenLink)
        actionMenuItem?.setVisible(false)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // canSubscribe is set by the Placeholder and NoAction section actions. On tablets without
        // a placeholder, every item is refreshed once more after 10 ms, through a Handler on the
        // current thread's looper.
        if (context.isTablet() && !editorialDetailViewModel.canSubscribe) {
            Handler().postDelayed({
                sectionAdapter?.notifyItemsChanged()
            }, 10)
        }
        // Only items in the visible range, widened by the view model's margins, are refreshed at
        // once. Positions at or past the adapter's list size are skipped, so a range of 3..12 over
        // a 10-item list notifies positions 3 to 9.
        getVisibleItemRange().let {
            for (pos in it.first..it.second) {
                if (pos < (sectionAdapter?.itemList?.size ?: 0)) {
                    sectionAdapter?.notifyItemChanged(pos)
                }
            }
        }
        applyThemeColors()
        // Re-applies the toolbar title color, which depends on rotation and screen size.
        initToolbar()
    }

    override fun isFullScreen(): Boolean = false

    override fun layoutId(): Int = LargeResourceIds.fragmentEditorialDetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Arguments are read before loadDetail, so the view model's tracking key already holds the
        // networkId when the load starts. The menu LiveData is observed with the fragment as owner
        // because no view lifecycle exists yet, so the observer outlives view recreation.
        readArguments()
        loadDetail()
        editorialDetailViewModel.canShowItemMenuLiveData.observe(this) { show ->
            setMenuItemsVisible(show)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // Items are recreated hidden, then setItemMenuVisible is called without an argument. Later
        // values on canShowItemMenuLiveData reach the new share item through setMenuItemsVisible.
        setupMenuItems()
        editorialDetailViewModel.setItemMenuVisible()

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ListScreenBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // When in-app review is enabled, Idle is published on final destruction. This is done in
        // onDestroy rather than onDestroyView, so a mere view recreation does not publish it.
        if (AppFeatures.isInAppReviewEnabled()) {
            InAppReviewManager.publishEvent(EventState.Idle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the old RecyclerView lets go
        // of it. The adapter itself stays in sectionAdapter for the next view.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        item.disableTemporarily()

        when (item.itemId) {
            ViewIds.menuOpenLink -> {
                editorialDetailViewModel.openWebLink()
                return true
            }

            ViewIds.menuShare -> {
                editorialDetailViewModel.shareArticle()
                // Sharing is tracked only when the view model returns share view data. If
                // shareItemAction is null, the tracker receives null tracking data.
                editorialDetailViewModel.getShareViewData()?.let {
                    editorialDetailViewModel.baseTracker.track(it.shareItemAction?.trackingViewData)
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        val vm = editorialDetailViewModel
        val profile = context?.let { ProfileAccessor.getActiveProfile(it) }
        // If an active profile exists and its login state equals wasLoggedIn, the screen normally
        // stays as it is. It reloads only when an action is parked (hasPriceInfo) and the current
        // profile is logged in. A null profile or a changed login state always falls through to
        // the reload below.
        if (profile != null && vm.wasLoggedIn == profile.isLoggedInUser()) {
            // Login state unchanged: reload only when a pending action now has a logged-in user
            if (!vm.hasPriceInfo) return
            val currentProfile = context?.let { ProfileAccessor.getActiveProfile(it) }
            if (currentProfile == null || !currentProfile.isLoggedInUser()) return
        }
        vm.saved = true
        val av = vm.selraNo
        // A parked action is replayed through the view model instead of a plain reload. Example: a
        // logged-out user taps a newsletterSignup section, handleActionClick stores it and
        // navigates away; back here logged in, this line sends it. hasPriceInfo is cleared when
        // the next Success result is handled.
        if (vm.hasPriceInfo && av != null) editorialDetailViewModel.handleActionClick(av)
        else editorialDetailViewModel.loadDetail()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Whatever getViewState returns is written under "VIEW_STATE" as a Serializable.
        outState.putSerializable("VIEW_STATE", editorialDetailViewModel.getViewState())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogInstrumentation.e("position", data.toString())
        // The request code is not checked. Any RESULT_OK with an intent scrolls the hero to its
        // "positionImage" extra, defaulting to 0. Zoom screens are started with request code 123
        // in setSectionViewActions, and a cancel is only logged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.let {
                    val position = it.getIntExtra("positionImage", 0)
                    sectionAdapter?.scrollHeroToPosition(position)
                }
            }
            Activity.RESULT_CANCELED -> {
                LogInstrumentation.e("Result CANCEL", "TRUE")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeColors()
        initToolbar()
        setupObservers()
        view.applyVerticalInsetPadding()
        (editorialDetailViewModel.resultLiveData.value)?.let {
            handleEditorialDataState(it, true)
        }
    }

    /**
     * Every observer registered here is bound to viewLifecycleOwner, so this must run after the
     * view exists, and each recreated view subscribes afresh.
     */
    private fun setupObservers() {
        observeDetailResult()
        observeTracking()
        observeEvents()
        observeLoadState()
    }

    private fun initToolbar() {
        // The back-press callback and the navigation icon both pop the navigation back stack. The
        // callback is registered with viewLifecycleOwner, so it is removed together with the view.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
        binding?.let { b ->
            val toolbar = b.toolbar
            toolbar.setupUpNavigation(requireActivity())
            toolbar.applyFontToTitle(requireActivity(), ColorResources.toolbarContent)
            // Tablets outside their natural rotation, and extra-large screens, get the tablet
            // title color. Everyone else keeps the color the font helper applied.
            if (requireActivity().isTablet() && !requireActivity().isNaturalRotation()) {
                toolbar.setTitleTextColor(
                    ColorResolver.getColor(
                        requireContext(), ColorResources.tabletToolbarTitle
                    )
                )
            } else if (requireActivity().isXLarge()) {
                toolbar.setTitleTextColor(
                    ColorResolver.getColor(
                        requireContext(), ColorResources.tabletToolbarTitle
                    )
                )
            }
            // Tapping the toolbar scrolls the list smoothly back to the first section.
            toolbar.setOnClickListener {
                binding?.recyclerView?.smoothScrollToPosition(0)
            }
            toolbar.title = String.emptyString()
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

        }
    }

    /**
     * Only the share item follows this flag. The open-link item is hidden by setupMenuItems and
     * showLoadingView and is never shown again here.
     */
    private fun setMenuItemsVisible(
        showItems: Boolean,
    ) {
        shareMenuItem?.setVisible(showItems)
    }

    private fun readArguments() {
        arguments?.apply {
            // A missing networkId writes String.emptyString() into the tracking key instead. A
            // missing "positionImage" leaves the initial position at 0, and an absent tracking
            // extra leaves mediaGalleryTracking null.
            editorialDetailViewModel.getTrackingKey().value = getString("networkId") ?: String.emptyString()
            mediaGalleryTracking = getSerializable(
                "mediaGalleryTracking"
            ) as TrackingViewData?
            initialImagePosition = getInt("positionImage", 0)
        }
    }

    /**
     * A logged-in user's action goes straight to the view model. Otherwise the action is parked,
     * with hasPriceInfo true and selraNo stored, before navigating for it, so onResume can replay
     * it on return.
     */
    private fun handleActionClick(selraNo: SelraNo?) {
        val activeProfileInfo = context?.let { ProfileAccessor.getActiveProfile(it) }?.isLoggedInUser()
        if (activeProfileInfo.isNonNullTrue()) {
            editorialDetailViewModel.handleActionClick(selraNo)
        } else {
            editorialDetailViewModel.hasPriceInfo = true
            editorialDetailViewModel.selraNo = selraNo
            navigateForAction(
                selraNo,
                fragment = this,
            )
        }
    }

    private fun observeEvents() {
        // Each OpenEditorialAction is tracked before navigation starts, so the click is recorded
        // even if navigation does nothing.
        editorialDetailViewModel.getActionLiveData().observe(
            viewLifecycleOwner,
            EventObserver2 { event ->
                when (event) {
                    is EditorialAction.OpenEditorialAction -> {
                        editorialDetailViewModel.trackClickAction(event.selraNo)
                        navigateForAction(
                            event.selraNo,
                            fragment = this@EditorialDetailFragment,
                        )
                    }
                }
            })
    }

    private fun observeDetailResult() {
        // Null states are ignored; each non-null result goes through handleEditorialDataState as a
        // fresh (not replayed) call.
        editorialDetailViewModel.resultLiveData.observeSafely(viewLifecycleOwner) { state ->
            state?.let {
                handleEditorialDataState(it)
            }
        }
    }

    private fun observeLoadState() {
        // Start shows the loading view and hides both menu items. Error goes to showErrorView.
        // Success only matters when a newsletter subscription is pending, in which case its
        // message is shown in the dialog.
        editorialDetailViewModel.getRelatedLiveData().observeSafely(viewLifecycleOwner) { state ->
            state?.let { result ->
                when (result) {
                    is ViewResult.Start -> {
                        showLoadingView()
                    }
                    is ViewResult.Error -> {
                        showErrorView(result.errorMessage)
                    }
                    is ViewResult.EmptyState -> {
                        showEmptyView()
                    }
                    is ViewResult.Success -> {
                        showErrorDialog(result.data?.message)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun observeTracking() {
        // Third-party tracking outcomes are only logged. Neither success nor failure changes the
        // screen.
        galvaTorViewModel.trackingResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Success -> {
                    LogInstrumentation.i(
                        "Record3rdPartyTracking", "Record3rdPartyTracking successfully sent"
                    )
                }
                is ViewResult.Error -> {
                    LogInstrumentation.e("Record3rdPartyTracking", result.errorMessage.toString())
                }

                else -> {}
            }
        }
    }

    /**
     * Maps a detail result onto the screen. Only Success sets showMenuItems, so every other state
     * ends with the share item hidden by the final setMenuItemsVisible call.
     */
    private fun handleEditorialDataState(
        data: ViewResult<DetailResultVD>,
        onCreateCall: Boolean = false,
    ) {
        var showMenuItems = false
        when (data) {
            is ViewResult.Start -> showLoadingView()

            is ViewResult.Success<DetailResultVD> -> {
                showMenuItems = true
                // Sections are rebuilt on every live delivery. On a replay from onViewCreated they
                // are rebuilt only if no full detail was built yet. Example: rotation with
                // hasFullDetail true skips this block and reuses sectionAdapter.
                if (!onCreateCall || !editorialDetailViewModel.hasFullDetail) {
                    val experiments = ExperimentManager
                    // The experiment is queried on every rebuild. The variation key is tracked
                    // even when variation_1 is off; with no key, "" is tracked.
                    val isVariationOne = experiments.isVariationEnabled(
                        "cars-android-editorial-stock-driver-test",
                        "variation_1"
                    )
                    val variationKey = experiments.getVariationKey("cars-android-editorial-stock-driver-test")

                    editorialDetailViewModel.trackOptimizelyVariant(variationKey ?: "")

                    if (isVariationOne) {
                        // Under variation_1 the list is copied so the related-stock section can be
                        // moved without touching the original. The result is written back into the
                        // detail data, so it persists for later replays.
                        val section = data.data.sections
                        if (section.isNotNullOrEmpty().isTrue()) {
                            // Moves the related stocks section to 40% of the article
                            data.data.sections = section?.toMutableList()?.let { sectionList ->
                                var relatedStockPosition = 0
                                var relatedStockSectionVD: SectionViewData? = null
                                // If several SelvoZoSectionViewData entries exist, the last one
                                // wins. Only that one is moved.
                                sectionList.forEachIndexed { index, sectionViewData ->
                                    if (sectionViewData is SelvoZoSectionViewData) {
                                        relatedStockPosition = index
                                        relatedStockSectionVD = sectionViewData
                                    }
                                }
                                // Integer division runs before the rounding, so the result is
                                // already truncated. Example: 10 sections give 4; 7 sections give
                                // 280 / 100 = 2.
                                val hatchPosition =
                                    (MathUtils.roundToInt((sectionList.size * 40 / 100).toDouble()))

                                // The section is removed before it is reinserted, and the target
                                // index is at most size minus one. Example: 7 sections with the
                                // related stock at 6 end with it at index 2 of 7.
                                if (relatedStockSectionVD != null) {
                                    sectionList.removeAt(relatedStockPosition)
                                }
                                relatedStockSectionVD?.let {
                                    sectionList.add(hatchPosition, it)
                                }
                                sectionList
                            }
                        }
                    }
                    setupAdapter(data.data)
                }
                // The RecyclerView is set up on every Success, including replays, because a
                // recreated view needs the adapter attached again.
                setupRecyclerView()
                editorialDetailViewModel.setItemMenuVisible(showMenuItems)
                // Clears any parked action, so the next onResume does not replay it again.
                if (editorialDetailViewModel.hasPriceInfo) {
                    editorialDetailViewModel.hasPriceInfo = false
                }
            }

            is ViewResult.Error -> {
                binding?.loadingIndicator?.setGone()
                binding?.errorView?.setVisible()
                // Shows the API error inside errorView, with back and retry callbacks. Retry only
                // sets the view model's loading flag.
                showApiError(
                    data.errorViewData,
                    true,
                    true,
                    binding?.errorView!!,
                    {
                        onBackClicked()
                    },
                    {
                        onRetryClicked()
                    })
            }

            is ViewResult.EmptyState -> showEmptyView()

            is ViewResult.SignOut -> {
                // Sign-out hides every state view but leaves the RecyclerView as it was.
                binding?.loadingIndicator?.setGone()
                binding?.emptyView?.setGone()
                binding?.errorView?.setGone()
            }

            else -> {}
        }
        setMenuItemsVisible(showMenuItems)
    }

    private fun setupRecyclerView() {
        // A new layout manager is created on each call because a LayoutManager can belong to only
        // one RecyclerView, and a recreated view brings a new one. The field always holds the
        // latest manager.
        layoutManager = WrapContentLinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        binding?.loadingIndicator?.setGone()
        binding?.emptyView?.setGone()
        binding?.errorView?.setGone()
        binding?.recyclerView?.setVisible()
        binding?.recyclerView?.setLayoutManager(this.layoutManager)
        binding?.recyclerView?.setAdapter(sectionAdapter)
        // Forces a full redraw, since the attached adapter may be the reused one from a previous
        // view.
        sectionAdapter?.notifyDataSetChanged()
    }

    private fun setupAdapter(searchResult: DetailResultVD?) {
        // A null result shows an error and leaves any existing adapter in place.
        if (searchResult == null) {
            showErrorView(getString(ExtendedResourceIds.editorialLoadError))
            return
        }
        arguments?.let {
            // isLimited is re-read from the arguments on each rebuild and defaults to false when
            // absent.
            isLimited = it.getBoolean("isLimited")
        }
        // This fragment is passed as the actions holder and as the third-party tracking listener.
        // Section taps therefore come back through setSectionViewActions, and impressions come
        // back through onImpressionUrl.
        sectionAdapter = SectionViewBaseAdapter(
            sectionViewDataList = searchResult.sections,
            fragment = this,
            context = activity,
            sectionViewActionsHolder = this@EditorialDetailFragment,
            record3rdPartyTrackingListener = this,
            lifeCycleLiveData = lifecycleLiveData(),
            screenName = "editorial",
            visibleFragmentLiveData = isVisibleFragmentLiveData(),
            isStockDetail = false,
            isLimited = isLimited
        )
        // Marks the detail as built, which lets replayed results skip the rebuild in
        // handleEditorialDataState.
        editorialDetailViewModel.hasFullDetail = true
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so both branches read the same positions.
     * With no layout manager, both ends stay 0 before the view model's margin functions adjust
     * them.
     */
    private fun getVisibleItemRange(): Pair<Int, Int> {
        var first = 0
        var last = 0
        when (val lm = binding?.recyclerView?.layoutManager) {
            is GridLayoutManager -> {
                first = lm.findFirstVisibleItemPosition()
                last = lm.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                first = lm.findFirstVisibleItemPosition()
                last = lm.findLastVisibleItemPosition()
            }
        }
        return Pair(
            editorialDetailViewModel.firstPositionWithMargin(
                first
            ), editorialDetailViewModel.lastPositionWithMargin(last)
        )
    }

    /**
     * Both menu items are hidden while loading. The share item returns only through
     * setMenuItemsVisible.
     */
    fun showLoadingView() {
        binding?.loadingIndicator?.setVisible()
        binding?.emptyView?.setGone()
        binding?.errorView?.setGone()
        actionMenuItem?.setVisible(false)
        shareMenuItem?.setVisible(false)
    }

    /**
     * Unlike the loading view, this leaves the menu items and the RecyclerView as they are.
     */
    fun showEmptyView() {
        binding?.loadingIndicator?.setGone()
        binding?.emptyView?.setVisible()
        binding?.errorView?.setGone()
    }

    // Intentionally does nothing on this screen
    override fun showErrorView(message: String?) {}

    override fun setSectionViewActions(sectionViewActions: SectionViewAction) {
        when (sectionViewActions) {
            is SectionViewAction.OpenMediaZoom -> {
                // The zoom activity is flagged as launched for result before starting. It receives
                // the tapped position, the hero data and its tracking; the chosen position comes
                // back in onActivityResult.
                ZoomViewPagerActivity.setLaunchedForResult(true)
                val intent = Intent(
                    context, ZoomViewPagerActivity::class.java
                )
                intent.putExtra("positionImage", sectionViewActions.position)
                intent.putExtra(
                    "heroData",
                    sectionViewActions.heroSectionViewData
                )
                intent.putExtra(
                    "mediaGalleryTracking",
                    sectionViewActions.heroSectionViewData?.trackingViewData
                )
                startActivityForResult(intent, 123)
            }

            is SectionViewAction.ClickAction -> {
                // Only newsletterSignup actions go through the login check and can be parked.
                // Every other action navigates directly, and any dialog it produces is shown
                // through parentFragmentManager.
                if (sectionViewActions.action?.actionType == "newsletterSignup") {
                    handleActionClick(sectionViewActions.action)
                } else {
                    navigateForAction(
                        selraNo = sectionViewActions.action,
                        showDialog = {
                            navigateDialog(it)
                        },
                        fragment = this,
                    )
                }
            }

            is SectionViewAction.Placeholder -> {
                activity?.window?.statusBarColor =
                    ColorResolver.getColor(requireContext(), ColorResources.statusBarPlaceholder)
                // A placeholder section tints the status bar and sets canSubscribe, which stops
                // the delayed full refresh in onConfigurationChanged. NoAction below reverses
                // both.
                editorialDetailViewModel.canSubscribe = true
            }

            is SectionViewAction.NoAction -> {
                activity?.window?.statusBarColor =
                    ColorResolver.getColor(requireContext(), ColorResources.statusBarDefault)
                editorialDetailViewModel.canSubscribe = false

            }
            is SectionViewAction.SingleImageFullScreenAction -> {
                ZoomViewPagerActivity.setLaunchedForResult(true)
                val intent = Intent(
                    context, ZoomViewPagerActivity::class.java
                )
                intent.putExtra("positionImage", sectionViewActions.position)
                // A single image is sent as a one-element image list. If the section has no url,
                // the list still has one element, and it is null.
                intent.putExtra("imageList", arrayListOf(sectionViewActions.sectionViewData?.url))
                startActivityForResult(intent, 123)
            }

            else -> {}
        }
    }

    private fun navigateDialog(it: DialogFragment) {
        // Dialogs go on the parent fragment's manager, not this fragment's child manager.
        DialogNavigator.show(it, parentFragmentManager)
    }

    override fun tagName(): String {
        return "EditorialDetailFragment"
    }

    override fun onApiError(apiErrorViewData: APIErrorViewData) {
        // The empty view is made visible before the base handling runs.
        binding?.emptyView?.setVisible()
        super.onApiError(apiErrorViewData)
    }

    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    private fun onRetryClicked() {
        editorialDetailViewModel.loading = true
    }

    override fun onImpressionUrl(impressionUrl: String) {
        // Each impression URL from the adapter is posted through the tracking view model.
        // observeTracking logs the outcome.
        galvaTorViewModel.postRecord3rdPartyTracking(impressionUrl)
    }
}
