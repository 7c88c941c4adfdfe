/*
 * Runs the home screen: it asks HomeViewModel for home data, shows a loading, error or empty view,
 * or binds the returned sections into a RecyclerView. Results arrive through the homeState
 * LiveData, go through handleHomeState, and on success bindHomeData builds a new
 * HomeSectionAdapter. Custom ad results from customAds then patch items in that adapter's list in
 * place. The view model fields pendingFlag, adsLoading and tabId outlive view recreation and
 * decide whether loadInitialData replays the cached state or fetches again. Child fragments are
 * detached in onPause and re-attached in onResume, and view-bound references are dropped in
 * onDestroyView.
 */
package au.com.sollatra.buyingmodule.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.attachTouchAndScrollListeners
import au.com.sollatra.basemodule.util.getFragmentScreenWidthDp
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.action.showlisting.ShowListingActionVD
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.buyingmodule.navigationmanager.router
import au.com.sollatra.buyingmodule.ui.home.model.HomeDataView
import au.com.sollatra.buyingmodule.ui.home.viewmodel.HomeViewModel
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements.ShowRefinementsActionVD
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import au.com.sollatra.retailbasemodule.sectionview.sellevio.GalvaTorViewModel
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD
import au.com.sollatra.retailbasemodule.utils.ZenbeTecType
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeFragmentBinding
import app.options.sheet.DialogNavigator
import app.error.mapping.ErrorViewActions
import app.events2.DeepLinkEvents
import app.extensions.observeSafely
import app.extensions.setGone
import app.extensions.setRefreshColors
import app.extensions.setVisible
import java.time.LocalDate
import java.time.Period
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import app.prefs.AppSettings
import app.result.ViewResult
import sectionadapter.HomeSectionAdapter
import app.sectionview4.SectionViewActionsHolder
import app.locator.ServiceLocator
import colors.ColorResolver
import app.resources2.ColorResources
import app.resources2.ExtendedResourceIds
import app.resources2.LargeResourceIds
import app.resources2.ProfileAccessor

/**
 * The fragment passes itself to HomeSectionAdapter, so section clicks come back through
 * setSectionViewActions and ad impression URLs through onImpressionUrl.
 */
