/*
 * Shows the member's saved searches in a swipe-refreshable grid and lets the member open, rename,
 * delete or change alerts on each one. Two sources fill two adapters. Session items from
 * ProfileAccessor go through handleSearchesState and bindSearchesData into savedSearchAdapter.
 * SearchViewModel's savedSearchListLiveData goes through bindMigrationData into
 * savedSearchMigrationAdapter. Whichever binds last becomes the RecyclerView's adapter. Every
 * reload goes through setProgressVisible to the activity-scoped SearchViewModel, and its list,
 * update, save and delete results come back through LiveData observers registered in
 * onViewCreated, while helper methods switch among the loading, empty, error and content views.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches

import au.com.sollatra.buyingmodule.navigationmanager.router
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.SwipeRefreshStyler
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.nullIfEmpty
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.layoutManager.WrapContentGridLayoutManager
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.widget.adapter.CustomSpanSize
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView.SearchesItemDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.AlertOptionsViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ItemSaveSearchViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SaveSearchMigrationViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel.SearchViewModel
import au.com.sollatra.retailbasemodule.utils.dispatchByFlavor
import app.resources2.ProfileAccessor
import buyingmodule.R
import app.checkagain.CheckAgainListener
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchRefinementBinding
import dialog.ConfirmDialogBuilder
import errorhandling.ErrorListener
import app.error.mapping.ErrorViewActions
import app.events2.ActionEvents
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.setGone
import app.extensions.setRefreshColors
import app.extensions.setVisible
import viewextensions.setGone
import viewextensions.setVisible
import app.extensions.setupUpNavigation
import app.extensions.showToast
import au.com.sollatra.bellobasemodule.extension.toast
import java.net.URLEncoder
import javax.inject.Inject
import environment.Environment2
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import androidx.appcompat.widget.Toolbar
import app.navigation.routes.NavRoute
import app.result.ViewResult
import app.savedsearch.SaveSearchAdapter
import app.savedsearch.SavedSearchesAdapter
import app.storage.SessionPrefs
import app.visibility.ListingRefresher

@AndroidEntryPoint
class SavedSearchFragment : Hilt_SavedSearchFragment(), ErrorListener, CheckAgainListener, View.OnClickListener,
    SavedSearchesAdapter.SavedSearchActionListener, AppBarLayout.OnOffsetChangedListener,
    SaveSearchAdapter.SaveSearchActionListener {
    /**
     * Rebuilt by createLayoutManager each time setupRecyclerView runs, so its span count follows
     * the current orientation and the item count of savedSearchMigrationAdapter.
     */
    private lateinit var layoutManager: WrapContentGridLayoutManager

    @Inject
    lateinit var savedSearchAdapter: SavedSearchesAdapter

    @Inject
    lateinit var savedSearchMigrationAdapter: SaveSearchAdapter
    /**
     * Set to true when either list binds empty. It is written to saved state under
     * "IS_LOADING_DATA", the same key that newInstance puts in the arguments.
     */
    private var isLoadingData = false
    /**
     * Passed to scrollToPosition after the search rows are bound to the list.
     */
    private var scrollPosition: Int = 0
    lateinit var binding: SearchRefinementBinding
    /**
     * Written to the saved instance state under its own name.
     */
    private var positionFavoriteItemSelected: Int = 0
    /**
     * Scoped to the activity, so its LiveData values outlive this fragment's view. That is why
     * onViewCreated reloads only when savedSearchListLiveData has no value yet.
     */
    private val searchViewModel by activityViewModels<SearchViewModel>()
    /**
     * The row whose alert frequency was changed and is waiting for the contact-update result. -1
     * means no row is pending, and every result branch resets it to -1.
     */
    private var pendingPosition = -1

    private val listViewModel by viewModels<SavedSearchesViewModel>()

    /**
     * Bails out when the host activity is gone or finishing, so no dialog is shown on a dying
     * host. The rename callback writes only newName, into listViewModel.searches at the position
     * captured when the dialog opened, and then redraws the whole adapter.
     */
    private fun showRenameDialog(position: Int, data: SearchesItemDataView) {
        val activity = activity
        if (activity == null || activity.isFinishing) return
        MembershipSessionInfo.newInstance(position, data, object : MembershipSessionInfo.RenameListener {
            override fun onRename(searchId: String, newName: String, frequency: String) {
                listViewModel.searches[position].setTitle(newName)
                savedSearchAdapter.notifyDataSetChanged()
            }
        }).show(parentFragmentManager, "SavedSearchDialog")
    }

    @SuppressLint("StringFormatInvalid")
    private fun showDeleteDialog(position: Int, data: SearchesItemDataView) {
        // Rows without a search id cannot be deleted on the server, so they only get a toast.
        if (data.getSearchId() != null) {
            // The row's title is substituted into the message, and an empty string is used when
            // the title is null.
            val message = String.format(getString(R.string.saved_search_delete_message), data.getTitle() ?: "")
            ConfirmDialogBuilder(requireContext(), R.style.AlertDialogTheme).setMessage(message)
                .setPositiveButton(R.string.saved_search_delete) { _, _ ->
                    val adapterPosition = listViewModel.searches.indexOf(data)
                    if (adapterPosition == -1) return@setPositiveButton
                    binding.recyclerView.adapter?.notifyItemRemoved(adapterPosition)

                    savedSearchAdapter.items.removeAt(adapterPosition)
                    listViewModel.searches.removeAt(adapterPosition)

                    if (listViewModel.searches.size > 0) {
                        binding.recyclerView.adapter?.notifyItemRangeChanged(0, listViewModel.searches.size)
                    } else {
                        showEmptyView()
                    }
                    // The server delete is requested only after the local removal, so the row
                    // disappears at once. The server's answer comes back through the deleteResult
                    // observer in observeSearchListing.
                    data.getSearchId()?.let { deleteSavedSearch(it) }
                }.setNegativeButton(R.string.cancel) { _, _ ->
                }.show()
        } else {
            requireActivity().showToast(getString(R.string.saved_search_missing_id))
        }
    }

    /**
     * Runs for migration rows. The message and confirm button text come from the item's
     * server-sent deleteControl, with empty strings when it is missing.
     */
    private fun showMigrationDeleteDialog(item: ItemSaveSearchViewData) {
        if (item.id != null) {
            val message = String.format(item.deleteControl?.confirmText ?: "")
            val proceedTxt = item.deleteControl?.proceedText ?: ""
            ConfirmDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setMessage(message).setPositiveButton(proceedTxt) { _, _ ->
                    val data = savedSearchMigrationAdapter.items.firstOrNull { i ->
                        i.id == item.id
                    }
                    data?.let {
                        savedSearchMigrationAdapter.removeItem(it)
                        deleteSavedSearch(item.id ?: "")
                    }
                    if (savedSearchMigrationAdapter.items.size <= 0) {
                        showEmptyView()
                    }
                    // Tracking is sent on every confirm, whether or not a matching row was found.
                    val trackingData = item.deleteControl?.action?.trackingViewData
                    listViewModel.baseTracker.track(trackingData)
                }.setNegativeButton(R.string.cancel) { _, _ ->
                }.show()
        } else {
            requireActivity().showToast(getString(R.string.saved_search_missing_id))
        }
    }

    /**
     * The outcome is delivered through searchViewModel.deleteResult, which observeSearchListing
     * handles.
     */
    private fun deleteSavedSearch(networkId: String) {
        searchViewModel.deleteSavedSearchItem(networkId)
    }

    /**
     * The observers added here use the view's lifecycle owner, so each new view replaces them
     * rather than adding more.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel runs before setupRecyclerView, so the observers are in place before the
        // first layout manager is built.
        initToolbar()
        initViewModel()
        observeSearchListing()
        // The first span count is based on whatever items savedSearchMigrationAdapter holds now.
        // It is computed again when list data arrives and setupRecyclerView runs from the success
        // branch in initViewModel.
        setupRecyclerView()
        requireActivity().setRefreshColors(binding.savedSearchListingSwipeRefreshLayout)
        SwipeRefreshStyler.style(binding.savedSearchListingSwipeRefreshLayout, requireContext())
        // Any saved-search event reloads the list with the flag set to true.
        ActionEvents.savedSearchEvents().observe(viewLifecycleOwner) {
            setProgressVisible(true)
        }
        // Pull-to-refresh reloads with the flag set to false, unlike every other reload trigger in
        // this file.
        binding.savedSearchListingSwipeRefreshLayout.setOnRefreshListener {
            setProgressVisible(false)
        }
        binding.savedSearchListingEmptyView.emptyListener = this

        context?.let { ProfileAccessor.from(it) }?.observeSessionState(viewLifecycleOwner, { isSessionValid: Boolean ->
            if (isSessionValid) {
                // A valid session reloads after a 100 ms delay on the main looper. An invalid
                // session clears the cached searches instead.
                Handler(Looper.getMainLooper()).postDelayed({
                    setProgressVisible(true)
                }, 100)
            } else {
                listViewModel.clearSearches()
            }
        })

        // The list is fetched only on the first view. Later views get the cached value redelivered
        // by the shared view model, so they do not fetch again.
        if (searchViewModel.savedSearchListLiveData.value == null) {
            setProgressVisible(true)
        }
        // The list reloads only when the refresher emits true.
        ListingRefresher.onListingRefresh(viewLifecycleOwner) {
            if (it)
                setProgressVisible(true)
        }
    }

    /**
     * Puts the screen in the content state: the refresh spinner stops, the swipe layout holding
     * the list is shown, and the empty, progress and error views are hidden.
     */
    private fun clearSearchState() {
        binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
        setVisible(binding.savedSearchListingSwipeRefreshLayout)
        setGone(binding.savedSearchListingEmptyView)
        setGone(binding.savedSearchListingProgressBar)
        setGone(binding.savedSearchListingErrorView)
    }

    private fun clearPendingState() {
    }

    private fun initViewModel() {
        // Session-scoped items are routed to handleSearchesState, which binds them into
        // savedSearchAdapter.
        context?.let { ProfileAccessor.from(it) }?.observeSavedSearchItems(viewLifecycleOwner) { handleSearchesState(it) }

        context?.let { ProfileAccessor.from(it) }?.observeContactUpdates(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Success -> {
                    // When a row is pending from onNotifyChanged, the new frequency and title are
                    // applied to that row and only that row is redrawn with a ChangePayload.
                    // getOrNull skips the update when the row no longer exists, for example after
                    // a delete. With no pending row, the member gets a toast and the session is
                    // cleared.
                    if (pendingPosition != -1) {
                        listViewModel.searches.getOrNull(pendingPosition)?.apply {
                            this.setFrequency(result.data.frequency)
                            this.setTitle(result.data.title)
                        }
                        savedSearchAdapter.notifyItemChanged(pendingPosition, SavedSearchesAdapter.ChangePayload())
                        pendingPosition = -1
                    } else {
                        requireActivity().showToast(getString(R.string.saved_search_updated))
                        context?.let { ProfileAccessor.from(it) }?.clearSession()
                    }
                }
                is ViewResult.Error -> {
                    // On failure the error view is shown and the pending row is dropped, so a
                    // later success will not update a stale position.
                    showApiError(result.errorViewData)
                    clearPendingState()
                    pendingPosition = -1
                }
                is ViewResult.SignOut -> {
                    // Sign-out shows a toast and then the content state, with the list still
                    // visible. This matches the SignOut branch in handleSearchesState.
                    showMessageCloseSessionExpired()
                    binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
                    setGone(binding.savedSearchListingEmptyView)
                    setVisible(binding.savedSearchListingSwipeRefreshLayout)
                    setGone(binding.savedSearchListingErrorView)
                    setGone(binding.savedSearchListingProgressBar)
                    pendingPosition = -1
                }
                else -> {

                }
            }
        }

        searchViewModel.savedSearchListLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Error -> showApiError(result.errorViewData)
                is ViewResult.Success -> {
                    // On success the progress bar is hidden, the list is tracked and bound, and
                    // the layout manager is rebuilt so the span count matches the new item count.
                    setGone(binding.savedSearchListingProgressBar)
                    trackSearchView(result.data?.trackingViewData)
                    bindMigrationData(result.data)
                    clearPendingState()
                    setupRecyclerView()
                    // Posting the refresh queues it behind the current work on the main thread,
                    // after the new adapter and layout manager have been set.
                    binding.root.post {
                        refreshable()?.refresh()
                    }
                }
                is ViewResult.Start -> showLoadingView()
                else -> {}
            }
        }
        // The alert at listViewModel.scrollPosition is redrawn. onAlertChanged stores that
        // position before it asks for the update.
        searchViewModel.updateResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Success -> savedSearchMigrationAdapter.notifyAlertChanged(
                    listViewModel.scrollPosition
                )
                is ViewResult.Start -> showLoadingView()
                else -> {}
            }
        }

        // After a save, the member gets a toast and the list reloads with the flag set to false.
        searchViewModel.saveResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Success -> {
                    context?.let {
                        it.toast(getString(R.string.saved_search_saved))
                    }
                    searchViewModel.loadSavedSearchList(false)
                }
                is ViewResult.Start -> showLoadingView()
                else -> {}
            }
        }
    }

    private fun initToolbar() {
        setupAppBarLayout(
            binding.collapsingToolbar,
            binding.toolbar,
            R.string.saved_searches_title,
            R.color.saved_searches_toolbar
        )
        binding.toolbar.setupUpNavigation(requireActivity())
    }

    /**
     * The title is set on both the collapsing layout and the toolbar, and the collapsing layout
     * gets the scrim colour it paints over its content when collapsed.
     */
    private fun setupAppBarLayout(collapsingToolbar: CollapsingToolbarLayout, toolbar: Toolbar, title: Int, color: Int) {
        collapsingToolbar.title = getString(title)
        toolbar.title = getString(title)
        collapsingToolbar.setContentScrimColor(ContextCompat.getColor(requireContext(), color))
    }

    /** Tells the member that the session has expired; the caller then shows the content state. */
    private fun showMessageCloseSessionExpired() {
        context?.showToast(getString(R.string.profile_session_expired))
    }

    /**
     * Forwards the server-sent tracking data to the tracker unchanged, including null.
     */
    private fun trackSearchView(trackingViewData: TrackingViewData?) {
        listViewModel.baseTracker.track(trackingViewData)
    }

    /**
     * Builds a GA5 "screenview" event with a fixed area and screen name, the membertrackingid
     * value exactly as written, and the app instance id, or an empty string when there is none. It
     * is sent through both trackScreen and track. It runs on every session-items success, so each
     * reload counts as a screen view.
     */
    private fun trackScreenView() {
        val ga5ViewData = Ga5ViewData()
        val appInstanceId = Environment2.getAppInstanceId().orEmpty()
        val ga5Data = mapOf<String, String>(
            "area" to "saved_searches_list",
            "screenname" to "saved_searches_list",
            "membertrackingid" to "<!member_tracking_id!>",
            "appinstanceid" to appInstanceId
        )
        ga5ViewData.eventName = "screenview"
        ga5ViewData.attributes = ga5Data
        val trackingViewData = TrackingViewData()
        trackingViewData.ga5ViewData = ga5ViewData
        listViewModel.baseTracker.trackScreen(trackingViewData)
        listViewModel.baseTracker.track(trackingViewData)
    }

    override fun tagName(): String = "SavedSearchFragment"

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Both retry callbacks reload with the flag set to true.
     */
    override fun onTryAgainClicked() {
        setProgressVisible(true)
    }

    override fun onCheckAgainClicked() {
        setProgressVisible(true)
    }

    /**
     * Used for paging errors. It stops the refresh spinner and prefixes the message with "ERROR:
     * ".
     */
    private fun showErrorToast(message: String) {
        binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
        requireActivity().showToast("ERROR: $message", 0)
    }

    /**
     * Every reload in this fragment goes through this method, which passes the flag unchanged to
     * SearchViewModel.loadSavedSearchList.
     */
    private fun setProgressVisible(showProgress: Boolean) {
        searchViewModel.loadSavedSearchList(showProgress)
    }

    private fun unregisterTrackingListener() {
        // The call is skipped when the fragment has no context.
        context?.let { ProfileAccessor.from(it) }?.registerLoginObserver(this)
    }

    override fun onDestroy() {
        // The ProfileAccessor call runs before the superclass teardown.
        unregisterTrackingListener()
        super.onDestroy()
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigns the lateinit binding, so any binding access before this point throws. layoutId
        // returns the same layout resource.
        binding = SearchRefinementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun layoutId(): Int {
        return R.layout.search_refinement
    }

    /**
     * Null searches show the error view. An empty list clears listViewModel.searches, sets
     * isLoadingData and shows the empty view. Otherwise the rows are copied into
     * listViewModel.searches and shown through savedSearchAdapter. For example, 3 rows give an
     * adapter with 3 items, scrolled to scrollPosition.
     */
    fun bindSearchesData(data: BuyingGetSavedSearchDataView?) {
        val searches = data?.getSearches()
        when {
            searches == null -> showErrorView(getString(R.string.saved_searches_error))
            searches.isEmpty() -> {
                binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
                setGone(binding.savedSearchListingEmptyView)
                setGone(binding.savedSearchListingProgressBar)
                setGone(binding.savedSearchListingErrorView)
                // show empty view
                listViewModel.searches.clear()
                isLoadingData = true
                clearPendingState()
                showEmptyView()
            }
            searches.isEmpty() -> showEmptyView()
            else -> {
                binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
                setGone(binding.savedSearchListingEmptyView)
                setGone(binding.savedSearchListingProgressBar)
                setGone(binding.savedSearchListingErrorView)
                // show data
                clearSearchState()
                // listViewModel.searches stays the list that delete, rename and alert changes
                // index into, and the adapter receives that same list.
                listViewModel.searches.clear()
                listViewModel.searches.addAll(searches)
                savedSearchAdapter.replaceItems(listViewModel.searches)
                // Set on every bind, so the adapter's delete, edit, click and notify callbacks
                // reach this fragment.
                savedSearchAdapter.listener = this
                // In the sollaTra flavor, editability follows the server flag. In the drive
                // flavor, rows are never editable.
                dispatchByFlavor(onAUFlavor = {
                    savedSearchAdapter.editable = data.getCanEditSearch()
                }, onLatamFlavor = {
                    savedSearchAdapter.editable = false
                })
                // Setting this adapter replaces savedSearchMigrationAdapter if that one was
                // attached.
                binding.recyclerView.adapter = savedSearchAdapter
                binding.recyclerView.scrollToPosition(scrollPosition)
            }
        }
    }

    /**
     * Applies the same null, empty and filled handling as bindSearchesData, but to
     * savedSearchMigrationAdapter and listViewModel.savedItems.
     */
    private fun bindMigrationData(data: SaveSearchMigrationViewData?) {
        val savedItems = data?.items
        when {
            savedItems == null -> showErrorView(getString(R.string.saved_searches_error))
            savedItems.isEmpty() -> {
                binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
                setGone(binding.savedSearchListingEmptyView)
                // show empty view
                setGone(binding.savedSearchListingProgressBar)
                setGone(binding.savedSearchListingErrorView)
                listViewModel.savedItems.clear()
                isLoadingData = true
                clearPendingState()
                showEmptyView()
            }
            savedItems.isEmpty() -> showEmptyView()
            else -> {
                binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
                setGone(binding.savedSearchListingEmptyView)
                setGone(binding.savedSearchListingProgressBar)
                setGone(binding.savedSearchListingErrorView)
                clearPendingState()
                clearSearchState()
                val listItems = savedItems.toMutableList()
                // When the rows are unchanged, the adapter is kept, attached only if there is none
                // yet, and all rows are rebound. For example, the same 2 items give
                // notifyItemRangeChanged(0, 2). Changed rows replace the adapter's list and
                // reattach the adapter.
                if (savedSearchMigrationAdapter.items == savedItems.toMutableList()) {
                    if (binding.recyclerView.adapter == null) {
                        binding.recyclerView.adapter = savedSearchMigrationAdapter
                    }
                    savedSearchMigrationAdapter.notifyItemRangeChanged(0, savedItems.size)
                } else {
                    savedSearchMigrationAdapter.items = listItems
                    binding.recyclerView.adapter = savedSearchMigrationAdapter
                }
                savedSearchMigrationAdapter.listener = this
                // The onLatamFlavor branch turns off editing for migration rows. The other branch
                // leaves editability as it is.
                dispatchByFlavor(onAUFlavor = {
                    // no-op
                }, onLatamFlavor = {
                    savedSearchMigrationAdapter.editable = false
                })
            }
        }
    }

    /**
     * Called by SavedSearchesAdapter. It asks for confirmation before anything is removed.
     */
    override fun onDelete(position: Int, deletedItem: SearchesItemDataView) {
        showDeleteDialog(position, deletedItem)
    }

    /**
     * The raw query is stored as the predicate in both the view model and the session prefs before
     * routing. For example, "q=suv&sort=price" yields p "suv" and sb "price", so sort is "price"
     * and defaultSort is false. With no sb value, sort is null and defaultSort is true.
     */
    override fun onItemClick(item: SearchesItemDataView) {
        searchViewModel.setPredicate(item.getSearchQuery() ?: "")
        SessionPrefs.savePredicateSavedSearchSession(item.getSearchQuery() ?: "")
        val queryMap = buildQueryMap(item.getSearchQuery())
        val isTablet = context.isTablet()
        val isRegistered = context?.let { ProfileAccessor.from(it) }?.getRegistrationStatus()
        // Tablets with a registered member go to the Merlin listing, which is marked as coming
        // from a saved search. Unregistered members on tablets go to home refinement with a
        // normalized predicate, and the silo defaults to "stock".
        if (isTablet) {
            if (isRegistered.isNonNullTrue()) {
                getView()?.let { v ->
                    router().routeView(
                        v, NavRoute.ListingMerlinRoute.buildRoute(
                            silo = item.getSilo(),
                            predicate = queryMap["p"],
                            sort = queryMap["sb"].nullIfEmpty(),
                            isFromSavedSearch = true,
                            defaultSort = queryMap["sb"].nullIfEmpty() == null
                        )
                    )
                }
            } else {
                getView()?.let { v ->
                    router().routeView(
                        v, NavRoute.HomeRefinementRoute.buildRoute(
                            silo = item.getSilo().valueOrDefault("stock"),
                            predicate = normalizeSearchQuery(queryMap["p"]),
                            savePredicate = true
                        )
                    )
                }
            }
        } else {
            // On phones a registered member gets the Merlin listing marked isFromSavedView.
            // Unregistered members get the plain listing with a normalized predicate and "stock"
            // as the default silo.
            if (isRegistered.isNonNullTrue()) {
                getView()?.let { v ->
                    router().routeView(
                        v, NavRoute.ListingMerlinRoute.buildRoute(
                            silo = item.getSilo(),
                            predicate = queryMap["p"],
                            sort = queryMap["sb"].nullIfEmpty(),
                            isFromSavedSearch = false,
                            defaultSort = queryMap["sb"].nullIfEmpty() == null,
                            isFromSavedView = true
                        )
                    )
                }
            } else {
                getView()?.let { v ->
                    router().routeView(
                        v, NavRoute.ListingRoute.buildRoute(
                            silo = item.getSilo().valueOrDefault("stock"),
                            predicate = normalizeSearchQuery(queryMap["p"]),
                            savePredicate = true,
                            sort = queryMap["sb"].nullIfEmpty(),
                            isFromSavedSearch = false,
                            defaultSort = queryMap["sb"].nullIfEmpty() == null,
                        )
                    )
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The layout manager is rebuilt when the orientation is known, so a tablet switches
        // between 2 and 3 columns.
        if (newConfig.orientation != Configuration.ORIENTATION_UNDEFINED) {
            setupRecyclerView()
        }
        // Only the rows in the visible range, widened by the view model's prefetch bounds, are
        // redrawn instead of the whole list.
        val visibleRange = getVisibleRange()
        for (i in visibleRange.first..visibleRange.second) {
            // Skip positions beyond the adapter's items
            if (i < savedSearchAdapter.items.size) {
                savedSearchAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * On a tablet in landscape there is 1 column for 1 item, 2 for 2, and 3 otherwise, including 0
     * items. On a tablet in portrait there is 1 column for a single item and 2 otherwise. Phones
     * always get 1. For example, 5 items on a landscape tablet give 3 columns. The count comes
     * from savedSearchMigrationAdapter even while savedSearchAdapter is attached.
     */
    private fun calculateSpanCount(): Int {
        val isTablet = context.isTablet()
        val isLandscape = requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val items = savedSearchMigrationAdapter.items
        return when {
            (isTablet && isLandscape) -> {
                when (items.size) {
                    1 -> 1
                    2 -> 2
                    else -> 3
                }
            }
            isTablet -> {
                when {
                    items.size == 1 -> 1
                    else -> 2
                }
            }
            else -> 1
        }
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so grids match the first branch. A missing or
     * other layout manager gives 0 and 0. With no visible rows the layout manager reports -1,
     * which is passed to the prefetch helpers as it is.
     */
    private fun getVisibleRange(): Pair<Int, Int> {
        val layoutManager = binding.recyclerView.layoutManager

        val firstVisibleItem: Int
        val lastVisibleItem: Int
        when (layoutManager) {
            is GridLayoutManager -> {
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
            else -> {
                firstVisibleItem = 0
                lastVisibleItem = 0
            }
        }
        val startPosition = listViewModel.getPrefetchStartPosition(firstVisibleItem)
        val endPosition = listViewModel.getPrefetchEndPosition(lastVisibleItem)
        return Pair(startPosition, endPosition)
    }

    /**
     * searchData goes in through putSerializable, so its type must be Serializable or saving state
     * fails.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("positionFavoriteItemSelected", positionFavoriteItemSelected)
        outState.putBoolean("IS_LOADING_DATA", isLoadingData)
        outState.putSerializable("SAVED_SEARCHES_VIEW_MODEL", listViewModel.searchData)
    }

    /**
     * Handles two formats. Without a '?' query, for example "q=suv&sort=price", the string is
     * split on "&sort", giving p "suv" and sb "price". With a query, for example
     * "?q=suv&sortby=price", q maps to p, sort or sortby maps to sb, and any other parameter keeps
     * its own name. A parse exception is logged to Crashlytics, and the map built so far is
     * returned.
     */
    private fun parseQueryString(value: String): HashMap<String, String> {
        val query = HashMap<String, String>()
        try {
            val fetchUri = Uri.parse(value)
            if (fetchUri.queryParameterNames.size == 0) {
                value.replace("q=", String.empty())
                val array = value.split("&sort")

                array.firstOrNull()?.let {
                    query["p"] = it.replace("q=", String.empty())
                }

                array.takeIf { it.size > 1 }?.lastOrNull()?.let {
                    query["sb"] = it.replace("=", String.empty())
                }
            } else {
                val paramsName = fetchUri.queryParameterNames
                for (paramName in paramsName) {
                    fetchUri.getQueryParameter(paramName)
                    val storeParamName = paramName.apply {
                        val paramValue = fetchUri.getQueryParameter(paramName) ?: ""
                        when (paramName) {
                            "q" -> {
                                query["p"] = paramValue
                            }
                            "sortby", "sort" -> {
                                query["sb"] = paramValue
                            }
                            else -> {
                                query[paramName] = paramValue
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("fragment: SavedSearchFragmentgetQueryParams: " + e.message + " ")
        }
        return query
    }

    /**
     * Any string containing "q=" or "&q" goes through parseQueryString, and the "?q=" check is a
     * case of the "q=" one. Any other string becomes p as a whole. For example, "red suv" gives
     * {p: "red suv"}, and null gives {p: ""}.
     */
    private fun buildQueryMap(searchQuery: String?): HashMap<String, String> {
        return if ((searchQuery?.contains("?q=") == true) || (searchQuery?.contains("&q") == true) || (searchQuery?.contains(
                "q="
            ) == true)
        ) {
            parseQueryString(searchQuery)
        } else {
            hashMapOf("p" to (searchQuery ?: ""))
        }
    }

    /**
     * Used only on the routes for unregistered members. For example, "Sport+Utility" becomes
     * "Sport%2BUtility", and any other plus signs in that string stay. "red+car" becomes "red
     * car". Null or empty input gives null.
     */
    private fun normalizeSearchQuery(searchQuery: String?): String? {
        return when {
            searchQuery.isNullOrEmpty() -> {
                null
            }
            searchQuery.contains("Sport+") -> {
                val encoded = URLEncoder.encode("Sport+")
                searchQuery.replace("Sport+", "$encoded")
            }
            searchQuery.contains("+") -> {
                searchQuery.replace("+", " ")
            }
            else -> {
                searchQuery
            }
        }
    }

    private fun setupRecyclerView() {
        layoutManager = createLayoutManager()
        binding.recyclerView.layoutManager = layoutManager
    }

    /**
     * Each success sends a screen view before binding, so tracking happens on every reload of the
     * session list.
     */
    private fun handleSearchesState(state: ViewResult<BuyingGetSavedSearchDataView>) {
        when (state) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Success -> {
                trackScreenView()
                bindSearchesData(state.data)
                clearPendingState()
            }
            is ViewResult.Error -> showApiError(state.errorViewData)
            is ViewResult.PagingError -> showErrorToast(state.message.toString())
            is ViewResult.SignOut -> {
                showMessageCloseSessionExpired()
                binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
                setGone(binding.savedSearchListingEmptyView)
                setVisible(binding.savedSearchListingSwipeRefreshLayout)
                setGone(binding.savedSearchListingErrorView)
                setGone(binding.savedSearchListingProgressBar)
            }
            else -> {}
        }
    }

    /**
     * Handles the result of a delete. On error the error view is shown and any pending alert row
     * is dropped. On success the member gets a toast.
     */
    private fun observeSearchListing() {
        searchViewModel.deleteResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewResult.Error -> {
                    showApiError(result.errorViewData)
                    clearPendingState()
                    pendingPosition = -1
                }
                is ViewResult.Success -> requireActivity().showToast(getString(R.string.saved_search_updated))
                else -> Unit
            }
        }
    }

    /**
     * Rows of view type 1 take one column, and type 2 takes the full row. For example, with 3
     * columns a type 2 row spans 3. The lookup asks savedSearchAdapter for the view type,
     * whichever adapter is attached.
     */
    private fun createLayoutManager(): WrapContentGridLayoutManager {
        layoutManager = WrapContentGridLayoutManager(requireActivity(), calculateSpanCount())
        layoutManager.spanSizeLookup = object : CustomSpanSize() {
            override fun getItemSpanSize(position: Int): Int {
                return when (savedSearchAdapter.getItemViewType(position)) {
                    1 -> 1
                    2 -> calculateSpanCount()
                    else -> -1
                }
            }
        }
        (layoutManager.spanSizeLookup as CustomSpanSize).resetSpanSize()
        return layoutManager
    }

    override fun onResume() {
        super.onResume()
        // The offset listener is attached only while the fragment is resumed and removed in
        // onPause, so each resume registers it just once.
        binding.appBar.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.appBar.removeOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Swiping starts a refresh only while the app bar is fully expanded, at offset 0.
        binding.savedSearchListingSwipeRefreshLayout.isEnabled = verticalOffset == 0
    }

    /**
     * Forces the retry and contact buttons on. Retry, wired through showMembership, reloads the
     * list, and contact goes back. The swipe layout is not hidden here, unlike in showErrorView.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        super.showApiError(apiErrorViewData)
        setGone(binding.savedSearchListingEmptyView)
        setGone(binding.savedSearchListingProgressBar)
        apiErrorViewData?.showRetry = true
        apiErrorViewData?.showContact = true
        binding.savedSearchListingErrorView.setData(apiErrorViewData)
        binding.savedSearchListingErrorView.setErrorClickHandler(object : ErrorViewActions {
            override fun showMembership(view: View, error: APIErrorViewData) {
                onTryAgainClicked()
            }

            override fun showContact(view: View, error: APIErrorViewData) {
                activity?.onBackPressed()
            }
        })

        setVisible(binding.savedSearchListingErrorView)
        binding.executePendingBindings()
    }

    /**
     * The empty view's content comes from SavedSearchesViewModel's companion values. The app bar
     * is expanded so the empty view is not left under a collapsed toolbar.
     */
    fun showEmptyView() {
        binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
        binding.savedSearchListingEmptyView.setContent(
            SavedSearchesViewModel.primaryConfigValue,
            SavedSearchesViewModel.secondaryConfigValue,
            SavedSearchesViewModel.configIntValue
        )
        binding.savedSearchListingEmptyView.emptyListener = this
        setVisible(binding.savedSearchListingEmptyView)
        setGone(binding.savedSearchListingSwipeRefreshLayout)
        setGone(binding.savedSearchListingProgressBar)
        setGone(binding.savedSearchListingErrorView)
        binding.appBar.setExpanded(true)
    }

    /**
     * Hides the list and shows the error view with whatever data it already holds. The app bar is
     * expanded, as in the empty state.
     */
    override fun showErrorView(message: String?) {
        binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
        setGone(binding.savedSearchListingEmptyView)
        setGone(binding.savedSearchListingSwipeRefreshLayout)
        setGone(binding.savedSearchListingProgressBar)
        setVisible(binding.savedSearchListingErrorView)
        binding.appBar.setExpanded(true)
    }

    /**
     * Only the progress bar stays visible, and the list, empty and error views are hidden.
     */
    fun showLoadingView() {
        binding.savedSearchListingSwipeRefreshLayout.isRefreshing = false
        setGone(binding.savedSearchListingSwipeRefreshLayout)
        setGone(binding.savedSearchListingEmptyView)
        setGone(binding.savedSearchListingErrorView)
        setVisible(binding.savedSearchListingProgressBar)
    }

    override fun onClick(v: View?) {
    }

    /**
     * Called by SavedSearchesAdapter, and opens the rename dialog for the row.
     */
    override fun onEdit(position: Int, data: SearchesItemDataView) {
        showRenameDialog(position, data)
    }

    override fun onDelete(data: ItemSaveSearchViewData) {
        // The predicate is stored from searchContext in both the view model and the session prefs
        // before routing. Unlike onItemClick, all four routes here default the silo to "stock".
        searchViewModel.setPredicate(data.action?.searchContext ?: "")
        SessionPrefs.savePredicateSavedSearchSession(data.action?.searchContext ?: "")
        val queryMap = buildQueryMap(data.action?.searchContext)
        val isTablet = context.isTablet()
        val isRegistered = context?.let { ProfileAccessor.from(it) }?.getRegistrationStatus()

        // Same routing as onItemClick, but driven by saveSearchAction.searchContext. Here the
        // phone Merlin route is built with isFromSavedSearch = true.
        if (isTablet) {
            if (isRegistered.isNonNullTrue()) {
                getView()?.let {
                    router().routeView(
                        it,
                        NavRoute.ListingMerlinRoute.buildRoute(
                            silo = data.action?.silo.valueOrDefault("stock"),
                            predicate = queryMap["p"],
                            sort = queryMap["sb"].nullIfEmpty(),
                            isFromSavedSearch = true,
                            defaultSort = queryMap["sb"].nullIfEmpty() == null
                        )
                    )
                }
            } else {
                getView()?.let {
                    router().routeView(
                        it,
                        NavRoute.HomeRefinementRoute.buildRoute(
                            silo = data.action?.silo.valueOrDefault("stock"),
                            predicate = normalizeSearchQuery(queryMap["p"]),
                            savePredicate = true
                        )
                    )
                }
            }
        } else {
            if (isRegistered.isNonNullTrue()) {
                getView()?.let {
                    router().routeView(
                        it,
                        NavRoute.ListingMerlinRoute.buildRoute(
                            silo = data.action?.silo.valueOrDefault("stock"),
                            predicate = queryMap["p"],
                            sort = queryMap["sb"].nullIfEmpty(),
                            isFromSavedSearch = true,
                            defaultSort = queryMap["sb"].nullIfEmpty() == null,
                            isFromSavedView = true
                        )
                    )
                }
            } else {
                getView()?.let {
                    router().routeView(
                        it,
                        NavRoute.ListingRoute.buildRoute(
                            silo = data.action?.silo.valueOrDefault("stock"),
                            predicate = normalizeSearchQuery(queryMap["p"]),
                            savePredicate = true,
                            sort = queryMap["sb"].nullIfEmpty(),
                            isFromSavedSearch = false,
                            defaultSort = queryMap["sb"].nullIfEmpty() == null,
                        )
                    )
                }
            }
        }
    }

    /**
     * The position is recorded before the id check, so the contact-update observer later applies
     * the server's frequency and title to that row. Rows with an id get the new frequency right
     * away, and that one row is redrawn.
     */
    override fun onNotifyChanged(position: Int, data: SearchesItemDataView) {
        pendingPosition = position
        if (data.getSearchId() != null) {
            listViewModel.searches[position].setFrequency(data.getFrequency())
            savedSearchAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Called by SaveSearchAdapter, and opens the delete confirmation for the migration row.
     */
    override fun onEdit(item: ItemSaveSearchViewData) {
        showMigrationDeleteDialog(item)
    }

    override fun onAlertChanged(
        alertOption: AlertOptionsViewData,
        item: ItemSaveSearchViewData,
        positionAlert: Int
    ) {
        // The position is stored before the update is requested, because the updateResult observer
        // reads it to redraw that alert. The tracking event is chosen by the alert's new enabled
        // state.
        listViewModel.scrollPosition = positionAlert
        searchViewModel.updateSavedSearchItem(item)
        if (alertOption.isEnabled.isNonNullTrue()) {
            listViewModel.baseTracker.track(alertOption.trackingEnable)
        } else {
            listViewModel.baseTracker.track(alertOption.trackingDisable)
        }
    }

    companion object {
        /**
         * The arguments always carry "IS_LOADING_DATA" set to true.
         */
        fun newInstance(
            isEditSavedSearches: Boolean,
        ): SavedSearchFragment {
            return SavedSearchFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_LOADING_DATA", true)
                }
            }
        }
    }
}
