/*
 * Shows editorial articles as a paged grid, driven by the fragment-scoped ListingViewModel and its
 * listingState LiveData. onCreate copies the listing type, the author flag and the search
 * predicate from the arguments into that view model. onViewCreated then registers observers,
 * builds the RecyclerView layout manager and adapter, and either fetches page one or replays a
 * state the view model already holds. Every state passes through handleDataStateListing, which
 * switches between the loading, content, empty and error views and appends each page to the shared
 * adapter. A global layout listener rebuilds the grid when the width changes, and a sticky footer
 * ad stays hidden for the rest of a day once the user closes it for a given make.
 */
package au.com.sollatra.buyingmodule.ui.editorial.result

import adpreferences.FooterAdPreferences
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.AppFeatures
import au.com.sollatra.basemodule.applyStyle
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.PaginationScrollListener
import au.com.sollatra.basemodule.util.applyDefaultSettings
import au.com.sollatra.basemodule.util.applyOpenTransition
import au.com.sollatra.basemodule.util.convertDpToPx
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.isValidString
import au.com.sollatra.basemodule.util.layoutManager.WrapContentWithoutPredictiveAnimationsGridLayoutManager
import au.com.sollatra.basemodule.util.orElse
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.viewModel.GenericSavedStateViewModelFactory
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.widget.adapter.CustomSpanSize
import au.com.sollatra.buyingmodule.R
import au.com.sollatra.buyingmodule.navigationmanager.defaultNavigationTag
import au.com.sollatra.buyingmodule.navigationmanager.navigateToAction
import au.com.sollatra.buyingmodule.navigationmanager.navigateWithAction
import au.com.sollatra.buyingmodule.navigationmanager.startActivityFromAction
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment
import au.com.sollatra.buyingmodule.ui.editorial.listing.ResultEditorialItemViewData
import au.com.sollatra.buyingmodule.ui.editorial.sortmethod.SortEditorialFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.buyingmodule.ui.stock.listing.ListingEvent
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel.ListingViewModel
import au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel.ListingViewModelFactory
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.BuySearchActivity
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel.SearchViewModel
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.ShowGroupItemListener as SortMethodListener
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioListener
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import au.com.sollatra.retailbasemodule.sectionview.sellevio.GalvaTorViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEditorialResultBinding
import app.result.ViewResult
import dialogs.showSafely
import app.checkagain.CheckAgainListener as EmptyViewListener
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import events.EventObserver
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.setGone as hide
import app.extensions.setVisible as makeVisible
import app.extensions.observeSafely as observeValue
import extensions.preventDoubleClick
import app.extensions.setRefreshColors
import extensions.setSafeOnClickListener
import extensions.setTextOrHide
import app.extensions.setupUpNavigation as setupNavigationBack
import extensions.setupNavigationClose
import app.extensions.setVisible as show
import app.extensions.showToast
import au.com.sollatra.basemodule.BaseFragment
import app.inappreview.InAppReviewManager
import app.action.ActionCallback
import predicate.PredicateListener
import appevents.ReviewPromptEvent as ReviewEvent
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import viewdata.ItemViewData
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Serves as the listener for the callbacks it wires up: the adapter's item clicks, the retry
 * buttons of the empty and error views, the sort dialog's selection, and the footer ad's link,
 * close and impression callbacks. Where two interfaces describe the same action, the overrides
 * near the end forward to one method, so each action is handled in one place.
 */
