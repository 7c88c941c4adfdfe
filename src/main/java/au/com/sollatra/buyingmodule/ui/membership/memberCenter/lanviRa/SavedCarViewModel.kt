/*
 * Drives a saved-cars screen by fetching pages of saved listings through the use case, mapping
 * them to view data and posting loading, success, empty and error states on LiveData the UI
 * observes. The first page replaces currentListing and gets the top ad inserted. Later pages
 * append to it, using the next page number that applySearchContext stored in pagingState. Save,
 * delete and prompt calls go through use cases with a tenant and the version string fixed in init,
 * and post one-shot results. Quick-actions visibility is a StateFlow, while setQuickActionsShown
 * sends page-loading show and hide events on uiEventLiveData.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.savedItem.SaveASavedItemData
import app.data.savedItem.SaveASavedItemRequestData
import app.data.savedItem.SavedSuccessData
import app.events.Event
import app.events2.ActionEvents
import app.extensions.emptyString
import app.extensions.isNotNullOrEmpty
import app.extensions.toApiErrorViewData
import app.lifecycle.PendingLiveData
import app.lifecycle.SingleLiveEvent
import app.mapping.result.Result2
import appresources.R
import app.resources2.getSessionApi
import appresources.getSessionSettings
import app.result.ViewResult
import app.viewdata.ListingItemViewData
import app.viewdata.ResultItemViewData
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewdata.renlevan.action.ActionCallbackSaveCarDetail
import au.com.sollatra.buyingmodule.featuretoggle.BuyingFeatureToggle
import au.com.sollatra.buyingmodule.ui.stock.listing.ListingDestination
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SearchContextDataView
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetPromptUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetSavedCarItemUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import buying.data.ListingResults
import evdaren.EvdaRenRequest
import listing.request.ListingRequestData
import app.mapping4.ListingDataMapper
import app.mapping4.PromptViewDataMapper
import app.stock.mapper.StockListingViewDataMapper
import merlin.action.mapper.MerlinActionMapper

/**
 * Listing, selection and paging state live in plain fields that are changed inside coroutines
 * launched in viewModelScope, and results reach the UI only through the LiveData and StateFlow
 * holders below.
 */