@Instrumented
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), SectionViewActionsHolder, Record3rdPartyTrackingListener {

    /**
     * Scoped to this fragment, so its fields survive onDestroyView and configuration changes; the
     * session checks in onViewCreated and onResume compare against values stored here.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    private val sortMethodViewModel: SortMethodViewModel by viewModels()

    /**
     * Set in onViewCreated and cleared in onDestroyView; after that every binding?. call in a late
     * callback does nothing.
     */
    private var binding: HomeFragmentBinding? = null

    private val galvaTorViewModel: GalvaTorViewModel by viewModels()
    /**
     * Filled by saveChildFragments in onPause and emptied by detachChildFragments in onResume.
     */
    private val pendingFragments = mutableListOf<Fragment>()
    /**
     * Kept so bindHomeData can remove the previous listener before adding a new one; otherwise
     * each rebind would stack another listener on the same RecyclerView.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    override fun layoutId(): Int = LargeResourceIds.homeFragmentLayout

    override fun isFullScreen(): Boolean = true

    override fun tagName(): String = "HomeFragment"

    private var layoutManager: LinearLayoutManager? = null
    private var adapter: HomeSectionAdapter? = null
    /**
     * Screen width in dp recorded at the last bind; 0 means no bind has happened yet, and the
     * layout listener ignores changes while it is 0.
     */
    var gridWidth: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Drops every reference tied to the destroyed view so the adapter, layout manager and binding
     * are not held past the view's life.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        layoutChangeListener = null
        layoutManager = null
        adapter = null
        binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any visible empty, error or loading view is hidden before the result code is checked.
        hideAllViews()
        when (resultCode) {
            // Only RESULT_OK is handled, and only by adding a breadcrumb to the Crashlytics log.
            Activity.RESULT_OK -> {
                FirebaseCrashlytics.getInstance()
                    .log("The result of the activity was called on a empty block")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Child fragments are detached before the pause completes; onResume re-attaches the same
        // instances.
        saveChildFragments(childFragmentManager)
        // Paired with MobileCore.lifecycleStart at the end of onResume.
        MobileCore.lifecyclePause()
    }

    /** Saves active child fragments and detaches them to be re-attached in onResume */
    private fun saveChildFragments(fm: FragmentManager) {
        // Each child gets its own transaction, and commit schedules it rather than running it at
        // once.
        fm.fragments.forEach { fragment ->
           fm.beginTransaction().detach(fragment).commit()
            pendingFragments.add(fragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Colors are resolved again on every resume, so a theme change made while paused shows on
        // return.
        binding?.let {
            it.root.setBackgroundColor(ColorResolver.resolve(it.root.context, ColorResources.background))
            it.errorView.setBackgroundColor(ColorResolver.resolve(it.root.context, ColorResources.background))
        }
        detachChildFragments(childFragmentManager)

        // True when the login state stored in adsLoading still matches the session, false on a
        // mismatch, and null when there is no context.
        val isCurrentLoiggedInState = context?.let { ProfileAccessor.getSessionApi(it) }?.let {
            sessionApi -> homeViewModel.adsLoading == sessionApi.isLoggedInUser()
        }
        // Example: home loaded while logged out (adsLoading false), the user logs in elsewhere and
        // comes back; the values differ, so the flag is set, adsLoading becomes true and
        // loadInitialData fetches fresh data instead of replaying the cached state.
        if(isCurrentLoiggedInState == true) {
            adapter?.notifyDataSetChanged()
        } else {
            homeViewModel.pendingFlag = true
            homeViewModel.adsLoading = context?.let{ProfileAccessor.getSessionApi(it)
            }?.isLoggedInUser() ?: false
            loadInitialData()
        }
        // Reports the resume to the Adobe SDK after any reload has been started.
        MobileCore.lifecycleStart(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before initToolbar, observeViewModel and setupRecyclerView run,
        // since all three reach views through it.
        binding = HomeFragmentBinding.bind(view)
        initToolbar()
        observeViewModel()
        setupRecyclerView()
        binding?.let { homeBinding ->
            if(homeViewModel.tabId.isNullOrEmpty()) {
                homeViewModel.tabId = context?.let { context ->
                    ProfileAccessor.getSessionApi(context)
                }?.platform
            }
            // A null pendingFlag means no view has been created for this view model yet, so the
            // first load is marked pending and the current login state is recorded.
            if (homeViewModel.pendingFlag == null) {
                homeViewModel.pendingFlag = true
                homeViewModel.adsLoading = context?.let { context ->
                    ProfileAccessor.getSessionApi(
                        context
                    )
                }?.isLoggedInUser() ?: false
            } else {
                // A reload is needed when the login state or the platform differs from the values
                // stored when home data was last requested.
                val shouldResetPending = context?.let { ProfileAccessor.getSessionApi(it) }?.let {
                    sessionApi -> homeViewModel.adsLoading !=sessionApi.isLoggedInUser()
                        || homeViewModel.tabId != context?.let { context ->
                        ProfileAccessor.getSessionApi(
                            context
                        )
                    }?.platform
                }
                // Without a session to compare against, the home data is reloaded as well
                if(shouldResetPending != false) {
                    // Setting pendingFlag makes the loadInitialData call below fetch rather than
                    // replay, and storing the current session values makes the next comparison
                    // start from this load.
                    homeViewModel.pendingFlag = true
                    homeViewModel.adsLoading = context?.let { context ->
                        ProfileAccessor.getSessionApi(
                            context
                        )
                    }?.isLoggedInUser() ?: false
                    homeViewModel.tabId = context?.let {
                        ProfileAccessor.getSessionApi(
                            it
                        )
                    }?.platform
                }
            }

            // Binds the view model into the layout's data binding variables.
            homeBinding.setHomeViewModel(homeViewModel)
            val swipeRefreshLayout = homeBinding.swipeRefresh
            swipeRefreshLayout.apply { activity?.setRefreshColors(swipeRefreshLayout)}
            // A swipe calls fetchHomeData(false), unlike the first load in requestHomeData, which
            // passes true.
            swipeRefreshLayout.setOnRefreshListener { refreshHome() }
        }
        // Runs after the homeState observer is registered, so a replayed state and a fresh fetch
        // both reach handleHomeState.
        loadInitialData()
        observeCustomAds()
        binding?.recyclerView?.let { it.attachTouchAndScrollListeners() }

        // The event holder comes from ServiceLocator rather than injection, and the observer is
        // tied to the view's lifecycle.
        ServiceLocator.get(DeepLinkEvents::class.java).deepLinkEvent().observe(viewLifecycleOwner) {
            if (!it.isOpened) {
                it.isOpened = true // When configuration changes we do not repeat the deep link action
                handleDeepLink(it.selraNo, it.from)
            }
        }
    }

    /**
     * Hides the activity's action bar title and sets the header image from the resource id the
     * session provides as screenDensity.
     */
    private fun initToolbar() {
        val toolbar = activity?.let { it.actionBar }
        toolbar?.setDisplayShowTitleEnabled(false)
        binding?.image?.setImageResource(context?.let { ProfileAccessor.getSessionApi(it) }?.screenDensity!!)
    }

    /**
     * Replays the cached state only when one exists and no reload is pending; otherwise it
     * requests new data and clears the pending flag.
     */
    private fun loadInitialData() {
        if (homeViewModel.homeState.value != null && homeViewModel.pendingFlag == false) {
            // The cast is needed because homeState's value is read directly rather than through
            // the observer.
            handleHomeState(homeViewModel.homeState.value as ViewResult<HomeDataView>)
        } else {
            requestHomeData()
            // The flag is cleared after the request starts, so a later onViewCreated with the same
            // session replays the result instead of fetching again.
            homeViewModel.pendingFlag = false
        }
    }

    private fun requestHomeData() {
        homeViewModel.fetchHomeData(true)
    }

    private fun setupRecyclerView() {
        // The adapter is not created here; it is created and attached only when data is bound in
        // bindHomeData.
        layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.layoutManager = layoutManager
    }

    /**
     * A null argument means there is nothing to show, so the empty view appears instead of the
     * error view; in both cases the swipe spinner is stopped.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        binding?.swipeRefresh?.isRefreshing = false
        if (apiErrorViewData == null) {
            showEmptyView()
        } else {
            binding?.errorView?.setVisible()
            binding?.loadingIndicator?.setGone()
            // The error view always offers retry and never offers contact, whatever the incoming
            // data says.
            apiErrorViewData.showRetry = true
            apiErrorViewData.showContact = false
            binding?.errorView?.setData(apiErrorViewData)
            binding?.errorView?.setErrorClickHandler(object : ErrorViewActions {
                override fun showRetry(view: View, error: APIErrorViewData) {
                    // Retry uses the same false argument as a pull-to-refresh.
                    homeViewModel.fetchHomeData(false)
                }
            })
        }
        // Forces the binding to apply pending view changes right away rather than on the next
        // frame.
        binding?.executePendingBindings()
    }


    /**
     * Called by the adapter for each impression URL; the result comes back through
     * observeTrackingResult and is only logged.
     */
    override fun onImpressionUrl(impressionUrl: String) {
        galvaTorViewModel.postRecord3rdPartyTracking(impressionUrl)
    }

    private fun observeCustomAds() {

        // Null ads are skipped. Each ad is applied to the adapter as it is now, so the header and
        // tab cases change nothing until bindHomeData has created an adapter.
        homeViewModel.customAds.observe(viewLifecycleOwner) { customAds ->
            customAds.filterNotNull().forEach { customAd -> applySelleVio(customAd) }
        }
    }

    private fun observeViewModel() {
        val localhomeState = homeViewModel.homeState

        localhomeState.observe(viewLifecycleOwner) { state ->

            if (!homeViewModel.fetching) {
                handleHomeState(state)
            }
        }
        observeTrackingResult()
    }

    private fun observeTrackingResult() {
        // Only success and error are logged, and any other result is ignored.
        galvaTorViewModel.trackingResult.observeSafely(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Success<*> -> LogInstrumentation.i("Record3rdPartyTracking", "Record3rdPartyTracking successfully sent")

                is ViewResult.Error<*> ->
                    LogInstrumentation.e("Record3rdPartyTracking", "${result.errorMessage}")

                else -> {}
            }
        }
    }

    /**
     * Each state maps to one view: Start to loading, Error to the error view, Success to the bound
     * sections, and EmptyState to the empty view through showApiError(null).
     */
    private fun handleHomeState(state: ViewResult<HomeDataView>) {

        when (state) {
            is ViewResult.Start -> {
                showLoadingView()
            }

            is ViewResult.Error -> {
                showApiError(state.errorViewData)
            }

            is ViewResult.Success -> {
                showHomeData(state.data)
            }

            is ViewResult.EmptyState -> {
                showApiError(null)
            }

            else -> {}
        }
    }


    /**
     * Each fragment saved in onPause is attached in its own transaction, and the list is cleared
     * so a later resume does not attach them again.
     */
    private fun detachChildFragments(fm: FragmentManager) {

        // Re-attaches every fragment detached in onPause.
        pendingFragments.forEach {
            fm.beginTransaction()
                .attach(it)
                .commit()
        }

        pendingFragments.clear()
    }

    private fun showHomeData(homeDataView: HomeDataView?) {
        try {
            // A null result returns early, but the finally block still hides the loading
            // indicator.
            if (homeDataView == null) {
                return
            } else if (homeDataView.sections == null) {
                // A result with no sections list is treated as a load error, not as an empty list.
                showErrorView(getString(ExtendedResourceIds.homeLoadError))
            } else {
                binding?.swipeRefresh?.isRefreshing = false
                binding?.errorView?.setGone()
                bindHomeData(homeDataView)
            }
        } finally {
            // Runs on every path, including the early return and any exception from binding.
            binding?.loadingIndicator?.setGone()
        }
    }

    private fun bindHomeData(homeDataView: HomeDataView?) {
        binding?.apply {
            // setHasFixedSize is set on each bind, before a new adapter replaces any earlier one.
            recyclerView.setHasFixedSize(true)
            // A new adapter is built for every successful result, so patches made earlier by
            // applySelleVio to the old item list are not carried over.
            adapter = HomeSectionAdapter(
                homeDataView?.sections, this@HomeFragment,
                this@HomeFragment, trackingListener = this@HomeFragment
            )
            recyclerView.adapter = adapter
            // Records the width at bind time, which the layout listener compares against.
            gridWidth = this@HomeFragment.getFragmentScreenWidthDp().toInt()
            layoutChangeListener?.let { recyclerView.removeOnLayoutChangeListener(it) }
            val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                val screenWidth = this@HomeFragment.getFragmentScreenWidthDp().toInt()
                // Example: bound at 360 dp, then the layout changes to 640 dp; gridWidth becomes
                // 640 and the adapter is refreshed, and later layouts at 640 dp return early.
                if (gridWidth == 0 || (gridWidth == screenWidth)) {
                    return@OnLayoutChangeListener
                }
                gridWidth = screenWidth
                (recyclerView.adapter as? HomeSectionAdapter)?.refreshAdapter()
            }
            layoutChangeListener = listener
            recyclerView.addOnLayoutChangeListener(listener)
            executePendingBindings()
        }
    }

    /**
     * Started by the swipe listener set in onViewCreated.
     */
    private fun refreshHome() {
        homeViewModel.fetchHomeData(false)
    }

    private fun applySelleVio(selleVioViewData: SelleVioViewData) {
        // Ads are placed by their template type; types not listed here are ignored.
        when (selleVioViewData.templateType) {
            ZenbeTecType.UNMISSABLE -> showUnmissableAd(selleVioViewData)
            // The ad is attached to the first home header section, and that section is then
            // written at the ad's positionList index; notifyItemChanged runs for that index even
            // when no header was found.
            ZenbeTecType.HOME_HERO -> {
                val vd = (adapter?.itemList)?.filterIsInstance<HomeHeaderSectionVD>()?.firstOrNull()
                vd?.selleVioViewData = selleVioViewData
                selleVioViewData.positionList?.toInt()?.let { position ->
                    vd?.let {
                        adapter?.itemList?.set(position, it)
                    }
                    adapter?.notifyItemChanged(position)
                }
            }
            // The ad itself replaces the adapter item at its positionList index.
            ZenbeTecType.CAR_OF_WEEK -> {
                selleVioViewData.positionList?.toInt()
                    ?.let { position ->
                        adapter?.itemList?.set(position, selleVioViewData)
                        adapter?.notifyItemChanged(position)
                    }
            }
            ZenbeTecType.BODY_DRIVER_AD -> {
                val vd = (adapter?.itemList)?.filterIsInstance<TabListSectionVD>()?.firstOrNull()
                // The ad goes on the first tab item whose sectionType contains "homeTabItemOrAd",
                // inside the first tab of type "bodyStyle". The tab list section is then placed at
                // the ad's position.
                vd?.tabViewDataList?.filter { (it.itemType == "bodyStyle") }
                    ?.firstOrNull()?.tabItemViewDataList
                    ?.filter { (it.sectionType?.contains("homeTabItemOrAd") == true) }
                    ?.firstOrNull()?.googleDfpAd = selleVioViewData
                vd?.let {
                    selleVioViewData.positionList?.toInt()?.let { position ->
                        adapter?.itemList?.set(position, it)
                        adapter?.notifyItemChanged(position)
                    }
                }

            }

            else -> {}
        }
    }

    /**
     * Only click actions are handled; any other section action is ignored.
     */
    override fun setSectionViewActions(sectionViewActions: SectionViewAction) {
        when (sectionViewActions) {
            is SectionViewAction.ClickAction -> {

                // A refinements click sets fetching, so homeState updates that arrive afterwards
                // are not drawn by the observer.
                when (sectionViewActions.action) {
                    is ShowRefinementsActionVD -> {
                        homeViewModel.fetching = true
                    }
                    else -> {}
                }
                // Dialogs requested by the action are shown on the parent fragment manager.
                navigateForAction(
                    sectionViewActions.action,
                    showDialog = {
                        DialogNavigator.show(it, parentFragmentManager)
                    },
                    fragment = this,
                    router = router
                )
            }

            else -> {}
        }
    }

    override fun showErrorView(message: String?) {}

    /**
     * The ad is shown only when a native ad is present and the last close was on an earlier day.
     */
    private fun showUnmissableAd(unmissableJaldaDor: SelleVioViewData?) {
        val refreshToday = shouldRefreshToday()

        if (refreshToday && unmissableJaldaDor?.nativeAd != null) {
            val observableInt = ObservableInt()
            // Converts 50 dp to pixels for the page index; at a display density of 2.0 this gives
            // 100.
            observableInt.set(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 50f,
                resources.displayMetrics).toInt())
            binding?.apply {
                setPageIndex(observableInt)
                unmissableAds.apply {
                    this.bindViewData(unmissableJaldaDor, this@HomeFragment)
                    setVisible()
                }
            }
        }
    }

    /**
     * With no stored close date, the ad is shown.
     */
    private fun shouldRefreshToday(): Boolean {
        val adCloseDate = AppSettings.getUnmissableAdCloseDate()

        if (adCloseDate.isNullOrBlank()) {
            return true
        }

        // Parses the stored text as an ISO yyyy-MM-dd date, which throws if the text is in any
        // other format.
        val lastDate = LocalDate.parse(adCloseDate)
        val currentDate = LocalDate.now(ZoneOffset.UTC)

        // The whole number of days between the stored close date and today (UTC) is
        // compared. A close date of yesterday gives 1 and returns true; a close date of today
        // gives 0 and returns false.
        return ChronoUnit.DAYS.between(lastDate, currentDate).let {
            LogInstrumentation.d(
                " Diff Days",
                "$it"
            )
            // A close date later than today gives a negative count, so the method returns false.
            it > 0
        }
    }

    private fun handleDeepLink(deepLinkSelraNo: SelraNo?, from: String?) {
        // Push deep links navigate straight away; other sources first record the listing's sort.
        if (from == "deep_link_push") {
            deepLinkSelraNo?.let{
                navigateForAction(
                    selraNo = it,
                    showDialog = {
                        DialogNavigator.show(it, parentFragmentManager)
                    },
                    fragment = this,
                    router = router
                )
            }
        } else {
            // Runs only when the deep link carries an action.
            deepLinkSelraNo ?. let{
                trackShowListingAction(it)
                navigateForAction(
                    it,
                    showDialog = {
                        DialogNavigator.show(it, parentFragmentManager)
                    },
                    fragment = this,
                    router = router
                )
            }
        }
    }

    /**
     * Only ShowListingActionVD actions with a sort value mark an editorial sort; any other action
     * is ignored.
     */
    private fun trackShowListingAction(it: SelraNo?) {
        val showListingActionVM = (it as? ShowListingActionVD)
        if (showListingActionVM != null) {
            showListingActionVM.sort?.let {
                sortMethodViewModel.markEditorialSort(
                    ShowGroupItem(
                        value = it
                    )
                )
            }
        }
    }

    /**
     * Shows only the loading indicator; the empty and error views are hidden.
     */
    fun showLoadingView() {
        binding?.emptyView?.setGone()
        binding?.errorView?.setGone()
        binding?.loadingIndicator?.setVisible()
    }

    /**
     * Shows only the empty view; the error view and loading indicator are hidden.
     */
    fun showEmptyView() {
        binding?.emptyView?.setVisible()
        binding?.errorView?.setGone()
        binding?.loadingIndicator?.setGone()
    }

    /**
     * Hides all three state views without showing another; used when an activity result returns.
     */
    private fun hideAllViews() {
        binding?.emptyView?.setGone()
        binding?.errorView?.setGone()
        binding?.loadingIndicator?.setGone()
    }

    companion object
}