@AndroidEntryPoint
@Instrumented
class EditorialResultFragment :
    Hilt_EditorialResultFragment(),
    BuyResultAdapter.OnItemClickListener,
    EmptyViewListener,
    ErrorViewListener,
    SortMethodListener,
    SelleVioListener,
    PredicateListener,
    ActionCallback,
    Record3rdPartyTrackingListener {
    /**
     * Used only inside the viewModels delegate below, wrapped in GenericSavedStateViewModelFactory
     * with this fragment as the owner.
     */
    @Inject
    lateinit var listingViewModelFactory: ListingViewModelFactory

    /**
     * A single injected instance that setRenderer and changeRenderer configure again each time
     * they run; showListingView appends to its items list directly, and handleDataStateListing
     * clears that list for a first page.
     */
    @Inject
    lateinit var resultAdapter: BuyResultAdapter

    /**
     * Replaced by createLayoutManager on every setRenderer and changeRenderer call.
     * addScrollListeners dereferences it with !!, so it must be set before that method runs.
     */
    private var gridLayoutManager: WrapContentWithoutPredictiveAnimationsGridLayoutManager? = null
    /**
     * Stays null until onCreateOptionsMenu finds the sort item, so visibility values that arrive
     * before the menu exists have no effect.
     */
    private var sortMenuItem: MenuItem? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Most accesses use safe calls and do
     * nothing outside that window, but the Error branch of handleDataStateListing uses !! on it.
     */
    private var binding: FragmentEditorialResultBinding? = null
    /**
     * Remains 0 until setStickyFooterAd first records it. The layout change listener ignores
     * changes while it is 0, so adapter item sizes are refreshed only after a real height has been
     * stored.
     */
    var screenHeight = 0
    /**
     * Key under which FooterAdPreferences stores the date the footer ad was closed. It is set from
     * the ad's tags in setStickyFooterAd, and it is read by shouldShowFooterAd and
     * onCloseFooterClicked.
     */
    private var footerAdMake: String? = null
    /**
     * Last width acted on. It starts at 0, so the first layout pass with a positive width always
     * rebuilds the grid.
     */
    private var viewWidth = 0

    // Rebuilds the grid whenever the fragment's width changes
    private val globalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            // For example, a first pass at 1080 px rebuilds the grid and stores 1080. Later passes
            // at 1080 do nothing, and a rotation to 1920 px rebuilds the grid again. Passes with a
            // zero width, such as before the view has been measured, are skipped.
            if ((view?.width ?: 0) > 0 && view?.width != viewWidth) {
                viewWidth = view?.width ?: 0
                changeRenderer()
                setLinkButtonMargins()
            }
        }

    /**
     * Scoped to this fragment, so it survives view recreation. That is what lets loadInitialData
     * replay an earlier state instead of fetching again.
     */
    private val listingViewModel: ListingViewModel by viewModels {
        GenericSavedStateViewModelFactory(listingViewModelFactory, this)
    }
    /**
     * Activity-scoped, so the same instance is shared with other fragments of the same activity.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * Fragment-scoped. It posts ad impression URLs, and its result is only logged by
     * observeThirdPartyTracking.
     */
    private val galvaTorViewModel: GalvaTorViewModel by viewModels()
    /**
     * Activity-scoped, so a sort marked here is visible to other fragments of the same activity.
     */
    private val sortMethodViewModel: SortMethodViewModel by activityViewModels()

    override fun layoutId(): Int = R.layout.fragment_editorial_result

    override fun isFullScreen(): Boolean = false

    override fun tagName(): String = "EditorialResultFragment"

    /**
     * The tablet check comes first, so an author listing on a tablet gets an empty title and a
     * back arrow rather than the author title. Phones show the author title with a back arrow for
     * author listings, and otherwise a close icon with no title.
     */
    private fun initToolbar() {
        when {
            isTablet(context) -> {
                binding?.toolbar?.setTitle(String.empty())
                binding?.toolbar?.setupNavigationBack(requireActivity())
            }

            listingViewModel.isFromAuthor == true -> {
                binding?.toolbarTitle?.show()
                binding?.toolbarTitle?.setText(R.string.author_articles_title)
                binding?.toolbar?.setupNavigationBack(requireActivity())
            }

            else -> {
                binding?.toolbarTitle?.hide()
                binding?.toolbar?.setupNavigationClose(requireActivity())
            }
        }

        // A Toolbar holds a single navigation click listener, so this one, set after whichever
        // branch ran, is the one in effect. It pops back to the home destination of the current
        // graph and keeps that destination (inclusive is false). Under any other graph the click
        // does nothing.
        binding?.toolbar?.setNavigationOnClickListener {
            val graphId = findNavController().graph.id
            if (graphId == R.id.nav_editorial) {
                findNavController().popBackStack(R.id.editorial_home_fragment, false)
                return@setNavigationOnClickListener
            }
            if (graphId == R.id.nav_author_editorial) {
                findNavController().popBackStack(R.id.author_profile_fragment, false)
            }
        }
    }

    /**
     * Runs once from onViewCreated, before loadInitialData, so a first fetch started there already
     * has observers for its states and events.
     */
    private fun initObservers() {
        observeListingState()
        observeSortVisibility()
        observeThirdPartyTracking()
        observeListingEvents()
        observeSavedItems()
        observeStickyFooterAd()
    }

    /**
     * Every listing state, including replayed ones, goes through handleDataStateListing with
     * isOnViewCreatedCall left false.
     */
    private fun observeListingState() {
        listingViewModel.listingState.observe(viewLifecycleOwner) {
            handleDataStateListing(it)
        }
    }

    /**
     * A null value counts as hidden because of orFalse.
     */
    private fun observeSortVisibility() {
        listingViewModel.canShowItemMenuLiveData.observeValue(this) { isVisible ->
            sortMenuItem?.isVisible = isVisible.orFalse()
        }
    }

    /**
     * Only logs the outcome; states other than Success and Error are ignored.
     */
    private fun observeThirdPartyTracking() {
        galvaTorViewModel.trackingResult.observe(viewLifecycleOwner) { state ->
            if (state is ViewResult.Success) {
                LogInstrumentation.i("Record3rdPartyTracking", "Record3rdPartyTracking successfully sent")
            } else if (state is ViewResult.Error) {
                LogInstrumentation.e("Record3rdPartyTracking", state.error.toString())
            }
        }
    }

    /**
     * Translates one-off listing events into UI actions: footer loading indicators, screen
     * launches, the sort dialog, action navigation and footer ad links. Event types not listed
     * fall through to Unit.
     */
    private fun observeListingEvents() {
        listingViewModel.listingEvents.observe(
            viewLifecycleOwner,
            EventObserver { event: ListingEvent ->
                when (event) {
                    ListingEvent.ShowLoadingFooter -> resultAdapter.showLoadingFooter()

                    ListingEvent.HideLoadingFooter -> resultAdapter.hideLoadingFooter()

                    // The listing type and query go out under the same keys that onActivityResult
                    // reads back. Request code 900 must match the check there, or the refined
                    // predicate is dropped.
                    ListingEvent.OpenRefineSearch -> {
                        val intent = Intent(context, BuySearchActivity::class.java)
                        intent.putExtra("key_silo", listingViewModel.getListingType())
                        intent.putExtra("key_predicate", listingViewModel.getQuery())
                        // Result handled in onActivityResult
                        startActivityForResult(intent, 900)
                    }

                    is ListingEvent.ShowSortOptions -> {
                        // The dialog receives this fragment as its listener, so a selection
                        // arrives in onGroupItemSelected. If the fragment has no activity, no
                        // dialog is shown.
                        activity?.supportFragmentManager?.beginTransaction()?.let { transaction ->
                            val sortFragment =
                                SortEditorialFragment.newInstance(
                                    event.sortOptions,
                                    this,
                                    listingViewModel.getEditorialFilter(),
                                )
                            sortFragment.show(transaction, sortFragment.tagName())
                        }
                    }

                    is ListingEvent.OpenDetail -> {
                        // The view model is told it is navigating before the detail activity
                        // starts.
                        listingViewModel.setNavigating(true)
                        val intent = Intent(requireContext(), MainDetailActivity::class.java)
                        // event.item must be a ResultEditorialItemViewData, because this cast is
                        // unchecked. When the item has no action,
                        // SelraNo("editorialListingItemV1") is used. Null ids are dropped, so
                        // itemIds [a, null, b] becomes [a, b], and currentItem is the event's
                        // position.
                        val editorialItem = event.item as ResultEditorialItemViewData
                        intent.putExtra(
                            "mainActionType",
                            MainDetailsModel(
                                false,
                                editorialItem.action ?: SelraNo("editorialListingItemV1"),
                                editorialItem.id,
                                stringArrayList = ArrayList(editorialItem.itemIds?.filterNotNull() ?: emptyList()),
                                currentItem = event.position,
                            ),
                        )
                        startActivity(intent)
                        (activity as? AppCompatActivity)?.applyOpenTransition()
                    }

                    is ListingEvent.NavigateToAction -> {
                        // The click is tracked before navigating. A resolved fragment that is not
                        // a BaseFragment is not added, dialogs go to the parent fragment manager,
                        // and intents are handed to startActivityFromAction.
                        listingViewModel.trackClickAction(event.action)
                        navigateWithAction(
                            event.action,
                            { fragment -> (fragment as? BaseFragment)?.let { containerNavigator()?.addFragment(it) } },
                            { dialog -> dialog.showSafely(parentFragmentManager) },
                            { intent, isForResult -> startActivityFromAction(intent, isForResult) },
                            this,
                        )
                    }

                    is ListingEvent.FooterLinkClicked -> {
                        // The match is exact and case-sensitive, so any link type other than
                        // "internalURL", including a null one, opens as an external URL.
                        if (event.linkType == "internalURL") {
                            binding?.truskinFooterAdsView?.openInternalUrl()
                        } else {
                            binding?.truskinFooterAdsView?.openExternalUrl()
                        }
                    }

                    else -> Unit
                }
            },
        )
    }

    /**
     * Only the pair's first element is used, copied into a new mutable list for the adapter. A
     * null pair is ignored.
     */
    private fun observeSavedItems() {
        listingViewModel.savedItems.observe(viewLifecycleOwner) { pair ->
            if (pair != null) {
                resultAdapter.setSavedItems(pair.first.toMutableList())
            }
        }
    }

    /**
     * The header LiveData carries the sticky footer ad section. Null values leave the current
     * footer as it is.
     */
    private fun observeStickyFooterAd() {
        listingViewModel.getHeaderLiveData().observeValue(viewLifecycleOwner) { data ->
            if (data != null) {
                setStickyFooterAd(data)
            }
        }
    }

    /**
     * Requires gridLayoutManager to be set, because of the !!, so it runs only after
     * createLayoutManager. The first listener pages the listing, and the second records the first
     * visible position that changeRenderer and handleDataStateListing scroll back to.
     */
    @SuppressLint("CheckResult")
    private fun addScrollListeners() {
        binding?.carListingRecycler?.addOnScrollListener(
            object : PaginationScrollListener(gridLayoutManager!!) {
                // Paging stops once the view model reports no further pages.
                override fun hasMoreItems(): Boolean = listingViewModel.hasMorePages()

                // Only first-page loading counts as loading here; a page being appended does not.
                override fun isLoading(): Boolean = listingViewModel.isLoadingFirstPage()

                override fun loadMoreItems() {
                    if (!listingViewModel.isLoadingFirstPage()) {
                        listingViewModel.onLoadMore()
                        // The page number is read after onLoadMore has run, so it reflects any
                        // change onLoadMore made to the listing request.
                        listingViewModel.fetchListingData(
                            true,
                            listingViewModel.getListingRequest().pageNumber,
                            false,
                            requireContext(),
                        )
                    }
                }
            },
        )
        // The adapter's scroll state is reset each time listeners are attached to a new layout
        // manager.
        resultAdapter.resetScrollState()
        binding?.carListingRecycler?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    // Stored on every scroll callback, so the saved position tracks the latest
                    // first visible item. It falls back to 0 only when there is no layout manager.
                    listingViewModel.setSavedPosition(
                        gridLayoutManager?.findFirstVisibleItemPosition() ?: 0)
                }
            },
        )
    }

    /**
     * Used for paging errors: it stops the refresh spinner and shows a toast prefixed with "ERROR:
     * ", leaving the items already shown in place.
     */
    private fun showMessage(message: String) {
        binding?.swipeRefreshLayout?.isRefreshing = false
        activity?.showToast("ERROR: $message", 0)
    }

    /**
     * Appends a page to the adapter. Clearing for a first page is done by the caller. A null page
     * shows the generic error and an empty list shows the empty view, and neither changes the
     * adapter.
     */
    private fun showListingView(data: ListingDataView?) {
        binding?.loadingIndicator?.hide()
        if (data == null) {
            showErrorView(getString(R.string.generic_error_message))
            return
        }
        binding?.swipeRefreshLayout?.isRefreshing = false
        // Only a non-null, empty list counts as empty. A null resultList skips both this and the
        // append below, and only refreshes the menu.
        if (data.resultList?.isEmpty() == true) {
            showEmptyView()
            return
        }
        // For example, a first page of 20 followed by a second of 20 leaves 40 adapter items, and
        // 40 is stored as the listing count.
        data.resultList?.let { items ->
            resultAdapter.items.addAll(items)
            listingViewModel.setListingCount(resultAdapter.itemCount)
        }
        // Forces onCreateOptionsMenu to run again, which looks up sortMenuItem afresh and asks the
        // view model to update sort visibility.
        invalidateMenu()
    }

    /**
     * Sections that are not SelleVioViewData give a null cast, so there is no make,
     * shouldShowFooterAd returns false and the footer is hidden. The footer appears only when the
     * make has not been closed today and the ad carries a native ad.
     */
    private fun setStickyFooterAd(stickyFooterAd: SectionViewData) {
        val stickyBannerAdViewData = stickyFooterAd as? SelleVioViewData
        val make = stickyBannerAdViewData?.adTags?.get("make")?.toString()
        val marca = stickyBannerAdViewData?.adTags?.get("marca")?.toString()

        // The make key comes from the ad's make tag, with the marca tag passed to orElse as the
        // alternative.
        footerAdMake = make.orElse(marca)
        setLinkButtonMargins()

        binding?.let { footerBinding ->
            footerBinding.carListingRecycler.setHasFixedSize(true)

            val linkMargin = ObservableInt()

            // When the footer is shown, the recycler gets a 56 dp bottom margin. Every path that
            // hides the footer sets that margin back to 0.
            if (shouldShowFooterAd()) {
                // The fragment registers itself as the link listener and as the bindAd callback,
                // so link, close and impression callbacks come back to the overrides below.
                if (stickyBannerAdViewData?.nativeAd != null) {
                    linkMargin.set(convertDpToPx(56f))
                    footerBinding.setRecyclerBottomMargin(linkMargin)
                    footerBinding.linearTruskinFooterLayout.show()
                    val linkView = footerBinding.truskinFooterAdsView
                    linkView.linkButtonListener = this
                    linkView.bindAd(stickyBannerAdViewData, this)

                    // The background is tinted with the colour parseBrandColor returns for this
                    // ad, with truskin_footer_background passed as the fallback. Without a
                    // background drawable no tint is applied.
                    val background = footerBinding.linearTruskinFooterLayout.background
                    if (background != null) {
                        val drawable = DrawableCompat.wrap(background)
                        DrawableCompat.setTint(
                            drawable,
                            linkView.parseBrandColor(
                                stickyBannerAdViewData,
                                ContextCompat.getColor(requireContext(), R.color.truskin_footer_background),
                            ),
                        )
                    }

                    footerBinding.linearTruskinFooterLayout.show()
                    linkView.makeVisible()
                } else {
                    // The footer may be allowed for this make but the ad has no native ad content,
                    // so it is hidden.
                    linkMargin.set(convertDpToPx(0f))
                    footerBinding.setRecyclerBottomMargin(linkMargin)
                    footerBinding.linearTruskinFooterLayout.hide()
                }
            } else {
                // No make, or the make was closed today: the footer is hidden.
                linkMargin.set(convertDpToPx(0f))
                footerBinding.setRecyclerBottomMargin(linkMargin)
                footerBinding.linearTruskinFooterLayout.hide()
            }

            // Records the current screen height, which arms the layout change listener below.
            screenHeight = getScreenHeight().toInt()

            // Refresh item sizes when the screen height changes
            footerBinding.carListingRecycler.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The adapter is notified only when a stored, non-zero height differs from
                        // the current one. The new height is stored first, so a single change
                        // triggers a single notification.
                        val newHeight = getScreenHeight().toInt()
                        if (screenHeight != 0 && screenHeight != newHeight) {
                            screenHeight = newHeight
                            (footerBinding.carListingRecycler.adapter as? BuyResultAdapter)
                                ?.notifyConfigChanged()
                        }
                    }
                },
            )
            footerBinding.executePendingBindings()
        }
    }

    /**
     * Hides every other state view and runs a full notifyDataSetChanged. Every Success state ends
     * here.
     */
    private fun showContentView() {
        binding?.swipeRefreshLayout?.show()
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.emptyView?.hide()
        binding?.contentLayout?.show()
        binding?.loadingIndicator?.hide()
        binding?.errorView?.hide()
        // Rebinds every row, so items appended in showListingView become visible.
        resultAdapter.notifyDataSetChanged()
    }

    /**
     * Gives each item its pixel width from the last measured view width. On a tablet in landscape
     * the width is split in two to match the two columns from getGridSize, and 10 dp is
     * subtracted. Other tablet orientations keep the full width minus 10 dp, and phones get the
     * full width.
     */
    private fun getItemWidth(): Int {
        if (isTablet(requireContext())) {
            return when (activity?.resources?.configuration?.orientation) {
                // If dpToPx(10) yields 20 px, a 2000 px landscape tablet gets 2000 / 2 − 20 = 980
                // px per item.
                Configuration.ORIENTATION_LANDSCAPE -> viewWidth / 2 - dpToPx(10)
                Configuration.ORIENTATION_PORTRAIT -> viewWidth - dpToPx(10)
                else -> viewWidth - dpToPx(10)
            }
        }
        return viewWidth
    }

    /**
     * Initial grid setup from onViewCreated. The adapter gets its listeners, lifecycle owner, host
     * fragment and silo before it is attached. The layout manager is assigned before the adapter.
     */
    private fun setRenderer(startPosition: Int = 0) {
        gridLayoutManager = createLayoutManager()
        resultAdapter.setItemClickListener(this)
        resultAdapter.setLifecycleOwner(viewLifecycleOwner)
        resultAdapter.setHostFragment(this)
        binding?.carListingRecycler?.layoutManager = gridLayoutManager
        binding?.carListingRecycler?.applyDefaultSettings()
        resultAdapter.setSelleVioConfig(this)
        resultAdapter.setSortListener(this)
        resultAdapter.setSilo(listingViewModel.getListingType())
        binding?.carListingRecycler?.adapter = resultAdapter
        // startPosition defaults to 0, so the first view always starts at the top. changeRenderer
        // restores the saved position instead.
        gridLayoutManager?.scrollToPosition(startPosition)
        // Runs last because it needs the layout manager created above.
        addScrollListeners()
    }

    /**
     * The empty view's retry button reaches onCheckAgainClicked.
     */
    private fun setListeners() {
        binding?.emptyView?.setEmptyListener(this)
        // Pull-to-refresh reloads from page 1.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            listingViewModel.fetchListingData(false, 1, false, requireContext(), true)
        }
    }

    /**
     * Returns true when the ad has a make and that make has no stored close date, or was closed on
     * an earlier day. dayDiff counts whole days from the close date to today. A close date of
     * yesterday gives 1 and shows the footer, while today's date gives 0 and hides it. Without a
     * make the footer is never shown.
     */
    private fun shouldShowFooterAd(): Boolean {
        if (!footerAdMake.isNullOrBlank()) {
            val closeDate = FooterAdPreferences.getCloseDate(footerAdMake)
            if (!closeDate.isNullOrBlank()) {
                // LocalDate.parse expects an ISO yyyy-MM-dd string, the format
                // onCloseFooterClicked writes. Any other stored text would make it throw
                // DateTimeParseException.
                val dayDiff = ChronoUnit.DAYS.between(LocalDate.parse(closeDate), LocalDate.now())
                LogInstrumentation.d("Diff Days", dayDiff.toString())
                // If close date is older than today
                return dayDiff > 0L
            }
            // If there is no close date for this make
            return true
        }
        // No make for this ad
        return false
    }

    /**
     * Requests the sort methods for the current listing type and editorial filter. The sort view
     * model is activity-scoped, so the sort dialog and the tracking data read in
     * onOptionsItemSelected see the same instance.
     */
    private fun loadSortOptions() {
        sortMethodViewModel.fetchSortMethod(listingViewModel.getListingType(), listingViewModel.getEditorialFilter())
    }

    /**
     * Runs from the global layout listener once the width has changed.
     */
    private fun changeRenderer() {
        // The item width is set before the new layout manager is attached, so items are laid out
        // with the size for the new column count.
        resultAdapter.setItemWidth(getItemWidth())
        gridLayoutManager = createLayoutManager()
        binding?.carListingRecycler?.layoutManager = gridLayoutManager
        resultAdapter.resetLayout()
        // Restores the position recorded by the scroll listener, so a rotation keeps the reader's
        // place instead of jumping to the top.
        gridLayoutManager?.scrollToPosition(listingViewModel.getSavedPosition())
        addScrollListeners()
    }

    /**
     * Sets the footer container and link view to wrap content in landscape and to match parent in
     * portrait. Only landscape adjusts the icon margin. In any other orientation the existing
     * params are reassigned unchanged.
     */
    private fun setLinkButtonMargins() {
        val params = binding?.linearTruskinFooterLayout?.layoutParams
        val linkParams = binding?.truskinFooterAdsView?.layoutParams
        when (activity?.resources?.configuration?.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                linkParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding?.truskinFooterAdsView?.adjustIconMargin()
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                params?.width =
                    ViewGroup.LayoutParams.MATCH_PARENT
                linkParams?.width =
                    ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        // Reassigning the params is what makes the views pick up the changed widths. Changing the
        // fields alone does not trigger a new layout.
        binding?.linearTruskinFooterLayout?.layoutParams = params
        binding?.truskinFooterAdsView?.layoutParams = linkParams
    }

    private fun invalidateMenu() {
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Column count: 2 only on a tablet in landscape, otherwise 1. It is also used as the span of
     * header and footer rows, so those always fill the full width.
     */
    private fun getGridSize(): Int {
        if (isTablet(requireActivity())) {
            if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return 2
            }
        }
        return 1
    }

    /**
     * When the view model has no state yet, the first page is fetched. Otherwise the fragment's
     * view was recreated while the view model survived, so the existing state is replayed into the
     * new views and the cached footer ad is bound again.
     */
    private fun loadInitialData() {
        if (listingViewModel.listingState.value == null) {
            listingViewModel.fetchListingData(false, 1, true, requireContext(), false)
            return
        }
        // isOnViewCreatedCall is true, so a Success state with cached data only restores the
        // scroll position, because the adapter already holds those items.
        handleDataStateListing(listingViewModel.listingState.value, true)
        val value = listingViewModel.getHeaderLiveData().value
        if (value != null) {
            setStickyFooterAd(value)
        }
    }

    /**
     * Builds a grid with getGridSize columns. Headers and footers span every column, ads and items
     * take one, and any other view type gets -1. On a two-column tablet, for example, the header
     * takes both columns while items sit two per row.
     */
    private fun createLayoutManager(): WrapContentWithoutPredictiveAnimationsGridLayoutManager {
        val layoutManager = WrapContentWithoutPredictiveAnimationsGridLayoutManager(requireContext(), getGridSize())
        gridLayoutManager = layoutManager
        // The lookup calls getItemViewType on the injected adapter, so it follows that adapter's
        // item list as it changes.
        layoutManager.spanSizeLookup =
            object : CustomSpanSize() {
                override fun getSpanSize(position: Int): Int =
                    when (resultAdapter.getItemViewType(position)) {
                        ResultItemType.HEADER.ordinal, ResultItemType.FOOTER.ordinal -> getGridSize()
                        ResultItemType.ADS.ordinal, ResultItemType.NATIVE_VIDEO_AD.ordinal, ResultItemType.NATIVE_STYLE_AD.ordinal, ResultItemType.ITEM.ordinal -> {
                            1
                        }

                        else -> {
                            -1
                        }
                    }
            }
        (gridLayoutManager?.spanSizeLookup as CustomSpanSize).invalidateSpanIndexCache()
        // Item prefetch is disabled for this grid.
        gridLayoutManager?.isItemPrefetchEnabled = false
        return gridLayoutManager!!
    }

    /**
     * Applies one listing state to the views. Any IndexOutOfBoundsException raised while doing so
     * is caught and logged, and the views stay as far as the method had got.
     */
    private fun handleDataStateListing(
        state: ViewResult<ListingDataView>?,
        isOnViewCreatedCall: Boolean = false,
    ) {
        try {
            when (state) {
                is ViewResult.Start -> showLoadingView()

                is ViewResult.Success -> {
                    // During a replay with cached data the adapter already holds the items, so
                    // appending them again would duplicate them. Only the saved scroll position is
                    // restored.
                    if (isOnViewCreatedCall && listingViewModel.getListingDataView() != null) {
                        gridLayoutManager?.scrollToPosition(listingViewModel.getSavedPosition())
                    } else {
                        // A first page, whether from a refresh, a new predicate or a new sort,
                        // replaces the list and scrolls to the top. Later pages are appended in
                        // place.
                        if (state.data.isFirstPage) {
                            resultAdapter.items.clear()
                            gridLayoutManager?.scrollToPosition(0)
                        }
                        showListingView(state.data)
                    }
                    // Any Success makes the sort action visible, while showEmptyView hides it
                    // again.
                    listingViewModel.updateSortVisibility(true)
                    showContentView()
                }

                is ViewResult.Error -> {
                    // binding must be non-null here because of the !! on errorView. Back leaves
                    // through the activity, and retry refetches page 1.
                    binding?.loadingIndicator?.hide()
                    binding?.errorView?.show()
                    showApiError(
                        state.errorViewData,
                        true,
                        true,
                        binding!!.errorView,
                        { activity?.onBackPressed() },
                        { listingViewModel.fetchListingData(false, 1, true, requireContext(), true) },
                    )
                }

                is ViewResult.PagingError -> showMessage(state.message.orEmpty())

                is ViewResult.SignOut -> {
                    // A sign-out shows a session-expired toast and keeps the content visible
                    // rather than switching to an error view.
                    showMessageCloseSessionExpired()
                    binding?.emptyView?.hide()
                    binding?.loadingIndicator?.hide()
                    binding?.errorView?.hide()
                    binding?.contentLayout?.show()
                }

                is ViewResult.EmptyState -> {
                    // The loading footer is removed and recycled views are discarded before the
                    // full rebind, then the empty state is shown.
                    resultAdapter.hideLoadingFooter()
                    binding?.carListingRecycler?.recycledViewPool?.clear()
                    resultAdapter.notifyDataSetChanged()
                    showEmptyView()
                }

                else -> Unit
            }
        } catch (e: IndexOutOfBoundsException) {
            // The exception is printed and a marker message is sent to Crashlytics, without
            // rethrowing.
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("EditorialResultFragment - handleDataStateListing ")
        }
    }

    /**
     * Called once in onViewCreated, before any state is applied.
     */
    private fun hideStateViews() {
        binding?.emptyView?.hide()
        binding?.loadingIndicator?.hide()
        binding?.errorView?.hide()
    }

    override fun onItemViewed(
        item: ItemViewData,
        position: Int,
    ) {
    }

    /**
     * Implementing interface method to get the selected item in sort editorial menu
     *
     * @param showGroupItem: [ShowGroupItem]
     */
    override fun onGroupItemSelected(showGroupItem: ShowGroupItem) {
        // Applies only when the listing type is "editorial", compared case-insensitively. Other
        // listing types ignore the selection.
        if (listingViewModel.getListingType().equals("editorial", ignoreCase = true)) {
            if (listingViewModel.isFromAuthor == true) {
                sortMethodViewModel.markEditorialSort(showGroupItem)
            } else {
                sortMethodViewModel.markEditorialSort(showGroupItem)
            }
            // The selected group is marked in the shared sort view model first, then applied to
            // the listing.
            listingViewModel.setGroupFilterShow(showGroupItem, requireContext())
        }
    }

    /**
     * A null predicate becomes an empty query, and the listing reloads from page 1.
     */
    override fun onPredicateChanged(predicate: String?) {
        listingViewModel.setQuery(predicate ?: "")
        listingViewModel.fetchListingData(false, 1, true, requireContext(), true)
    }

    /**
     * Reacts only to a successful refine search started with request code 900 that returned a
     * predicate. Any other result leaves the listing untouched.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 900 &&
            data?.getStringExtra("key_predicate") != null
        ) {
            listingViewModel.setQuery(data.getStringExtra("key_predicate") ?: "")
            listingViewModel.fetchListingData(false, 1, true, requireContext(), true)
        }
    }

    override fun onCheckAgainClicked() {
        onTryAgainClicked()
    }

    /**
     * The argument keys match those written by newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val bundle = arguments
        // A missing or null silo argument makes this an "editorial" listing.
        listingViewModel.setListingType(bundle?.getString("silo") ?: "editorial")
        // getBoolean returns false for a missing key, and a listing opened without arguments is
        // not an author listing.
        listingViewModel.isFromAuthor = bundle?.getBoolean("FROM_AUTHOR") ?: false
        // A non-empty predicate argument wins, and the return skips the default predicate. An
        // empty string counts as missing.
        if (!bundle?.getString("key_predicate").isNullOrEmpty()) {
            listingViewModel.setQuery(bundle?.getString("key_predicate") ?: "")
            return
        }
        listingViewModel.initDefaultPredicate()
    }

    /**
     * The sort menu is inflated into the binding's toolbar rather than the supplied menu. Clearing
     * first keeps repeated invalidations from adding duplicate items.
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        binding?.toolbar?.menu?.clear()
        binding?.toolbar?.inflateMenu(R.menu.menu_sort)
        sortMenuItem = binding?.toolbar?.menu?.findItem(R.id.action_sort)
        // Runs after sortMenuItem has been looked up again, so the visibility observer has an item
        // to update.
        listingViewModel.updateSortVisibility()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentEditorialResultBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Outstanding listing requests are cancelled when the fragment itself is destroyed, not when
     * only its view goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        listingViewModel.cancelRequests()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * The layout listener is removed before binding is cleared. From here until the next
     * onCreateView, binding-based calls are no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        binding = null
    }

    /**
     * The sort item is consumed here, and the dialog itself opens only from a ShowSortOptions
     * listing event. Every other item goes to the superclass.
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.preventDoubleClick()
        if (item.itemId == R.id.action_sort) {
            listingViewModel.onSortClicked(sortMethodViewModel.getTrackingViewData(), listingViewModel.getListingType())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stores the view model's editorial state under "VIEW_STATE".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("VIEW_STATE", listingViewModel.getEditorialState())
    }

    /**
     * Retry reloads from page 1. The empty view reaches this through onCheckAgainClicked.
     */
    override fun onTryAgainClicked() {
        listingViewModel.fetchListingData(false, 1, true, requireContext(), true)
    }

    /**
     * Order matters: observers exist before any data arrives, the layout manager exists before
     * loadInitialData restores a scroll position, and the width listener is added last, once the
     * grid is set up.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        binding?.swipeRefreshLayout?.let { view.context.setRefreshColors(it) }
        binding?.swipeRefreshLayout?.applyStyle(requireContext())
        initToolbar()
        setListeners()
        setRenderer()
        hideStateViews()
        loadSortOptions()
        binding?.floatingButton?.setSafeOnClickListener {
            listingViewModel.onFloatingButtonClicked()
        }
        loadInitialData()

        val viewTreeObserver = view.viewTreeObserver
        if (viewTreeObserver != null &&
            viewTreeObserver.isAlive
        ) {
            view.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }

        // Only when in-app review is enabled: a positive or negative click on the review prompt
        // may request a review. Failures are logged with their code and message.
        if (AppFeatures.isInAppReviewEnabled()) {
            InAppReviewManager.reviewPromptEvents().observe(
                viewLifecycleOwner,
                EventObserver { event: ReviewEvent ->
                    if (event is ReviewEvent.PositiveClicked || event is ReviewEvent.NegativeClicked) {
                        InAppReviewManager.maybeRequestReview(context, activity, false) { code: Int, message: String? ->
                            LogInstrumentation.e("InAppReviewManager", "Error code $code: ${message ?: ""}")
                        }
                    }
                },
            )
        }
    }

    /**
     * Hides the footer and stores today's date for the current make, so shouldShowFooterAd keeps
     * it hidden for the rest of the day and shows it again from the next day. Without a valid make
     * nothing is stored, and the footer is hidden only until it is bound again.
     */
    override fun onCloseFooterClicked() {
        binding?.linearTruskinFooterLayout?.hide()
        // Locale.ENGLISH keeps the written date in a form LocalDate.parse can read back.
        val today =
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                .format(Date())
        LogInstrumentation.d("setCloseDate", today)
        if (isValidString(footerAdMake)) {
            FooterAdPreferences.setCloseDate(footerAdMake, today)
        }
    }

    /**
     * item must be a ResultEditorialItemViewData, because the cast is unchecked. The detail
     * fragment receives the article id, or "" when it is null, the non-null ids and currentItem,
     * and it is added through the container navigator.
     */
    override fun onItemClicked(
        item: ItemViewData,
        currentItem: Int,
        isGTS: Boolean,
        silo: String,
        adapterPosition: Int,
    ) {
        listingViewModel.setNavigating(true)
        val editorialItem = item as ResultEditorialItemViewData
        val fragment: Fragment =
            EditorialDetailFragment.newInstance(
                editorialItem.id ?: "",
                ArrayList(editorialItem.itemIds?.filterNotNull() ?: emptyList()),
                currentItem,
            )
        containerNavigator()?.addFragment(fragment as BaseFragment)
    }

    /**
     * Posted for tracking. The outcome is logged by observeThirdPartyTracking.
     */
    override fun onAdImpression(impressionUrl: String) {
        galvaTorViewModel.postRecord3rdPartyTracking(impressionUrl)
    }

    // The sticky footer ad reports to the fragment through ActionCallback and
    // Record3rdPartyTrackingListener; both lead to the SelleVioListener methods above.
    override fun dismiss() = onCloseFooterClicked()

    override fun handleAction(action: SelraNo?, externalUrl: String?) = onLinkButtonClicked(action, externalUrl)

    override fun onImpressionUrl(impressionUrl: String) = onAdImpression(impressionUrl)

    /**
     * Comes from PredicateListener and takes the same reload path as onPredicateChanged.
     */
    override fun updatePredicate(predicate: String) = onPredicateChanged(predicate)

    private fun showMessageCloseSessionExpired() {
        activity?.showToast(getString(R.string.profile_session_expired))
    }

    /**
     * Hides the whole swipe layout, so pull-to-refresh is unavailable while the listing is empty.
     * Retry goes through the empty view instead. The image and texts are always the generic
     * empty-results ones, and the sort action is hidden.
     */
    fun showEmptyView() {
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.swipeRefreshLayout?.hide()
        binding?.emptyView?.show()
        binding?.contentLayout?.hide()
        binding?.loadingIndicator?.hide()
        binding?.errorView?.hide()
        val stateImg = binding?.emptyView?.findViewById<ImageView>(R.id.empty_state_image)
        val stateText = binding?.emptyView?.findViewById<TextView>(R.id.empty_state_title)
        val stateHint = binding?.emptyView?.findViewById<TextView>(R.id.empty_state_message)
        stateImg?.setImageResource(R.drawable.ic_empty_results)
        stateText?.text = getString(R.string.empty_results_title)
        stateHint?.text = getString(R.string.empty_results_message)
        listingViewModel.updateSortVisibility(false)
    }

    /**
     * Hides content, empty and loading views and shows the error view with the given message.
     */
    override fun showErrorView(message: String?) {
        binding
            ?.errorView
            ?.findViewById<TextView>(R.id.error_message_text)
            ?.setTextOrHide(message)
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.emptyView?.hide()
        binding?.contentLayout?.hide()
        binding?.loadingIndicator?.hide()
        binding?.errorView?.show()
    }

    /**
     * Leaves the content layout as it is and only swaps in the loading indicator.
     */
    fun showLoadingView() {
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.emptyView?.hide()
        binding?.errorView?.hide()
        binding?.loadingIndicator?.show()
    }

    /**
     * A valid external URL takes precedence and opens through an ACTION_VIEW intent. The action is
     * used only when there is no such URL.
     */
    override fun onLinkButtonClicked(
        action: SelraNo?,
        externalUrl: String?,
    ) {
        if (isValidString(externalUrl)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl)))
            return
        }

        navigateToAction(action, { dialog -> dialog.showSafely(parentFragmentManager) }, this)
    }

    /**
     * Keeps argument keys in line with what onCreate reads.
     */
    companion object {
        /**
         * A null predicate is stored but treated as missing in onCreate, which then falls back to
         * the view model's default predicate.
         */
        fun newInstance(
            silo: String?,
            fromAuthor: Boolean,
            predicate: String?,
        ): EditorialResultFragment =
            EditorialResultFragment().apply {
                arguments =
                    Bundle().apply {
                        // A null silo is stored as null, so the "editorial" default in onCreate
                        // applies to it as well as to a missing argument.
                        putString("silo", silo)
                        putBoolean("FROM_AUTHOR", fromAuthor)
                        putString("key_predicate", predicate)
                    }
            }
    }
}