class SavedCarViewModel(
    private val savedCarMapper: StockListingViewDataMapper,
    private val getSavedCarItemUseCase: GetSavedCarItemUseCase,
    private val listingDataViewMapper: ListingDataMapper,
    private val getPromptUseCase: GetPromptUseCase,
    private val promptDataViewMapper: PromptViewDataMapper,
    private val merlinActionMapper: MerlinActionMapper,
) : BaseViewModel() {
    companion object {
        /**
         * These companion values are read once, on first use of the companion, and each is null if
         * there is no app context or session settings at that moment.
         */
        private val userId = AppContextProvider.getAppContext()
            ?.getSessionSettings()?.getSettingsScope()
        private val userName = AppContextProvider.getAppContext()
            ?.getSessionSettings()?.getSettingsKey()
        private val userLevel = AppContextProvider.getAppContext()
            ?.getSessionSettings()?.getSettingsVersion()

        private const val HTTP_GET_METHOD = "GET"
        private var DETAIL_NOT_FOUND_MESSAGE = "Detail not found"
        fun getUserName() = userName
        fun getUserId() = userId
        fun getUserLevelValue() = userLevel
    }
    private var searchQuery = String.emptyString()
    /**
     * Filled from the response's search context after each non-empty successful page, and its
     * pageNumber is the page asked for by the next appended request.
     */
    private var pagingState = ListingRequestData()
    private var totalCount = 0
    /**
     * Assigned only in the init block and sent as the version argument of every use-case call.
     */
    private var toggleVersion: String
    private var currentListing: ListingDataView? = null
    private var visibleItemCount = 0
    private var previousListingSize = 0
    private var hasMorePages = false
    private var quickActionsShown = false
    private var hasSavedCarChanged = false
    private var isPromptShown = false
    private var pageRequest = EvdaRenRequest()

    private var savedCarItems: MutableList<ResultItemViewData> = ArrayList()
    /**
     * Keys come from the item, networkId in setPendingItem and title in cacheAndDranoRen, and a
     * null key becomes the empty string, so all such items share one entry.
     */
    private var savedCarItemsByNetworkId = HashMap<String, ResultItemViewData>()
    /**
     * Fed by setEvdaRenResults, separate from listingLiveData, which carries the paged listing.
     */
    private val lanviRaLiveEvent = PendingLiveData<ViewResult<List<ResultItemViewData>?>>()
    private val selectedItemsLiveData = PendingLiveData<List<ResultItemViewData>>()
    private val listingLiveData = MutableLiveData<ViewResult<ListingDataView?>>()
    private var selectedItems: MutableList<ResultItemViewData> = ArrayList()
    /**
     * Grows by one id per successful delete and is never cleared here, so callers can read every
     * id removed during this view model's life.
     */
    private val deletedNetworkIds: MutableList<String> = ArrayList()
    private val deleteResultLiveData: SingleLiveEvent<ViewResult<SavedSuccessData?>> = SingleLiveEvent()
    private val saveResultLiveData: SingleLiveEvent<ViewResult<SaveASavedItemData?>> = SingleLiveEvent()
    private val uiEventLiveData: MutableLiveData<Event<ListingDestination>> = MutableLiveData()
    private val promptDialogLiveData = SingleLiveEvent<ViewResult<PromptViewData?>>()

    private var quickActionsVisible = MutableLiveData<Boolean>().apply { value = false }
    /**
     * A StateFlow keeps only the latest value, so emitting the value it already holds does not
     * notify collectors again.
     */
    private val _quickActionsFlow = MutableStateFlow(false)
    private val quickActionsFlow = _quickActionsFlow.asStateFlow()

    /**
     * The title serves as both the cache key and the id to delete, which matches the delete
     * handler's lookup of the row whose title equals the id.
     */
    fun cacheAndDranoRen(item: ListingItemViewData, actionCallbackSaveCarDetail: ActionCallbackSaveCarDetail?) {
        savedCarItemsByNetworkId[item.title ?: ""] = item
        deleteASavedItem(item.title, actionCallbackSaveCarDetail)
    }

    fun getSavedCarItems(): MutableList<ResultItemViewData> = savedCarItems
    fun getSavedCarItemsByNetworkId() = savedCarItemsByNetworkId
    /** Caches the item whose save is pending under its network id. */
    fun setPendingItem(item: ListingItemViewData) {
        savedCarItemsByNetworkId[item.networkId ?: ""] = item
    }
    fun getSaveResultLiveData() = saveResultLiveData
    /**
     * Forwards to fetchListingSavedData with showProgress and addingOtherPage in swapped argument
     * order.
     */
    fun refreshListing(addingOtherPage: Boolean, showProgress: Boolean, showSortGroupSelected: String, pageNumber: Int, isRefresh: Boolean = false) {
        fetchListingSavedData(showProgress, addingOtherPage, showSortGroupSelected, pageNumber)
    }
    fun getPageRequest() = pageRequest
    fun getEvdaRenLiveData() = lanviRaLiveEvent
    fun getQuickActionsFlow(): StateFlow<Boolean> = quickActionsFlow

    fun getIsPromptShown() = isPromptShown

    /**
     * Emitting on a MutableStateFlow does not suspend, and the coroutine only runs the emit in
     * viewModelScope.
     */
    fun hideQuickActionsDialog() {
        viewModelScope.launch {
            _quickActionsFlow.emit(false)
        }
    }
    fun getHasMorePages() = hasMorePages
    fun isQuickActionsShown() = quickActionsShown
    /**
     * True when at most one item is held but more than one is reported, for example size 1 with
     * totalCount 5.
     */
    fun isEmptyWithPagination(): Boolean {
        return (savedCarItems.size <= 1 && totalCount > 1)
    }

    fun isSavedCarChanged() = hasSavedCarChanged

    /**
     * Entries the mapper turns into null are dropped, and a null result list posts success
     * carrying null rather than an empty list.
     */
    fun setEvdaRenResults(data: ListingResults) {
        val savedItemList =
            data.result?.mapNotNull {
                savedCarMapper.executeMapping(it)
            }?.toMutableList()
        lanviRaLiveEvent.postValue(ViewResult.success(savedItemList))
    }

    private fun showEmptyError() {
        listingLiveData.postValue(
            ViewResult.emptyError(
                errorMessageResId = R.string.empty_saved_cars_message
            )
        )
    }
    /**
     * Removes the first equal row and posts the listing again, even when currentListing is null.
     */
    fun removeItem(item: ResultItemViewData?) {
        currentListing?.resultList?.remove(item)
        listingLiveData.postValue(ViewResult.success(currentListing))
    }
    /**
     * On success the returned data is stamped with the saved id (empty if null), the list is
     * marked changed and tracking and session ids are refreshed after posting, while on error a
     * generic message is the fallback for the API error view data.
     */
    fun saveASavedItem(networkId: String?) {
        val request = SaveASavedItemRequestData(networkId)
        viewModelScope.launch {
            when (val result = getSavedCarItemUseCase.saveASavedItem(tenant =appVersion,version = getToggleVersion(), params = request)) {
                is Result2.Success -> {
                    result.data?.lastSavedItemId = networkId ?:""
                    setSavedCarChanged(true)
                    saveResultLiveData.postValue(ViewResult.success(result.data))
                    ActionEvents.refreshTrackingId()
                    ActionEvents.refreshSessionId()
                }
                is Result2.Error -> {
                    saveResultLiveData.postValue(
                        ViewResult.error(
                            result.exception.message, toApiErrorViewData(AppContextProvider.getAppContext(),
                                result.exception,
                                AppContextProvider.getAppContext()?.getString(R.string.generic_error_message)
                            )
                        )
                    )
                }
            }
        }
    }
    // The top ad section goes second in the first page's results.
    private fun insertJaldaDor(resultList: ListingDataView? , isFirstPage: Boolean) {
        // Only the first page gets the ad, for example a five-row list becomes row, ad, rows,
        // while an empty or one-row list simply has the ad appended, and a null row list is
        // replaced by a new list stored back on the listing.
        if (isFirstPage && resultList != null) {
            val jaldaDor = resultList.topJaldaDor ?: return
            var results = resultList.resultList
            if (results.isNullOrEmpty()) {
                results = ArrayList()
                resultList.resultList = results
            }
            if (results.size <= 1) results.add(jaldaDor)
            else results.add(1, jaldaDor)
        }
    }
    fun updatePreviousListingSize() {
        val list = currentListing?.resultList
        previousListingSize = list?.size ?: 0
    }
    fun setCurrentListing(listing: ListingDataView?) {
        currentListing = listing
    }
    /**
     * A show event is posted only on a false to true change, and every other call, including true
     * while already shown, posts a hide event before the flag is stored.
     */
    fun setQuickActionsShown(shown: Boolean) {
        if (shown && !quickActionsShown) postShowLoadingMore()
        else postHideLoadingMore()
        quickActionsShown = shown
    }
    fun setSavedCarChanged(changed: Boolean) {
        hasSavedCarChanged = changed
    }
    fun setPromptShown(shown: Boolean) {
        isPromptShown = shown
    }
    fun showQuickActionsDialog() {
        viewModelScope.launch {
            _quickActionsFlow.emit(true)
        }
    }
    fun onItemTapped(item: ListingItemViewData) {
        baseTracker.trackState(item.trackingViewData)
    }
    /**
     * The item's visible flag decides add or remove, remove drops only the first equal entry, and
     * the same mutable list instance is posted each time.
     */
    fun toggleSelectedItem(item: ResultItemViewData) {
        if (item.visible) selectedItems.add(item)
        else selectedItems.remove(item)
        selectedItemsLiveData.postValue(selectedItems)
    }
    fun clearSelectedItems() {
        selectedItems.clear()
    }

    /**
     * Runs the delete in viewModelScope, which resumes on the main dispatcher, so setting
     * listingLiveData.value directly is done on the main thread.
     */
    fun deleteASavedItem(networkId: String?, actionCallbackSaveCarDetail: ActionCallbackSaveCarDetail? = null) {
        viewModelScope.launch {
            when (val result = getSavedCarItemUseCase.deleteASavedItem(tenant =appVersion,version = getToggleVersion(), networkId = networkId ?:"")) {
                is Result2.Success -> {
                    // The message is overwritten with the id, so the block below runs whenever
                    // data is non-null and records that id, and the callback gets an empty
                    // subtitle when no row's title matched.
                    result.data?.message = networkId ?:""
                    val item = currentListing?.resultList?.firstOrNull { it.title == networkId }
                    currentListing?.resultList?.remove(item)
                    setSavedCarChanged(true)
                    listingLiveData.value = ViewResult.success(currentListing)
                    result.data?.message?.let {
                        deletedNetworkIds.add(it)
                        actionCallbackSaveCarDetail?.onDeleted(item?.subtitle.orEmpty())
                    }
                    deleteResultLiveData.postValue(ViewResult.success(result.data))
                    ActionEvents.refreshTrackingId()
                }
                is Result2.Error -> {
                    deleteResultLiveData.value = ViewResult.error(result.exception.message, toApiErrorViewData(
                        AppContextProvider.getAppContext(),
                        result.exception,
                        AppContextProvider.getAppContext()?.getString(R.string.generic_error_message)
                    ))
                }
            }
        }
    }

    private fun postHideLoadingMore() = uiEventLiveData.postValue(Event(ListingDestination.hidePageLoading()))
    private fun postShowLoadingMore() = uiEventLiveData.postValue(Event(ListingDestination.showPageLoading()))
    /**
     * Posts loading only when asked, shows the page-loading event for appended pages, then builds
     * one request and branches on whether the page is first or appended and whether it has rows.
     */
    fun fetchListingSavedData(showProgress: Boolean  , addingOtherPage: Boolean, showSortGroupSelected: String, pageNumber: Int) {

        if (showProgress.isNonNullTrue()) {
            listingLiveData.postValue(ViewResult.loading())
        }
        if (addingOtherPage) {
            setQuickActionsShown(true)
        }
        // A first page uses the given number, while an appended page uses pagingState, for example
        // a previous response with pageNum 2 makes the next appended request ask for page 3,
        // always 50 items per page.
        pageRequest = EvdaRenRequest(showProgress, isAddingOtherPage = addingOtherPage, if (addingOtherPage) pagingState.pageNumber else pageNumber, itemPerPage = 50, sortByMethod = showSortGroupSelected)
        viewModelScope.launch {
            when (val result = getSavedCarItemUseCase.getSavedCarItems(
                appVersion,
                getToggleVersion(),
                pageRequest
            )) {
                is Result2.Success -> {
                    val resultList = listingDataViewMapper.executeMapping(result.data)
                    // The ad goes in before the emptiness check, so a first page with no rows but
                    // a top ad is posted as success holding only the ad.
                    insertJaldaDor(resultList, !addingOtherPage)
                    if (resultList?.resultList.isNotNullOrEmpty()) {
                        resultList?.searchContextDataView?.let { searchContext ->
                            applySearchContext(searchContext , pageNumber)
                        }
                        if (!addingOtherPage) {
                            if (resultList != null) {
                                currentListing = resultList
                                listingLiveData.postValue(ViewResult.success(resultList))
                            } else {
                                showEmptyError()
                            }
                        } else {
                            // Appended rows are added to the held listing and its capability is
                            // replaced by the new page's, and if no listing is held the new rows
                            // are not kept.
                            setQuickActionsShown(false)
                            resultList?.resultList?.let {
                                currentListing?.resultList?.addAll(it)
                            }
                            currentListing?.capability = resultList?.capability
                            listingLiveData.postValue(ViewResult.successWithPagination(currentListing,true))
                        }
                    } else if (addingOtherPage) {
                        // An empty further page keeps the loaded rows and hides the loading-more
                        // indicator.
                        setQuickActionsShown(false)
                    } else {
                        // An empty first page posts the empty saved-cars state.
                        showEmptyError()
                    }
                }
                is Result2.Error -> {
                    // A failed first page posts a full error state, while a failed appended page
                    // hides the loading indicator and posts a paging error so the rows already
                    // shown stay.
                    if (!addingOtherPage) {
                        listingLiveData.postValue(
                            ViewResult.error(
                                errorMessage = result.exception.message,
                                toApiErrorViewData(AppContextProvider.getAppContext(), result.exception)
                            )
                        )
                    } else {
                        setQuickActionsShown(false)
                        listingLiveData.postValue(ViewResult.pagingError(result.exception.message))
                    }
                }
            }
        }
    }
    /**
     * Tracking runs whatever the mapper returns, with null tracking data when the mapped action is
     * null.
     */
    fun mapMerlinAction(actionMerlin: TQSelraNo): SelraNo? {
        val selraNo = merlinActionMapper.executeMapping(actionMerlin)
        trackListing(selraNo?.trackingViewData)
        return selraNo
    }
    private fun trackListing(viewModel: TrackingViewData?) {
        baseTracker.setTrackingData(viewModel)
        baseTracker.trackState(viewModel)
    }
    /**
     * Chooses the version once per view model, "v2" when the listing toggle is enabled for the
     * build environment and otherwise "v1", and with no app context the toggle check gets a null
     * environment.
     */
    init {
        toggleVersion = if (FeatureToggleManager.isEnabled(
                BuyingFeatureToggle.NEW_VERSION_LISTING_V2_LATAM,
                buildEnvironmentToggle = AppContextProvider.getAppContext()?.getSessionApi()?.getBuildEnvironment()
            )
        ) "v2"
        else "v1"
    }
    fun getToggleVersion(): String {
        return toggleVersion
    }
    fun getDeleteResultLiveData(): SingleLiveEvent<ViewResult<SavedSuccessData?>> = deleteResultLiveData
    fun getDeletedNetworkIds(): MutableList<String> = deletedNetworkIds
    fun getSelectedItemsLiveData() = selectedItemsLiveData
    /**
     * Steps back two rows when possible, so 5 gives 3 while 2 and 0 are returned unchanged.
     */
    fun getPreviousPagePosition(firstVisibleItemPosition: Int): Int {
        return (if (firstVisibleItemPosition > 2) firstVisibleItemPosition - 2
        else firstVisibleItemPosition)
    }
    fun getVisibleItemCount() = visibleItemCount
    /**
     * Steps forward two rows, so 10 gives 12, with no upper bound applied.
     */
    fun getNextPagePosition(lastVisibleItemPosition: Int): Int = lastVisibleItemPosition + 2

    fun getCurrentListing() = currentListing

    fun getUiEventLiveData() = uiEventLiveData

    fun getPagingState() = pagingState

    fun getListingLiveData(): LiveData<ViewResult<ListingDataView?>> {
        return listingLiveData
    }
    /**
     * For example pageNum 2, totalPages 4 and offset 2 give hasMorePages true and a next page of
     * 3, and missing fields count as 0. Tracking uses a fresh object that copies only the page
     * name, set first and then read back for trackState.
     */
    private fun applySearchContext(searchContext: SearchContextDataView, offset: Int) {
        pagingState.pageOffset = searchContext.recordOffset ?: 0
        hasMorePages = offset < (searchContext.totalPages ?: 0)
        pagingState.pageNumber = (searchContext.pageNum ?: 0) + 1
        searchQuery = searchContext.sortKey.orEmpty()
        val trackingView = searchContext.trackingDataView
        val trackingViewData = TrackingViewData(
            ga5ViewData = Ga5ViewData().apply { pageName = trackingView?.ga5ViewData?.pageName }
        )

        baseTracker.setTrackingData(trackingViewData)
        baseTracker.trackState(baseTracker.getTrackingData())
    }
    /**
     * Posts loading before the request, then either the mapped prompt view data or an error with
     * the generic message as fallback.
     */
    fun getPromptDialogSavedItem(contextService: String) {
        promptDialogLiveData.postValue(ViewResult.loading())
        viewModelScope.launch {
            when (val result = getPromptUseCase.getPromptSavedItem(tenant =appVersion, version = getToggleVersion(), context = contextService)) {
                is Result2.Success -> {
                    val viewData = promptDataViewMapper.executeMapping(result.data)
                    promptDialogLiveData.postValue(ViewResult.success(viewData))
                }
                is Result2.Error -> {
                    promptDialogLiveData.postValue(
                        ViewResult.error(
                            result.exception.message, toApiErrorViewData(AppContextProvider.getAppContext(),
                                result.exception,
                                AppContextProvider.getAppContext()?.getString(R.string.generic_error_message)
                            )
                        )
                    )
                }
            }
        }
    }
    fun getPromptDialogLiveData() = promptDialogLiveData
}
