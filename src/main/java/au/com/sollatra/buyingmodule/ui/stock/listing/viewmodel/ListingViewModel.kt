package au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel

import altabex.JaldaDorResultItem
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.mapping.result.Result2 as Result
import app.resources2.ExtendedResourceIds
import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.getApplicationInstance
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.facebook.FbViewData
import au.com.sollatra.basemodule.util.generateRandomId
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.buyingmodule.featuretoggle.BuyingFeatureToggle
import au.com.sollatra.buyingmodule.ui.editorial.result.model.EditorialResultViewState
import au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel.DetailSaveInstanceData
import au.com.sollatra.buyingmodule.ui.stock.listing.ListingDestination
import au.com.sollatra.buyingmodule.ui.stock.listing.ListingEvent
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SearchContextDataView
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.retailbasemodule.api.domain.interactor.listing.useCase.GetListingCoroutineUseCase
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.Instrumented
import app.sellevio.model.SelleVioItemViewData
import app.events.Event
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.toApiErrorViewData as errorViewData
import extensions.hasItems
import extensions.isSilentError
import app.extensions.encodingName as urlEncoding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listingactions.ListingActions
import listing.request.ListingRequestData
import app.lifecycle.PendingLiveData
import logging.Logger
import app.mapping4.ListingDataMapper as ListingDataViewMapper
import app.brivivel.onboarding.ZenveToSection
import preferences.SharedPreferencesHelper
import preferences.getDefaultEditorialSortBy
import preferences.getDefaultStockSortBy
import preferences.getEditorialSortBy
import preferences.getSavedListingPosition
import preferences.getSavedQueries
import preferences.getSavedQuery
import preferences.getShowroomSortBy
import preferences.getStockSortBy
import preferences.setSavedListingPosition
import preferences.setSavedListingSearch
import preferences.setSavedListingSort
import preferences.setSavedQuery
import app.cache.getCommonUtilsProvider
import app.cache.getSharedPrefsProvider
import stockresult.ResultItemData2
import app.viewdata.CapabilityViewData
import app.viewdata.ListingItemViewData
import app.viewdata.ResultItemViewData
import app.result.ViewResult
import app.storage.SessionPrefs.predicateEditorialSession
import java.net.URLEncoder
import java.util.LinkedList
import java.util.Locale
import java.util.UUID

/**
 * The use case fetches one page, the mapper turns its response into a ListingDataView for the
 * current silo, and sharedPreferencesHelper supplies the saved sorts, query, postcode and list
 * position used throughout.
 */
@Instrumented
class ListingViewModel(
    private val getListingUseCase: GetListingCoroutineUseCase,
    private val listingDataViewMapper: ListingDataViewMapper,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    state: SavedStateHandle
) : BaseViewModel() {

    //region FIELDS
    private var sortEnabled = false
    /**
     * When true, resetRefreshFailCount also empties editorialFilter; set through
     * clearEditorialOnReset(clear).
     */
    private var clearEditorialOnReset = false
    /**
     * Reset to 0 whenever a first page is posted; updateListingCount sets it from the held result
     * list.
     */
    private var listingCount = 0
    private var sortByVisible = false
    /**
     * Set true by fetchListingData while a further page is awaited; setLoadingFirstPage posts the
     * show or hide loader event as this changes.
     */
    private var loadingFirstPage = false
    /**
     * Set from each non-empty response: v2 copies the search context's hasMorePages, v1 compares
     * the page number with totalPages.
     */
    private var hasMorePages = false
    /**
     * The save-search action's canonical query on v2, the search context predicate on v1; v2
     * stores an empty string when there is no such action.
     */
    private var searchParameters: String? = null
    private var editorialLoaded = false
    /**
     * Limits the onboarding section to one insertion per listing; a refresh clears it.
     */
    private var isZenveToAdded = false
    private var filtering = false
    /**
     * Copied from fetchListingData's isRefresh; restorePosition reads it and resets it to false.
     */
    private var isRefreshRequest = false
    private var navigating = false
    /**
     * Kept only from v1 responses whose fb tracking event contains "save search", in any letter
     * case.
     */
    private var lastSaveSearchData: FbViewData? = null
    /**
     * The last first page posted; pages added later are posted but not stored here, and
     * removeDuplicates compares new pages against this one.
     */
    private var listingDataView: ListingDataView? = null
    private var stockLoading = false
    private var refreshing = false
    private var selectedItem: ResultItemViewData? = null
    private var savedPosition = 0
    private var scrollOffset = 0
    /**
     * The pagenum ad tag last seen by updateCorrelator, as a string; a null tag turns into "null"
     * through toString, which still differs from the initial null.
     */
    private var lastPageNum: String? = null

    /**
     * Reset to -1 on every first-page fetch; collectAdSections counts a negative value as 0 and
     * adds it to each ad row's index.
     */
    private var listOffset: Int = -1 // -1 means not set
    private val logTag = "ListingViewModel"
    /**
     * Where insertPendingAds starts counting on the next page: 1 for a new listing, afterwards
     * zero or negative, minus the number of rows after the last inserted ad.
     */
    private var nextAdIndex = 1
    private var searchTitle: String? = String.empty()
    /**
     * Correlator written into every ad; updateCorrelator draws a new one only when the pagenum tag
     * changes, so ads of one page share a value.
     */
    private var lastRefreshTime: Long = generateRandomId()
    //endregion

    private val resultEvent = PendingLiveData<ViewResult<ListingDataView>>()
    /**
     * Receives the first sticky footer entry once its custom ad loading reports completion.
     */
    private val headerEvent = PendingLiveData<SectionViewData?>()
    private val customAdsEvent = PendingLiveData<List<SelleVioItemViewData>?>()

    private val listingLiveData = MutableLiveData<ViewResult<ListingDataView>>()
    private val actionLiveData = MutableLiveData<Event<ListingDestination>>()
    private val detailLiveData = MutableLiveData<ViewResult<DetailResultVD>>()
    private var detailStateLiveData = MutableLiveData<DetailSaveInstanceData>()

    private val searchStateLiveData = MutableLiveData<Pair<String, ViewResult<Boolean>>>()

    /**
     * Receives the author resume section of a response when the mapped listing has one.
     */
    private val sectionLiveData = MutableLiveData<SectionViewData>()

    //region REQUEST
    private var query: String = ""
    private var stockFilter: String = String.empty()
    private var editorialFilter: String = String.empty()
    private var showroomFilter: String = String.empty()
    private var groupFilter: String = String.empty()
    /**
     * When true, the stock sort uses groupFilter, and setGroupFilterShow writes the chosen sort
     * there instead of into the type's own filter.
     */
    private var groupAvailable: Boolean? = false
    /**
     * Read only by the stock branch of getEffectiveFilter, where only false (not null) triggers
     * the default stock sort.
     */
    private var defaultSearch: Boolean? = false
    /**
     * Lowercase once set through setListingType; every when block compares it with "stock",
     * "showroom" and "editorial".
     */
    private var listingType: String = "editorial"
    /** Whether the screen keeps the search predicate it was opened with (its savePredicate argument). */
    var savePredicate: Boolean = false
    /** Set by the screen when the refine search switched silo; cleared once the listing reloads. */
    var isSiloChanged: Boolean = false
    /** Set by the screen once the first page of results has been added to the list. */
    var isFirstPage: Boolean = false
    /**
     * Read from AppConfig on every access, so isNewVersionListing sees the current tenant
     * configuration.
     */
    private val tenant: String? get() = AppConfig.tenantConfig().tenant
    //endregion

    private var listingRequest = ListingRequestData()
    /**
     * v1 ad items not yet placed: filled from each v1 response's ad sections, drained front-first
     * by insertPendingAds, cleared on every first-page fetch.
     */
    private var pendingAds = LinkedList<JaldaDorResultItem>()

    init {
        // Gives detailStateLiveData a starting DetailSaveInstanceData value.
        detailStateLiveData.value = DetailSaveInstanceData()
    }

    /**
     * The same list object held by listingItemsLiveData and paired with each ad position in
     * getItemsUpdateLiveData; this class never reassigns it, so all three see the same contents.
     */
    private var listingItems: MutableList<ResultItemViewData> = ArrayList()
    private var listingItemsLiveData = MutableLiveData<MutableList<ResultItemViewData>>().apply { value = listingItems }
    private var savedSearch: Boolean? = false
    /**
     * Posted true whenever a further page is requested.
     */
    private var sortVisibilityLiveData = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Read through value and written with postValue, so getEditorialState can return the older
     * state until a pending post has run.
     */
    private val editorialStateLiveData = MutableLiveData<EditorialResultViewState>()
    /**
     * Each post carries the loaded ad sections and the list position of the ad just loaded, or
     * null when that load failed or the sections were cleared.
     */
    private var adPairsLiveData = MutableLiveData<Pair<List<JaldaDorViewData>, Int?>>()

    /**
     * Ads whose view has loaded; the same list object goes out in every pair posted to
     * adPairsLiveData, and a refresh clears it.
     */
    private val adSections = ArrayList<JaldaDorViewData>()
    private var customAdSections: List<JaldaDorViewData> = ArrayList()

    init {
        // Runs after the filter fields above have been initialised; placed before them, their
        // String.empty() initialisers would overwrite the saved sorts.
        loadSavedFilters()
    }

    val isNewVersionListingEnabled: Boolean
        get() = isNewVersionListing()

    /**
     * True only when the NEW_VERSION_LISTING toggle is on for the session's build environment, the
     * listing type is stock or showroom, and the tenant is one of the five listed, so editorial
     * always takes the v1 path. It picks the request path in fetchListingData and, in
     * updateListing, whether paging comes from action data; it also decides how save and share
     * availability are read. It is evaluated on each call rather than stored.
     */
    private fun isNewVersionListing(): Boolean =
        FeatureToggleManager.isEnabled(
            BuyingFeatureToggle.NEW_VERSION_LISTING,
            getApplicationInstance()?.let { ProfileAccessor.getSessionApi(it) }?.getBuildEnvironment()
        ) && (listingType == "stock" || listingType == "showroom") && (tenant == TenantForAppType.SOLLATRA.tenant ||
                tenant == TenantForAppType.BIKESALES.tenant || tenant == TenantForAppType.BOATSALES.tenant ||
                tenant == TenantForAppType.CARAVANCAMPINGSALES.tenant || tenant == TenantForAppType.TRUCKSALES.tenant)

    //region GETTERS/SETTERS
    fun setListingCount(count: Int) {
        this.listingCount = count
    }

    fun getListingCount() = listingCount

    fun updateListingCount() {
        // Counts the held page's rows, including the header row and any inserted ad or onboarding
        // items; 0 when nothing is held.
        this.listingCount = (listingDataView?.resultList?.size ?: 0)
    }

    fun setLoadingFirstPage(loadingFirstPage: Boolean) {
        // Posts a show only on a false-to-true change; every other call posts a hide, so calling
        // with true while already true hides the loader.
        if (loadingFirstPage && !this.loadingFirstPage) {
            postShowPageLoading()
        } else {
            postHidePageLoading()
        }
        this.loadingFirstPage = loadingFirstPage
    }

    fun setSortEnabled(sortEnabled: Boolean) {
        this.sortEnabled = sortEnabled
    }

    fun isSortEnabled(): Boolean {
        return sortEnabled
    }

    fun setFiltering(filtering: Boolean) {
        this.filtering = filtering
    }

    fun isFiltering(): Boolean {
        return filtering
    }

    /**
     * Returned mutable: the screen observes it, and this class posts to it from any thread.
     */
    fun getActionLiveData(): MutableLiveData<Event<ListingDestination>> {
        return actionLiveData
    }

    fun getEditorialState(): EditorialResultViewState {
        // Falls back to a new default state when nothing has been posted; callers change the
        // returned object and post it again.
        return editorialStateLiveData.value ?: EditorialResultViewState()
    }

    fun getSelectedItem(): ResultItemViewData? {
        return selectedItem
    }

    fun setSelectedItem(selectedItem: ResultItemViewData?) {
        this.selectedItem = selectedItem
    }

    fun getListingDataView(): ListingDataView? {
        return listingDataView
    }

    fun getResultLiveData(): LiveData<ViewResult<ListingDataView>> {
        return resultEvent
    }

    fun getHeaderLiveData(): LiveData<SectionViewData?> = headerEvent

    fun getCustomAdsLiveData(): PendingLiveData<List<SelleVioItemViewData>?> = customAdsEvent

    fun getAdPairsLiveData(): MutableLiveData<Pair<List<JaldaDorViewData>, Int?>> {
        return adPairsLiveData
    }

    fun getListingItemsLiveData(): MutableLiveData<MutableList<ResultItemViewData>> {
        return listingItemsLiveData
    }

    fun getSearchStateLiveData(): LiveData<Pair<String, ViewResult<Boolean>>> {
        return searchStateLiveData
    }

    fun setGroupAvailable(groupAvailable: Boolean?) {
        this.groupAvailable = groupAvailable
    }

    fun getGroupAvailable(): Boolean? {
        return this.groupAvailable
    }

    fun setDefaultSearch(defaultSearch: Boolean?) {
        this.defaultSearch = defaultSearch
    }

    fun getDefaultSearch(): Boolean? {
        return defaultSearch
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    fun isRefreshing() = refreshing

    fun isLoadingFirstPage() = loadingFirstPage

    fun hasMorePages() = hasMorePages

    fun getScrollOffset(): Int {
        return scrollOffset
    }

    fun setScrollOffset(offset: Int) {
        this.scrollOffset = offset
    }

    fun getSavedPosition(): Int {
        return savedPosition
    }

    fun setSavedPosition(position: Int) {
        this.savedPosition = position
    }

    fun getListOffset(): Int = listOffset

    fun setListOffset(offset: Int) {
        this.listOffset = offset
    }

    fun setListingType(type: String) {
        // Lowercased with Locale.ROOT so, for example, "Stock" matches the "stock" branches
        // whatever the device locale; the editorial state receives the same value.
        this.listingType = type.lowercase(Locale.ROOT)

        val editorialState = getEditorialState()
        editorialState.listingType = type.lowercase(Locale.ROOT)
        updateEditorialState(editorialState)
    }

    fun getListingType(): String {
        return listingType
    }

    fun getSavedSearch(): Boolean? {
        return savedSearch
    }

    fun setSavedSearch(savedSearch: Boolean?) {
        this.savedSearch = savedSearch
    }

    fun getListingRequest(): ListingRequestData {
        return listingRequest
    }

    fun isNavigating(): Boolean {
        return navigating
    }

    fun setNavigating(navigating: Boolean) {
        this.navigating = navigating
    }

    fun isStockLoading(): Boolean {
        return stockLoading
    }

    fun setStockLoading(stockLoading: Boolean) {
        this.stockLoading = stockLoading
    }

    fun setEditorialLoaded(editorialLoaded: Boolean) {
        // Also copied into the editorial state, which is posted rather than set.
        this.editorialLoaded = editorialLoaded

        val editorialState = getEditorialState()
        editorialState.loaded = editorialLoaded
        updateEditorialState(editorialState)
    }

    fun clearEditorialOnReset(clear: Boolean) {
        clearEditorialOnReset = clear
    }

    fun getEffectiveFilter(): String {
        // Chooses the sort key sent with the request. Stock: when defaultSearch is exactly false
        // and stockFilter is empty, the saved default stock sort or ""; otherwise groupFilter if
        // groupAvailable is true, else stockFilter. Showroom and editorial return their own
        // filter, falling back to a saved sort when it is empty. An unknown type is logged to
        // Crashlytics and gives an empty key.
        return when (listingType) {
            "stock" -> {
                // With defaultSearch null and stockFilter empty this branch is skipped, so the
                // result is stockFilter itself, that is "", unless groupAvailable is true.
                if (defaultSearch == false && stockFilter.isEmpty()) sharedPreferencesHelper.getDefaultStockSortBy()
                    ?: ""
                else if (isTrue(groupAvailable)) groupFilter else stockFilter
            }

            "showroom" -> {
                return showroomFilter.ifEmpty {
                    // The return inside ifEmpty leaves getEffectiveFilter with "" when no showroom
                    // sort is saved; otherwise the saved value becomes the key.
                    sharedPreferencesHelper.getShowroomSortBy() ?: return ""
                }
            }

            "editorial" -> {
                return editorialFilter.ifEmpty {
                    // Editorial falls back to the default editorial sort, not the saved editorial
                    // sort that loadSavedFilters already copied in.
                    sharedPreferencesHelper.getDefaultEditorialSortBy() ?: return ""
                }
            }

            else -> {
                FirebaseCrashlytics.getInstance().log(listingType)
                String.empty()
            }
        }
    }

    fun getQuery() = query

    fun setQuery(query: String) {
        this.query = query
    }

    fun getSearchParameters() = searchParameters

    fun getSearchTitle() = searchTitle

    fun getStockFilter() = stockFilter

    fun setStockFilter(stockGroup: String) {
        this.stockFilter = stockGroup
    }

    fun getEditorialFilter() = editorialFilter

    fun getShowroomFilter() = showroomFilter

    fun getGroupFilter() = groupFilter

    fun setGroupFilter(currentGroup: String) {
        this.groupFilter = currentGroup
    }
    //endregion

    private fun loadSavedFilters() {
        // Copies each saved sort that is non-null and non-empty into its filter; a missing one
        // leaves the filter empty. Each !! relies on isNotNullOrEmpty having just returned true
        // for the same value.
        val stockSort = sharedPreferencesHelper.getStockSortBy()
        if (isNotNullOrEmpty(stockSort)) {
            stockFilter = stockSort!!
        }
        val editorialSort = sharedPreferencesHelper.getEditorialSortBy()
        if (isNotNullOrEmpty(editorialSort)) {
            editorialFilter = editorialSort!!
        }
        val showroomSort = sharedPreferencesHelper.getShowroomSortBy()
        if (isNotNullOrEmpty(showroomSort)) {
            showroomFilter = showroomSort!!
        }
    }

    private fun postEmptyError() {
        // Passes the extended empty-result icon; the other empty errors in this class pass none.
        resultEvent.postValue(
            ViewResult.emptyError(icon = ExtendedResourceIds.emptyResultIcon)
        )
    }

    /**
     * Event sent when a listing / editorial result is successfully loaded
     */
    private fun updateListing(
        listingDataView: ListingDataView?,
        pageNumber: Int,
        addingOtherPage: Boolean,
        gtsResultSize: Int?,
        isRefresh: Boolean,
        apiVersion: String
    ) {
        // v1 takes ads from the search context: each ad section becomes an item queued in
        // pendingAds for insertPendingAds, and its view data starts loading at once with a null
        // position key.
        if (apiVersion == "v1") {
            val adsList = createAdItems(listingDataView?.searchContextDataView)
            if (adsList != null) {
                val ads = adsList.mapNotNull { sectionItem -> sectionItem.getJaldaDorViewData() }.map { it to null }
                loadAdAt(ads)
                pendingAds.addAll(adsList)
            }
            // A native-style placement is dropped when a custom ad row in the results already has
            // its position. For example, a custom ad at 5 removes placement 5 and keeps placement
            // 11.
            listingDataView?.let {
                it.resultList?.filterIsInstance<SelleVioItemViewData>()?.forEach { customAd ->
                    it.nativeStyleAds = it.nativeStyleAds?.filterNot { placement ->
                        customAd.selleVioViewData?.position == placement.position
                    }
                }
            }
            listingDataView?.let {
                // Placements left after that filter load in order, each posted to adPairsLiveData
                // with its own position as the key.
                it.nativeStyleAds?.let { placements ->
                    if (isTrue(placements.hasItems())) {
                        val dataList =
                            placements.mapNotNull { item -> item.jaldaDorVD?.let { ad -> ad to item.position } }
                        loadAdAt(dataList)
                    }
                }
            }
            //add onboarding
            if (!isZenveToAdded) {
                // The onboarding section goes right after the first listing item whose
                // onboardingType is "brivivel" or whose isBriviVelStock is true; a match at index
                // 3 inserts it at 4 with position 4. With no match the flag stays false, so a
                // later page can still add it.
                val index = listingDataView?.resultList?.indexOfFirst { item ->
                    (item is ListingItemViewData && item.onboardingType == "brivivel") ||
                            (item is ListingItemViewData && item.isBriviVelStock == true)
                }
                if (index != null && index != -1) {
                    val position = index + 1
                    listingDataView?.resultList?.add(
                        position,
                        ZenveToSection(position = position, zenveToViewData = listingDataView.onboarding)
                    )
                    isZenveToAdded = true
                }
            }
        } else if (apiVersion == "v2" && listingDataView != null) {
            listingDataView.resultList?.let {
                // On v2 ads come as rows of the result list, each keyed by its index plus
                // listOffset, with an unset offset counted as 0: an ad row at index 2 with
                // listOffset 36 is keyed 38.
                val offset = listOffset
                val adsList: List<Pair<JaldaDorViewData, Int?>> = collectAdSections(it, if (offset < 0) 0 else offset)
                loadAdAt(adsList)
            }
        }

        // An empty or missing result list ends in the empty error, for first and added pages
        // alike.
        if (listingDataView?.resultList.hasItems()) {
            if (isNewVersionListing()) {
                // v2 reads paging and sort from the action data, then sends two tracking payloads
                // in turn: the listing's own, then the search context's.
                listingDataView?.searchContextDataView?.let { updateRequestFromActions(pageNumber, listingDataView.actionListing, it) }
                baseTracker.setTrackingData(listingDataView?.trackingViewData)
                baseTracker.track(baseTracker.getTrackingData())
                baseTracker.setTrackingData(listingDataView?.searchContextDataView?.trackingDataView)
                baseTracker.track(baseTracker.getTrackingData())
            } else {
                listingDataView?.searchContextDataView?.let { updateRequestFromSearchContext(it, pageNumber) }
                getAdSizeInfo(listingDataView?.searchContextDataView)
            }
            // First page: marked as such, given a header on v1 and pending ads on editorial,
            // stored as listingDataView, then posted as a refresh, an empty error or a success.
            if (!addingOtherPage) {
                listingDataView?.isFirstPage = true
                if (apiVersion == "v1" && listingDataView != null) {
                    // Added before insertPendingAds runs, so the header counts as a row when ad
                    // positions are computed.
                    listingDataView.resultList?.add(0, createResultHeader(listingDataView.searchContextDataView))
                }
                if (listingType == "editorial" && listingDataView != null) {
                    // Only editorial first pages get pending ads here; added pages get them for
                    // every type. A pageNumber at or past totalPages marks the last page, and a
                    // missing totalPages counts as 0, which makes every page the last.
                    listingDataView.resultList = insertPendingAds(
                        listingDataView.resultList,
                        pageNumber >= (listingDataView.searchContextDataView?.totalPages ?: 0)
                    )
                }

                listingCount = 0
                if (listingDataView != null) {
                    this.listingDataView = listingDataView
                    // A refresh is posted as refreshSuccess before the single-row check; otherwise
                    // a result whose only row is a ResultItemData2 is posted as the empty error.
                    if (isRefresh) {
                        resultEvent.postValue(
                            ViewResult.refreshSuccess(listingDataView)
                        )
                    } else if (listingDataView.resultList?.size == 1 && listingDataView.resultList?.get(0) is ResultItemData2) {
                        postEmptyError()
                    } else {
                        resultEvent.postValue(
                            ViewResult.success(listingDataView)
                        )
                    }
                } else postEmptyError()

            } else {
                //is adding
                setLoadingFirstPage(false)
                // Added page: duplicates are removed against the held first page before pending
                // ads go in, so ad spacing counts only the rows that stay; this page is posted but
                // not stored.
                listingDataView?.isFirstPage = false
                if (listingDataView != null) {
                    listingDataView.resultList = removeDuplicates(listingDataView.resultList)
                    listingDataView.resultList = insertPendingAds(
                        listingDataView.resultList,
                        pageNumber >= (listingDataView.searchContextDataView?.totalPages ?: 0)
                    )
                    resultEvent.postValue(
                        ViewResult.success(listingDataView)
                    )
                }
            }
        } else {
            postEmptyError()
        }
    }

    /**
     * Build listing/editorial request param, perform the api call and send the success or error result.
     */
    fun fetchListingData(
        addingOtherPage: Boolean,
        pageNumber: Int,
        showProgress: Boolean? = true,
        context: Context? = null,
        isRefresh: Boolean = false
    ) {
        // A null showProgress counts as false; when shown, the sort menu is hidden and a start
        // result posted.
        if (isNonNullTrue(showProgress)) {
            updateSortVisibility(false)
            resultEvent.postValue(ViewResult.start())
        }
        isRefreshRequest = isRefresh
        // Adding a page shows the page loader and tracks the paging action. A first page instead
        // resets the list offset, the ad counter and the pending ad queue, so ad spacing starts
        // over.
        if (addingOtherPage) {
            sortVisibilityLiveData.postValue(true)
            setLoadingFirstPage(true)
            trackClickAction(listingDataView?.actionListing?.pagingAction?.oblaLin)
        } else {
            listOffset = -1
            nextAdIndex = 1
            pendingAds.clear()
        }

        // If we are refreshing then clear ad sections
        if (isRefreshRequest) {
            // An empty ad list with a null position tells observers there are no ad sections;
            // isZenveToAdded is cleared so the onboarding section can be added again.
            adPairsLiveData.postValue(Pair(ArrayList<JaldaDorViewData>(), null))
            adSections.clear()
            isZenveToAdded = false
        }

        // The saved postcode, or an empty string when none is saved.
        val distFromLocation =
            sharedPreferencesHelper.getString("postcode", String.empty()) ?: String.empty()
        val apiVersionPath = if (isNewVersionListing()) "v2" else "v1"
        val silo = listingType
        // (pageNumber - 1) * 18: page 1 gives 0, page 3 gives 36. Added pages send the page number
        // stored from the last response, while the offset still comes from the pageNumber
        // argument.
        val pageOffset = (pageNumber - 1) * PAGE_SIZE
        val pageNum = if (addingOtherPage) listingRequest.pageNumber else pageNumber
        val sortByVal = getEffectiveFilter()
        // encodeQueryForUrl also writes its result back into query, so saveState, isQuerySaved and
        // the saved listing search see the encoded text afterwards.
        val encodeQueryForURL = encodeQueryForUrl()
        val tenantName = tenant ?: ""
        listingRequest = ListingRequestData(
            silo = silo,
            pageOffset = pageOffset,
            pageNumber = pageNum,
            itemPerPage = PAGE_SIZE,
            sortByMethod = sortByVal,
            predicate = encodeQueryForURL,
            tenant = tenantName,
            apiVersion = apiVersionPath,
            distFromLoc = distFromLocation
        )

        // Runs off the main thread, except updateListing, which runs on the main thread like this
        // method so the ad queue and index are used from one thread. LiveData updates use postValue.
        viewModelScope.launch(Dispatchers.Default) {
            // The request is read through getListingRequest when the coroutine runs, not captured
            // when it was launched.
            when (val result = getListingUseCase.getListingData(getListingRequest())) {
                is Result.Success -> {
                    Logger.debug(logTag, result.data)

                    // the api always return non-null object, check if the listing actually have item
                    if (valueOrDefault(result.data?.results, result.data?.defaultResults).hasItems()) {
                        val listingDataView: ListingDataView? =
                            listingDataViewMapper.mapWithSilo(result.data, getListingType())
                        // Every ad row receives the correlator for its pagenum tag; map is used
                        // only for the side effects of its lambda.
                        listingDataView?.resultList?.filterIsInstance<JaldaDorViewData>()
                            ?.map { jaldaDor ->
                                updateCorrelator(jaldaDor)
                                jaldaDor.correlator = lastRefreshTime
                            }
                        // The custom ad rows, plus a generated row for the first sticky footer
                        // entry; that row holds null data when the entry is not a
                        // SelleVioViewData.
                        val list: MutableList<SelleVioItemViewData>? =
                            listingDataView?.resultList?.filterIsInstance<SelleVioItemViewData>()
                                ?.toMutableList()
                        if (listingDataView?.stickyFooterAd != null) {
                            val customAdViewData =
                                listingDataView.stickyFooterAd?.firstOrNull() as? SelleVioViewData
                            val customAdItem = SelleVioItemViewData(
                                networkId = UUID.randomUUID().toString(),
                                selleVioViewData = customAdViewData
                            )
                            list?.add(customAdItem)
                        }
                        // Posted even when the list is null, so observers also see a page with no
                        // custom ads.
                        getCustomAdsLiveData().postValue(list)
                        listingDataView?.authorResumeViewData?.let {
                            sectionLiveData.postValue(it)
                        }

                        // Clicks on the custom ad's internal or external URL keys become
                        // RegisterCustomAdClick destinations; when loading completes, the sticky
                        // footer entry goes to headerEvent.
                        if (listingDataView != null) {
                            handleCustomAds(
                                listingDataView,
                                { ad, key ->
                                    getActionLiveData().postValue(Event(ListingDestination.RegisterCustomAdClick(ad, key)))
                                },
                                {
                                    headerEvent.postValue(listingDataView.stickyFooterAd?.firstOrNull())
                                }
                            )
                        }
                        withContext(Dispatchers.Main) {
                            updateListing(
                                listingDataView,
                                pageNumber,
                                addingOtherPage,
                                result.data?.gtsResults?.size,
                                isRefresh,
                                apiVersionPath
                            )
                        }

                    } else {
                        // Zero results on any page: an empty error without icon, and the page
                        // loader is hidden.
                        resultEvent.postValue(ViewResult.emptyError())
                        setLoadingFirstPage(false)
                    }
                }

                is Result.Error -> {
                    // Silent errors return the screen to idle. A first-page failure becomes a full
                    // error whose view data is built from context, which may be null. A failed
                    // added page hides the loader and posts a paging error, leaving the rows
                    // already shown in place.
                    if (result.exception.isSilentError()) {
                        resultEvent.postValue(ViewResult.idle())
                    } else if (!addingOtherPage) {
                        resultEvent.postValue(
                            ViewResult.error(
                                result.exception.message,
                                errorViewData(context, result.exception)
                            )
                        )
                    } else {
                        setLoadingFirstPage(false)
                        resultEvent.postValue(ViewResult.pagingError(result.exception.message))
                    }
                }
            }
        }
    }

    /**
     * Loads ads one at a time: each success or failure callback starts the next index, so the
     * order is kept and a chain has one load in flight. A success adds the ad to adSections and
     * posts it with its key; a failure posts the current sections with null. For three ads, index
     * 0 loads, its callback loads 1, then 2, then index 3 ends the chain. With no application or
     * loader the chain stops at that ad.
     */
    private fun loadAdAt(
        ads: List<Pair<JaldaDorViewData, Int?>>,
        index: Int = 0
    ) {
        if (index < ads.size) {
            val ad = ads[index].first
            val key = ads[index].second

            // The correlator is set before the load starts.
            updateCorrelator(ad)
            ad.correlator = lastRefreshTime

            val adLoader = getCommonUtilsProvider()
            val application = getApplicationInstance()
            if (application != null && adLoader != null) {
                adLoader.loadSectionAd(
                    ad,
                    { adManagerAdView: AdManagerAdView ->
                        ad.adManagerAdView = adManagerAdView
                        adSections.add(ad)
                        adPairsLiveData.postValue(Pair(adSections, key))
                        loadAdAt(ads, index + 1)
                    },
                    {
                        ad.adManagerAdView = null
                        adPairsLiveData.postValue(Pair(adSections, null))
                        loadAdAt(ads, index + 1)
                    },
                    application
                )
            }
        }
    }

    fun offsetLastVisibleItem(lastVisibleItemPosition: Int): Int {
        // Adds SKELETON_LOADER: position 10 becomes 12.
        return lastVisibleItemPosition + SKELETON_LOADER
    }

    fun offsetFirstVisibleItem(firstVisibleItemPosition: Int): Int {
        // Subtracts SKELETON_LOADER only from positions above it: 5 becomes 3, while 2 and 1 stay
        // as they are.
        return if (firstVisibleItemPosition > SKELETON_LOADER) {
            firstVisibleItemPosition - SKELETON_LOADER
        } else
            firstVisibleItemPosition
    }

    // Drops the new items whose id already appears exactly once in the current listing
    private fun removeDuplicates(tmpListingDataView: MutableList<ResultItemViewData>?): MutableList<ResultItemViewData>? {
        // Walks a toList copy because removing from the list being iterated would throw
        // ConcurrentModificationException; an id found zero times, or more than once, in the held
        // page keeps the new item.
        tmpListingDataView?.toList()?.forEach { tmpItem ->
            val existingItem = this.listingDataView?.resultList?.singleOrNull { item -> item.networkId == tmpItem.networkId }
            if (existingItem != null)
                tmpListingDataView.remove(tmpItem)
        }
        return tmpListingDataView
    }

    // Spreads the pending ad items through the list, one every seven positions
    private fun insertPendingAds(
        listingDataView: MutableList<ResultItemViewData>?,
        isLastPage: Boolean
    ): MutableList<ResultItemViewData>? {
        if (listingDataView == null) {
            return listingDataView
        }
        // Counting continues from the previous page. A first page starts at 1 + 6, so the first ad
        // goes in at index 7 and the next at 14. If the previous page's last ad sat at 14 of 20
        // rows, nextAdIndex is -5 and this page's first ad goes in at index 1.
        var index = nextAdIndex + 6
        // With no ad inserted on a long page, nextAdIndex can fall far enough for the start to be
        // negative; it is then reset to 1.
        if (index < 0) {
            index = 1
        }
        var lastInsertedIndex = 0
        // Stops at the end of the list or when the queue empties; the remaining ads wait for the
        // next page.
        while (index < listingDataView.size && pendingAds.isNotEmpty()) {
            val ad = pendingAds.pop()
            listingDataView.add(index, ad)
            lastInsertedIndex = index
            index += 7
        }
        // On the last page only one leftover ad is appended at the end; any others stay queued.
        if (isLastPage && pendingAds.isNotEmpty()) {
            val ad = pendingAds.pop()
            listingDataView.add(ad)
            lastInsertedIndex = listingDataView.size - 1
        }
        // Minus the rows after the last inserted ad: 20 rows with the last ad at 14 give -(20 - 14
        // - 1) = -5.
        nextAdIndex = -(listingDataView.size - lastInsertedIndex - 1)
        return listingDataView
    }

    /**
     * Gives the sizes as "WxH" strings plus width and height. They come from the search context's
     * single ad when present, else from the first ad section, else an empty list with zeros. Multi
     * sizes 300 by 250 and 320 by 50 give ["300x250", "320x50"].
     */
    private fun getAdSizeInfo(item: SearchContextDataView?): Triple<List<String>, Int?, Int?> {
        if (item?.jaldaDor != null) {
            val sizes = item.jaldaDor?.multiSizeAds?.map { "${it.width}x${it.height}" } ?: emptyList()
            val width = item.jaldaDor?.width
            val height = item.jaldaDor?.height
            return Triple(sizes, width, height)
        }
        val jaldaDorList = item?.adSections
        if (jaldaDorList != null && jaldaDorList.isNotEmpty()) {
            val sizes = jaldaDorList[0]?.multiSizeAds?.map { "${it.width}x${it.height}" } ?: emptyList()
            val first = jaldaDorList[0]
            val width = if (first != null) first.width else 0
            val second = jaldaDorList[0]
            val height = if (second != null) second.height else 0
            return Triple(sizes, width, height)
        }
        return Triple(emptyList(), 0, 0)
    }

    /**
     * Pairs each ad section with the landscape section at the same index, or with itself when
     * there is none. Three sections and one landscape entry give items 1 and 2 the same data for
     * both. Null when the context or its sections are missing.
     */
    private fun createAdItems(searchContextDataView: SearchContextDataView?): List<JaldaDorResultItem>? {
        return searchContextDataView?.adSections?.mapIndexed { index, jaldaDor ->
            val alternativeJaldaDor =
                searchContextDataView.adSectionsLandscape?.getOrNull(index) ?: jaldaDor
            JaldaDorResultItem(
                jaldaDorVD = jaldaDor,
                jaldaDorLandscapeVD = alternativeJaldaDor,
                networkId = UUID.randomUUID().toString()
            )
        }
    }

    /**
     * v2: the page size is fixed at 18, and the next page is the one just loaded plus one. The
     * type's sort key, search parameters and title come from the action data, each becoming empty
     * when absent.
     */
    private fun updateRequestFromActions(
        pageNumber: Int,
        actionListing: ListingActions?,
        searchWrapper: SearchContextDataView
    ) {
        listingRequest.itemPerPage = PAGE_SIZE
        hasMorePages =
            searchWrapper.hasMorePages
        listingRequest.pageNumber =
            pageNumber + 1
        when (listingType) {
            "editorial" -> {
                editorialFilter =
                    actionListing?.sortAction?.sortKey ?: ""
            }

            "showroom" -> {
                showroomFilter =
                    actionListing?.sortAction?.sortKey ?: ""
            }

            "stock" -> {
                stockFilter =
                    actionListing?.sortAction?.sortKey ?: ""
            }
        }

        searchParameters = actionListing?.saveSearchAction?.canonicalQuery ?: ""

        searchTitle = actionListing?.saveSearchAction?.suggestedSavedSearchName ?: ""
    }

    /**
     * v1: items per page from the response (0 when missing), and hasMorePages true while
     * pageNumber is below totalPages (page 2 of 5 gives true, 5 of 5 gives false). The next page
     * is the response's pageNum plus one, or 1 when it is missing.
     */
    private fun updateRequestFromSearchContext(
        searchWrapper: SearchContextDataView,
        pageNumber: Int
    ) {
        listingRequest.itemPerPage = searchWrapper.maxItemsPerPage ?: 0
        hasMorePages = pageNumber < (searchWrapper.totalPages
            ?: 0)
        listingRequest.pageNumber = (searchWrapper.pageNum
            ?: 0) + 1
        when (listingType) {
            "editorial" -> {
                editorialFilter = searchWrapper.sortKey ?: ""
            }
            "showroom" -> {
                showroomFilter = searchWrapper.sortKey ?: ""
            }
            "stock" -> {
                stockFilter = searchWrapper.sortKey ?: ""
            }
        }

        searchTitle = searchWrapper.searchTitle

        searchParameters = searchWrapper.predicate

        val tracking = searchWrapper.trackingDataView
        // Save-search fb data is kept for later, while the other tracking payloads are sent at
        // once.
        if (tracking?.fbViewData?.trackEvent
                ?.contains("save search", ignoreCase = true) == true
        )
            lastSaveSearchData =
                tracking.fbViewData

        baseTracker.setTrackingData(
            TrackingViewData(
                adobeViewData = tracking?.adobeViewData,
                biViewData = tracking?.biViewData,
                gaViewData = tracking?.gaViewData,
                ga5ViewData = tracking?.ga5ViewData
            )
        )
        this.baseTracker.track(this.baseTracker.getTrackingData())
    }

    private fun createResultHeader(searchWrapper: SearchContextDataView?): ResultItemData2 {
        // A header row with a random id and the results title, empty when missing.
        return ResultItemData2(
            UUID.randomUUID().toString(),
            searchWrapper?.resultsTitle ?: ""
        )
    }

    private fun updateEditorialState(result: EditorialResultViewState) {
        editorialStateLiveData.postValue(result)
    }

    /**
     * Draws a new lastRefreshTime when the ad's pagenum tag differs from the last one seen. Ads
     * tagged 1, 1 and 2 in turn therefore get two values: the first two share one. A null ad or
     * missing tag compares as the string "null".
     */
    private fun updateCorrelator(adViewData: JaldaDorViewData?) {
        // If the content of page numbers changes, then update lastRefreshTime
        val pageNum = adViewData?.adTags?.get("pagenum").toString()
        if (pageNum != lastPageNum) {
            lastRefreshTime = generateRandomId()
            lastPageNum = pageNum
        }
    }

    private fun postShowPageLoading() {
        actionLiveData.postValue(Event(ListingDestination.showPageLoading()))
    }

    private fun postHidePageLoading() {
        actionLiveData.postValue(Event(ListingDestination.hidePageLoading()))
    }

    fun postEmptyResult() {
        resultEvent.postValue(ViewResult.emptyError())
    }

    fun getPreFilledPostCode() {
        // A null saved query leaves query unchanged.
        val savedQuery: String? = sharedPreferencesHelper.getSavedQuery()
        if (savedQuery != null) {
            query = savedQuery
        }
    }

    fun resetRefreshFailCount() {
        // Clears the stock, group and showroom sorts; the editorial sort only when
        // clearEditorialOnReset(true) was called. The next getEffectiveFilter then falls back to
        // saved or default sorts.
        stockFilter = String.empty()
        groupFilter = String.empty()
        showroomFilter = String.empty()
        if (clearEditorialOnReset) editorialFilter = String.empty()
    }

    fun clearSavedListingState() {
        sharedPreferencesHelper.setSavedListingSearch(null)
        sharedPreferencesHelper.setSavedListingSort(null)
    }

    /**
     * Only the first sticky footer entry is loaded, and only when it is a SelleVioViewData;
     * anything else completes at once.
     */
    private fun handleCustomAds(
        listingDataView: ListingDataView,
        onCustomClick: (NativeCustomFormatAd, String) -> Unit,
        onCompleteAds: () -> Unit
    ) {
        loadCustomAd(
            listingDataView.stickyFooterAd?.firstOrNull() as? SelleVioViewData,
            onCustomClick,
            onCompleteAds
        )
    }

    /**
     * With no ad, onCompleteAds runs directly. With an ad it is handed to the loader, and when
     * getSharedPrefsProvider returns null nothing calls it. Only the internalURL and externalURL
     * click keys are forwarded.
     */
    private fun loadCustomAd(
        jaldaDor: SelleVioViewData?,
        onCustomClick: (NativeCustomFormatAd, String) -> Unit,
        onCompleteAds: () -> Unit
    ) {
        if (jaldaDor != null) {
            updateCorrelator(jaldaDor)
            jaldaDor.correlator = lastRefreshTime
            val adLoader = getSharedPrefsProvider()
            if (adLoader != null) {
                adLoader.loadAds(jaldaDor,
                    getApplicationInstance()!!,
                    onCustomClickListener = { nativeCustomFormatAd: NativeCustomFormatAd, key: String ->
                        when (key) {
                            "internalURL", "externalURL" -> onCustomClick.invoke(nativeCustomFormatAd, key)
                        }
                    },
                    onCompleteAds = {
                        onCompleteAds.invoke()
                    }
                )
            }
            return
        }
        onCompleteAds.invoke()
    }

    /**
     * Walks galvaTorList from position, loading each custom ad and moving on from its completion
     * callback. Items whose pos tag is "bottom_sticky_footer" are skipped without loading. For
     * [top, bottom_sticky_footer, mid] it loads top, skips the footer, loads mid, then runs
     * onCompleteAds once past the end. A null loader stops the walk without completing.
     */
    fun loadGalvaTor(
        position: Int,
        galvaTorList: List<SelleVioItemViewData>,
        onCompleteAds: () -> Unit
    ) {
        if (position < galvaTorList.size) {
            updateCorrelator(galvaTorList[position].selleVioViewData)
            val jaldaDor: JaldaDorViewData? = galvaTorList[position].selleVioViewData
            jaldaDor?.correlator = lastRefreshTime
            val customAdViewData = galvaTorList[position].selleVioViewData
            if (customAdViewData?.adTags?.get("pos") != "bottom_sticky_footer") {
                val adLoader = getSharedPrefsProvider()
                if (adLoader != null) {
                    adLoader.loadAds(
                        customAdViewData,
                        getApplicationInstance()!!,
                        onCompleteAds = {
                            loadGalvaTor(position + 1, galvaTorList, onCompleteAds)
                        }
                    )
                }
            } else {
                loadGalvaTor(position + 1, galvaTorList, onCompleteAds)
            }
            return
        }
        onCompleteAds.invoke()
    }

    /**
     * Keeps only JaldaDorResultItem rows that have view data, each paired with its index shifted
     * by listOffset.
     */
    private fun collectAdSections(
        listingDataView: List<ResultItemViewData>,
        listOffset: Int
    ): List<Pair<JaldaDorViewData, Int?>> =
        listingDataView.mapIndexedNotNull { index: Int, item: ResultItemViewData ->
            if (item is JaldaDorResultItem) {
                item.getJaldaDorViewData()?.let { it to (index + listOffset) }
            } else {
                null
            }
        }

    /**
     * Rewrites query in place and returns it. Stock encodes each '+'. Editorial encodes commas,
     * spaces and ampersands, then every '+' when the text contains "Sport+". Other types return
     * query unchanged. URLEncoder turns a space into '+', so the editorial query "Sport Cars"
     * becomes "Sport+Cars" and then "Sport%2BCars".
     */
    private fun encodeQueryForUrl(): String {
        if (query.contains("+") && listingType == "stock") {
            query = query.replace("+", URLEncoder.encode("+", String.urlEncoding()))
        } else if (listingType == "editorial") {
            query = query.replace(",", URLEncoder.encode(",", String.urlEncoding()))
                .replace(" ", URLEncoder.encode(" ", String.urlEncoding()))
                .replace("&", URLEncoder.encode("&", String.urlEncoding()))
            if (query.contains("Sport+")) {
                query = query.replace("+", URLEncoder.encode("+", String.urlEncoding()))
            }
        }
        return query
    }

    fun isSaveSearchEnabled(): Boolean {
        // v2 asks whether the held page has a save-search action; v1 reads its capability flag,
        // answering true when there is no page or flag.
        return if (isNewVersionListing()) this.listingDataView?.actionListing?.saveSearchAction != null
        else this.listingDataView?.capability?.canSaveSearch ?: true
    }

    fun isShareEnabled(): Boolean {
        return if (isNewVersionListing()) this.listingDataView?.actionListing?.shareAction != null
        else this.listingDataView?.capability?.canShareSearch ?: true
    }

    fun isMoreOptionEnabled(): Boolean {
        return this.listingDataView?.menuConfig?.moreOptionEnabled ?: true
    }

    fun updateSortVisibility(canShowSortBy: Boolean = sortByVisible) {
        // Does nothing until a first page is held; called without an argument it posts the last
        // stored value again.
        if (listingDataView != null) {
            sortByVisible = canShowSortBy
            canShowItemMenuLiveData.postValue(canShowSortBy)
        }
    }

    fun postDismiss() {
        actionLiveData.postValue(Event(ListingDestination.dismiss()))
    }

    fun saveState() {
        // Stores the position and query that restorePosition and isQuerySaved read later.
        sharedPreferencesHelper.setSavedListingPosition(savedPosition)
        sharedPreferencesHelper.setSavedQuery(query)
    }

    fun restorePosition() {
        // Keeps the stored position when the query is one of the saved queries and the last fetch
        // was not a refresh. Otherwise it starts at 0 and clears the refresh flag, so only the
        // first restore after a refresh goes back to the top.
        if (isQuerySaved() && !isRefreshRequest) {
            // retain savedPosition for previous pages
            savedPosition = valueOrDefault(sharedPreferencesHelper.getSavedListingPosition(), 0)
            return
        }
        isRefreshRequest = false   // reset flag
        savedPosition = 0
    }

    fun postSelraNo(selraNo: SelraNo) {
        actionLiveData.postValue(
            Event(
                ListingDestination.openListing(
                    selraNo
                )
            )
        )
    }

    fun postShareData() {
        // With a share action, its url and text; without one, the search context's social
        // description and SMS content. Missing values become empty strings.
        actionLiveData.postValue(
            Event(
                when (this.listingDataView?.actionListing?.shareAction) {
                    null ->
                        ListingDestination.shareItem(
                            this.listingDataView?.searchContextDataView?.shareViewData?.shareSocialDescription ?: "",
                            this.listingDataView?.searchContextDataView?.shareViewData?.shareSMSContent ?: ""
                        )

                    else ->
                        ListingDestination.shareItem(
                            this.listingDataView?.actionListing?.shareAction?.url ?: "",
                            this.listingDataView?.actionListing?.shareAction?.text ?: ""
                        )
                }
            )
        )
    }

    fun openSortBy(
        sortTrackingViewData: TrackingViewData?,
        silo: String
    ) {
        // The sort action is tracked before the dialog is opened.
        trackClickAction(listingDataView?.actionListing?.sortAction?.oblaLin)
        // Set, not posted (a tap is on the main thread): a post that another event replaced before it ran was lost.
        actionLiveData.setValue(
            Event(
                ListingDestination.openSort(
                    sortTrackingViewData,
                    silo
                )
            )
        )
    }

    fun postItemClick(
        itemDataView: ResultItemViewData,
        currentItem: Int,
        isGTS: Boolean
    ) {
        actionLiveData.postValue(
            Event(
                ListingDestination.openStockDetail(
                    itemDataView,
                    currentItem,
                    isGTS
                )
            )
        )
    }

    fun isQuerySaved(): Boolean {
        // True only for a non-empty query found among the saved queries; `and` is the
        // non-short-circuit Boolean and, so the saved queries are read even for an empty query.
        return sharedPreferencesHelper.getSavedQueries()
            .contains(query) and (query != "")
    }

    fun setGroupFilterShow(
        item: ShowGroupItem,
        context: Context
    ) {
        // Writes the chosen sort to groupFilter when groups are available, else to the type's
        // filter, then refetches page 1 as a refresh with progress shown. Because it is a refresh,
        // ad sections and the onboarding flag are cleared too.
        if (isTrue(groupAvailable)) {
            groupFilter = item.value
        } else {
            when (listingType) {
                "stock" -> {
                    stockFilter = item.value
                }

                "showroom" -> {
                    showroomFilter = item.value
                }

                "editorial" -> {
                    editorialFilter = item.value
                }

                else -> {
                    FirebaseCrashlytics.getInstance().log(listingType)
                }
            }
        }
        fetchListingData(false, 1, true, context, true)
    }

    /**
     * The listing items with the position of the ad that has just loaded, posted each time an ad
     * section loads, so that row is bound again with its ad.
     */
    fun getItemsUpdateLiveData(): LiveData<Pair<Collection<ResultItemViewData>, Int?>> =
        adPairsLiveData.map { (_, position) -> Pair(listingItems, position) }

    /** What the loaded listing offers (saving, sharing, distance from the postcode). */
    val listingConfig: CapabilityViewData?
        get() = listingDataView?.capability

    /** The empty view's action loads page 1 again. */
    fun retryFromEmpty() {
        // Not a refresh, so ad sections loaded before stay in adSections.
        fetchListingData(false, 1, true)
    }

    /** Back to idle: a page load in progress is no longer waited for and its loader is hidden. */
    fun onSessionReset() {
        stockLoading = false
        setLoadingFirstPage(false)
    }

    /** Whether a sort key is already held for the current listing type. */
    val isSortKeySelected: Boolean?
        get() = when (listingType) {
            "stock" -> stockFilter.isNotEmpty()
            "showroom" -> showroomFilter.isNotEmpty()
            "editorial" -> editorialFilter.isNotEmpty()
            else -> null
        }

    /** Reports the sort the screen was opened with, through the listing's sort action. */
    fun postSortTracking(sortMethod: String) {
        trackClickAction(listingDataView?.actionListing?.sortAction?.oblaLin)
    }

    /** Makes sortMethod the sort of the current listing type; the next fetch uses it. */
    fun updateSortMethod(sortMethod: String) {
        // Unlike setGroupFilterShow, ignores groupAvailable and starts no fetch.
        when (listingType) {
            "stock" -> stockFilter = sortMethod
            "showroom" -> showroomFilter = sortMethod
            "editorial" -> editorialFilter = sortMethod
            else -> FirebaseCrashlytics.getInstance().log(listingType)
        }
    }

    /**
     * Keeps the search and sort of this listing as the latest performed, before the screen leaves
     * for the action; clearSavedListingState drops them.
     */
    fun onListingLatestSearchPerformed(selraNo: SelraNo) {
        // query is stored in the form the last fetch left it, encoded wherever encodeQueryForUrl
        // rewrote it.
        sharedPreferencesHelper.setSavedListingSearch(query)
        sharedPreferencesHelper.setSavedListingSort(getEffectiveFilter())
    }

    //region Editorial result list (EditorialResultFragment)
    /** Whether the list shows one author's articles; null counts as false. */
    var isFromAuthor: Boolean? = null

    private val listingEventsLiveData = MutableLiveData<Event<ListingEvent>>()
    val listingEvents: LiveData<Event<ListingEvent>> get() = listingEventsLiveData

    /** The results of fetchListingData; any outcome but a start also ends a page's loading footer. */
    val listingState: LiveData<ViewResult<ListingDataView>> =
        MediatorLiveData<ViewResult<ListingDataView>>().apply {
            // MediatorLiveData follows resultEvent only while listingState has an active observer;
            // setValue is used directly because source callbacks run on the main thread.
            addSource(resultEvent) { result ->
                value = result
                if (result !is ViewResult.Start) listingEventsLiveData.value = Event(ListingEvent.HideLoadingFooter)
            }
        }

    /** Ids of the saved items the list marks. */
    val savedItems = MutableLiveData<Pair<List<String>, Int?>>()

    /**
     * The footer shown here is hidden by listingState on the next result that is not a start.
     */
    fun onLoadMore() = listingEventsLiveData.postValue(Event(ListingEvent.ShowLoadingFooter))

    fun onFloatingButtonClicked() = listingEventsLiveData.postValue(Event(ListingEvent.OpenRefineSearch))

    fun onSortClicked(sortTrackingViewData: TrackingViewData?, silo: String) {
        // Tracks the sort action and asks the list to show the options through listingEvents,
        // where openSortBy uses actionLiveData.
        trackClickAction(listingDataView?.actionListing?.sortAction?.oblaLin)
        listingEventsLiveData.postValue(Event(ListingEvent.ShowSortOptions(sortTrackingViewData)))
    }

    /** The editorial predicate of this session, used when the screen is opened without one. */
    fun initDefaultPredicate() {
        // A null session predicate becomes an empty query.
        query = sharedPreferencesHelper.predicateEditorialSession.orEmpty()
    }

    /** Stops the listing requests still running. */
    fun cancelRequests() = viewModelScope.coroutineContext.cancelChildren()
    //endregion

    companion object {
        // Items per request, the page stride used for pageOffset, and the fixed v2 itemPerPage.
        private const val PAGE_SIZE = 18
        // The shift applied by offsetLastVisibleItem and offsetFirstVisibleItem.
        private const val SKELETON_LOADER = 2
    }
}
