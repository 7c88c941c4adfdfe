/*
 * Backs a stock listing results screen: it requests listing pages, merges them into one list, and
 * publishes the result as a StateFlow the screen observes. updateListing cancels any running
 * request and starts a new one on the IO dispatcher. It picks the event and group post back from
 * the action type, then calls the update use case. On success, processSuccess maps the PageModel,
 * keeps pagination and shared group values, appends the items to accumulatedList and emits the
 * listing; on failure, processError emits an error. sendPost posts a form and merges the mapped
 * reply into the held listing through mergeScreen. stockListingData, accumulatedList,
 * paginationMetaData, groupKey and refinementValue hold state across calls, and listingState turns
 * each ViewResult into a ViewState.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel

import actions.SelraNoMapper
import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.events2.ActionEvents
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.toApiErrorViewData
import app.mapping.result.Result2
import app.merlin.listing.MerlinStockListingMapper
import app.metadata.util.getMitigationBlockAction
import app.metadata.util.getPaginationMetaData
import app.metadata.util.getSharedGroupPostbackValue
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.listing.model.MerlinStockListingViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic.GenericRepoTypes
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.StockListingActionType
import au.com.sollatra.retailbasemodule.api.domain.interactor.listing.useCase.MerlinUpdateListingUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.utils.isNonEmpty
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.AdsType
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import state.ViewState
import app.tracking.TrackingErrorData
import page.model.PageModel
import java.util.UUID

/**
 * The mapper maps every page and form reply, and it also receives the loadingMore flag;
 * application is used only to open the preferences data store.
 */
class MerlinBuyResultViewModel constructor(
    val actionMapper : SelraNoMapper,
    private val merlinUpdateListingUseCase : MerlinUpdateListingUseCase,
    private val merlinStockListingMapper : MerlinStockListingMapper,
    private val merlinFormUseCase : MerlinGenericFormUseCase,
    application: Application
): MerlinViewModel() {

    /**
     * The last mapped listing: replaced on each successful updateListing, then changed in place by
     * accumulateListing and the title carry-over; sendPost merges into it and does not replace it.
     */
    var stockListingData : MerlinStockListingViewData? = null
        private set
    /**
     * Reset to 0 by fetchStockListing when clearData is set; otherwise only callers set it.
     */
    var listingPosition = 0
    /**
     * Gets a new random UUID whenever a request asks to reset the listing position, so a changed
     * value marks a list that starts again.
     */
    var listingId : String? = null
    /**
     * Set only from a bottom navigation bar ad of BRAND type and never cleared here, so it keeps
     * the last brand ad when later pages carry none.
     */
    var firstBrandAd : TQAdsViewData? = null
        private set
    var showLoader = false
    var loadingMore = false
        set(value) {
            field = value
            // Mirrored into the mapper so that mapping knows whether another page is being loaded.
            merlinStockListingMapper.isLoadingMore = value
        }
    /**
     * The last non-null pagination metadata; a page without it keeps the earlier value, and
     * hasMorePages and pagination requests read it.
     */
    private var paginationMetaData : TQMetaDataViewData? = null
    /**
     * The one listing request allowed in flight; updateListing cancels it before starting another.
     */
    private var listingJob : Job? = null
    /**
     * Sent with each request unless the caller sets dropQuery.
     */
    var query = String.empty()
    /**
     * Set by setSilo and passed as the request group by fetchStockListing only when non-empty.
     */
    var group = String.empty()
    /**
     * Sent as the sort value of every listing request, and overwritten by updateRefinement.
     */
    var refinementValue = String.empty()
    // When true, the shared group post back is kept in memory instead of the preferences data store
    var sharedGroupCached : Boolean = true
    /**
     * Holds the shared group post back while sharedGroupCached is true; it is empty until a page
     * is processed.
     */
    private var cachedSharedGroupPostBack : String = String.empty()

    /**
     * Used only when sharedGroupCached is false, to keep the shared group post back between
     * sessions.
     */
    private val preferencesDataStore : DataStore<Preferences> = application.getSettingsDataStore()
    /**
     * Starts as Loading, so the first updateListing always emits a start result even without
     * showLoader.
     */
    private val listingMutable = MutableStateFlow<ViewResult<MerlinStockListingViewData>>(ViewResult.factory.loading())
    val listing : StateFlow<ViewResult<MerlinStockListingViewData>> = listingMutable.asStateFlow()

    /**
     * True only while a sendPost call made with showModalLoading is running.
     */
    private val isModalLoadingMutable = MutableStateFlow(false)
    val isModalLoading = isModalLoadingMutable.asStateFlow()
    val hasPaginationMetaData get() = paginationMetaData != null
    /**
     * The last non-empty group post back; refresh and fetchStockListing send it again when no
     * other is given.
     */
    var groupKey : String = String.empty()

    /**
     * Items from all pages loaded since the last refinement change or refresh, in order.
     */
    private var accumulatedList : MutableList<TQTypeBase>? = mutableListOf()

    /**
     * Set true only by refresh and set false again by processSuccess or processError.
     */
    private val isBusyMutable = MutableStateFlow(false)
    val isBusy = isBusyMutable.asStateFlow()

    /**
     * Marks the screen as no longer busy, builds a full-screen error view from the exception,
     * tracks it, publishes it as the listing and clears the loader.
     */
    private suspend fun processError(exception : Exception) {
        isBusyMutable.update { false }
        val viewData = toApiErrorViewData(AppContextProvider.getAppContext(), exception).apply {
            isFullScreen = true
        }
        baseTracker.track(
            TrackingViewData(
                error = TrackingErrorData.ApiError.from(viewData)
            )
        )
        listingMutable.emit(ViewResult.factory.error( viewData.message,viewData))
        setLoading(false)
    }

    /**
     * Copies the page-level targets into each ad's merged tags; nothing happens when either the
     * ads or the targets are null.
     */
    private fun applyMetaDataToAds(ads: List<TQAdsViewData>?, gamTagData: TQMetaDataViewData?) {
        ads?.forEach {
            gamTagData?.pageLevelTarget?.let { pageLevelTarget -> it.mergedAdTags?.putAll(pageLevelTarget) }
        }
    }

    /**
     * Handles a successful page: it maps and stores the page, then fills in ads, pagination and
     * shared values. After that it merges the items with earlier pages and publishes the result.
     */
    private suspend fun processSuccess(data: PageModel?, resetListingPosition: Boolean) {
        isBusyMutable.update { false }

        // Read before stockListingData is replaced, so a page without a title, such as a later
        // page, keeps the title shown before.
        val previousTitle = stockListingData?.titleItem
        val mmListingData: MerlinStockListingViewData? = merlinStockListingMapper.mapToListing(data).also {
            stockListingData = it
        }
        if (previousTitle != null && mmListingData?.titleItem == null) {
            stockListingData?.titleItem = previousTitle
        }

        metaDataList = stockListingData?.additionalTrackingMetaData
        emitMitigationBlockAction(stockListingData?.metaData)

        // Only ads that are direct list items get the page targets; ads in the navigation bars do
        // not.
        val ads = stockListingData?.listItems?.filterIsInstance<TQAdsViewData>()
        applyMetaDataToAds(ads, stockListingData?.gamTagData)

        // Takes the first bottom navigation bar that holds an ad, then the first ad in its feature
        // items.
        val navAd = stockListingData?.nav?.firstOrNull { navBar ->
            navBar.variant == NavigationBarVariant.BOTTOM &&
                    navBar.featureItems.filterIsInstance<TQAdsViewData>().firstOrNull() != null
        }?.featureItems?.filterIsInstance<TQAdsViewData>()?.firstOrNull()

        navAd?.takeIf { it.adsType == AdsType.BRAND }?.let {
            firstBrandAd = it
        }

        stockListingData?.let { stockListing ->
            val mbAction = stockListing.metaData?.getMitigationBlockAction()
            // Pagination and shared group values are stored only when the page has no mitigation
            // block action; otherwise the earlier values stay.
            if (mbAction == null) {
                // A null value reaches setPaginationMetaData, which ignores it.
                stockListing.metaData?.getPaginationMetaData().let {
                    setPaginationMetaData(it)
                }
                // A null value is saved as an empty string, so a page without a shared group post
                // back clears the stored one.
                stockListing.metaData?.getSharedGroupPostbackValue().let {
                    saveSharedGroupMetaData(it)
                }
            }

            // Runs before the listing is published, so the emitted listing already holds the items
            // of every earlier page.
            accumulateListing(stockListing)
            if (resetListingPosition) {
                listingId = UUID.randomUUID().toString()
            }

            updateActionList(stockListing.metaData)

            // Publish listing
            stockListing.data?.let { _ ->
                listingMutable.emit(ViewResult.factory.success(stockListing))
            } ?: run {
                // A listing without data is published as a "No data" error with no error view,
                // which toViewState turns into an error view built from that message.
                listingMutable.emit(ViewResult.factory.error("No data", errorViewData = null))
                trackNoData()
            }

            // Screen metadata is tracked only after the loader is cleared.
            setLoading(false)
            trackScreenMetaData(stockListingData?.metaData)

        }

    }

    private fun setPaginationMetaData(paginationTQMetaData: TQMetaDataViewData?) {
        if(paginationTQMetaData!=null)
            paginationMetaData = paginationTQMetaData
    }

    /**
     * Writes to memory when caching is on and returns; otherwise it writes the preferences key in
     * a coroutine, so the write may finish after this call returns.
     */
    private fun saveSharedGroupMetaData(value: String?) {
        if(sharedGroupCached) {
            cachedSharedGroupPostBack = value.orEmpty()
            return
        }

        viewModelScope.launch {
            preferencesDataStore.edit {
                it[ListingPreferenceKeys.sharedGroupPostBackKey] = value.orEmpty()
            }
        }
    }

    /**
     * Only a refinement change or a refresh starts a new list; pagination and NONE requests append
     * to the items already held.
     */
    private fun resetAccumulatedListing(stockListingActionType: StockListingActionType) {
        when (stockListingActionType) {
            StockListingActionType.REFINEMENT_CHANGED,
            StockListingActionType.REFRESH -> {
                accumulatedList = mutableListOf()
            }

            else -> {}
        }
    }

    /**
     * Example: with an empty list, the page [stack, A, B] is added whole; the next page [stack, C]
     * loses its stack, giving [stack, A, B, C]. Stack items are dropped from every page after the
     * first.
     */
    private fun accumulateListing(viewData: MerlinStockListingViewData) {
        viewData.listItems?.let {
            if (accumulatedList?.isNonEmpty() == true) {
                accumulatedList?.addAll(it.filterNot { stackItem -> stackItem is TQStackViewData })
            } else {
                accumulatedList?.addAll(it)
            }
        }
        // The page's listItems become the shared accumulated list itself, not a copy, so later
        // pages also change what this view data holds.
        if (accumulatedList?.isNonEmpty() == true) {
            viewData.listItems = accumulatedList
        }
    }

    /**
     * Publishes only when mergeScreen reports a change, and emits a copy with a new random id so
     * the value differs from the one held.
     */
    private fun applyListingUpdate(mmListingData: MerlinStockListingViewData?) {
        stockListingData?.let { stockListing ->
            if (mergeScreen(stockListing, mmListingData)) {
                stockListing.copy(
                    id = UUID.randomUUID().toString()
                ).also {
                    it.data?.let { _ ->
                        listingMutable.value = ViewResult.factory.success(it)
                    } ?: run {
                        listingMutable.value = ViewResult.factory.error("No data", errorViewData = null)
                        trackNoData()
                    }
                }
            }
        }
    }

    fun updateListing(
        postBackUrl: String? = String.empty(),
        resetListingPosition: Boolean = false,
        groupPostBack: String = String.empty(),
        sharedGroupPostBack: String? = null,
        data: Map<String, Map<String, Any>>? = null,
        showCustomLoader : Boolean = false,
        showLoader: Boolean = false,
        stockListingActionType: StockListingActionType = StockListingActionType.NONE,
        group : String? = null,
        dropQuery: Boolean = false
    ) {
        // Avoid multiple requests
        if (listingJob?.isActive.isTrue()) {
            // The running request is cancelled, so only the newest request's result is published.
            listingJob?.cancel()
            listingJob = null
        }
        listingJob = viewModelScope.launch(Dispatchers.IO) {
            if(showCustomLoader) setLoading(true)
            // Emits a start result when a loader is asked for or when nothing has been loaded yet.
            if(showLoader || listing.value is ViewResult.Loading) {
                listingMutable.emit(ViewResult.factory.start())
            }

            // A refinement change sends a fixed event name, pagination sends the events from the
            // pagination metadata, and every other type sends an empty event.
            val event = when(stockListingActionType) {
                StockListingActionType.REFINEMENT_CHANGED -> {
                    "search-refinements-changed"
                }
                StockListingActionType.PAGINATION -> {
                    paginationMetaData?.queryParams?.events?.toString().orEmpty()
                }
                else -> {String.empty()}
            }

            // Cleared before the request so a refinement or refresh result replaces the list
            // instead of adding to it.
            resetAccumulatedListing(stockListingActionType)

            // An empty post back does not overwrite the remembered groupKey.
            if (groupPostBack.isNotEmpty()) {
                groupKey = groupPostBack
            }

            val currentGroupPostBack = when (stockListingActionType) {
                StockListingActionType.REFINEMENT_CHANGED,
                StockListingActionType.REFRESH,
                StockListingActionType.NONE -> {
                    groupPostBack
                }

                // Pagination ignores the groupPostBack argument and sends the one from the last
                // pagination metadata, or an empty string when there is none.
                StockListingActionType.PAGINATION -> {
                    // Always use the pagination post back for pagiantion
                    paginationMetaData?.groupPostBack ?: ""
                }
            }

            // A non-empty shared post back given by the caller wins; otherwise the stored one is
            // read, which blocks this IO thread when it comes from the data store.
            val actualSharedGroupPostBack = sharedGroupPostBack
                .takeIf { it.isNotNullOrEmpty() }
                .orDefault(getCurrentSharedGroupPostBack())
            // The group argument shadows the group field; callers that pass none send an empty
            // group.
            handleListingUpdate(
                event = event,
                postBackUrl = postBackUrl,
                group = group,
                query = if(dropQuery) null else query,
                groupPostBack = currentGroupPostBack,
                data = data,
                resetListingPosition = resetListingPosition,
                sharedGroupPostBack = actualSharedGroupPostBack,
                )
        }
    }

    private suspend fun handleListingUpdate(
        event : String,
        postBackUrl: String?,
        group : String?,
        query : String?,
        groupPostBack : String,
        data: Map<String, Map<String, Any>>?,
        resetListingPosition: Boolean,
        sharedGroupPostBack:String?
    ) {
        // Nulls become empty values, and refinementValue is always sent as the sort.
        when (val result = merlinUpdateListingUseCase.getUpdatedListing(
            postBackUrl = postBackUrl,
            event = event,
            group = group.orEmpty(),
            query = query,
            sort = refinementValue,
            groupPostBack = groupPostBack,
            sharedGroupPostBack = sharedGroupPostBack.orEmpty(),
            data = data.orEmpty()
        )) {
            is Result2.Success -> {
                processSuccess(result.data,resetListingPosition)
            }
            is Result2.Error -> {
                processError(result.exception)
            }
        }
    }

    /**
     * Reloads with the remembered group post back; the REFRESH type clears the accumulated items,
     * and showLoader emits a start result first.
     */
    fun refresh() {
        isBusyMutable.update { true }
        updateListing(
            groupPostBack = groupKey,
            showLoader = true,
            stockListingActionType = StockListingActionType.REFRESH
        )
    }

    /**
     * Publishes the held listing again as a copy with a new id, with no request.
     */
    fun refreshListing() {
        stockListingData?.let {
            val newListingViewData = it.copy(
                id = UUID.randomUUID().toString()
            )
            viewModelScope.launch {
                newListingViewData.data?.let { _ ->
                    listingMutable.emit(ViewResult.factory.success(newListingViewData))
                } ?: run {
                    listingMutable.emit(ViewResult.factory.error("No data", errorViewData = null))
                    trackNoData()
                }
            }
        }
    }

    fun sendPost(
        url : String,
        id : String,
        validations : List<TQValidationResult>,
        formPostBack : String?,
        omitLoader : Boolean,
        showModalLoading : Boolean,
        actionId : String?,
        presentation : TQPresentationViewData?
    ) {
        // The body is built on the calling thread, so when caching is off the shared group post
        // back read blocks the caller.
        val body = generateFormBody(
            id = id,
            validations = validations,
            formPostBack = formPostBack,
            sharedGroupPostBack = getCurrentSharedGroupPostBack()
        )

        viewModelScope.launch(Dispatchers.IO) {
            if(!omitLoader)
                setLoading(true)

            if (showModalLoading) {
                isModalLoadingMutable.emit(true)
            }

            when (val merlinFormUseCasePostFormGeneric = merlinFormUseCase.postFormGeneric(GenericRepoTypes.BASE_MERLIN_STOCK_LISTING_DATA,url, body )) {
                is Result2.Error -> {
                    processError(merlinFormUseCasePostFormGeneric.exception)
                    if(!omitLoader)
                        setLoading(false)

                    if (showModalLoading) {
                        isModalLoadingMutable.emit(false)
                    }
                }
                is Result2.Success -> {
                    (merlinFormUseCasePostFormGeneric.data as? PageModel)?.let {
                        // The mapped reply is not stored; it is merged into stockListingData, and
                        // only its metadata is passed on.
                        val mmListingData = merlinStockListingMapper.mapToListing(it)
                        applyListingUpdate(mmListingData)
                        emitMitigationBlockAction(mmListingData?.metaData)
                        processMetaData(mmListingData?.metaData)

                        //Tracker shenanigans
                        val shouldResetSSID = actionId == "saved-items"
                        // "saved-items" refreshes the tracking id and the session id, while
                        // "save-search-form" refreshes the tracking id and the session token.
                        val shouldResetST = actionId == "save-search-form"
                        if(shouldResetSSID || shouldResetST) {
                            val actionEvents = ActionEvents
                            actionEvents.refreshTrackingId()
                            if(shouldResetSSID){
                                actionEvents.refreshSessionId()
                            } else {
                                actionEvents.refreshSessionToken()
                            }
                        }

                        // The presentation opens after the listing has been merged and before the
                        // loaders are cleared.
                        openModalPresentation(presentation)
                        if(!omitLoader)
                            setLoading(false)

                        if (showModalLoading) {
                            isModalLoadingMutable.emit(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: id "sort" with value "price-asc" sends {"sort": {"newValue": "price-asc"}}, starts
     * a new list, and keeps "price-asc" as the sort of later requests.
     */
    fun updateRefinement(id: String, value: String) {
        val data = mutableMapOf<String,Any>()
        val dataMap = mutableMapOf<String,Map<String,Any>>()
        data["newValue"] = value
        dataMap[id] = data
        refinementValue = value
        updateListing(resetListingPosition = true, data = dataMap, showCustomLoader = true, stockListingActionType = StockListingActionType.REFINEMENT_CHANGED)
    }

    /**
     * Publishes the given view data directly, or a "No data" error when it has no data.
     */
    fun publishListing(viewData: MerlinStockListingViewData) {
        listingMutable.run {
            viewData.data?.let { _ ->
                value = ViewResult.factory.success(viewData)
            } ?: run {
                value = ViewResult.factory.error("No data", errorViewData = null)
                trackNoData()
            }
        }
    }

    fun applyPartials(partials: HashMap<String, TQPartialViewData>) {

        // Nothing is published unless the partials differ from the held listing.
        if (!hasChangedPartials(stockListingData, partials)) return
        stockListingData?.let {
            // The mapper prepares the held listing in place, before a copy with a new id is
            // emitted.
            merlinStockListingMapper.prepareListing(
                it
            )
            val updatedListing = it.copy(
                id = UUID.randomUUID().toString()
            )

            listingMutable.run {
                updatedListing.data?.let { _ ->
                    value = ViewResult.factory.success(updatedListing)
                } ?: run {
                    value = ViewResult.factory.error("No data", errorViewData = null)
                    trackNoData()
                }
            }
        }
    }

    fun getCurrentSharedGroupPostBack() : String {
        // When caching is on, the in-memory value is returned without reading the data store.
        if(sharedGroupCached) return cachedSharedGroupPostBack

        // Blocks the calling thread until the first value is read from the data store; a missing
        // key gives an empty string.
        val currentSharedGroupPostBack = runBlocking {
            preferencesDataStore.data.map { preferences->
                preferences[ListingPreferenceKeys.sharedGroupPostBackKey]
            }.first()
        }
        return currentSharedGroupPostBack ?: ""
    }

    /**
     * Keeps only icon buttons in the leading items and drops the one whose icon source is
     * "setting". Example: [search button, setting button, text] gives [search button]. An icon
     * button whose child is not an icon is kept.
     */
    fun filterNavBarIconButtons(navBarItem: TQNavigationBarViewData): TQNavigationBarViewData {
        val filteredLeadingItems = navBarItem.leadingItems.mapNotNull { item ->
            if (item is TQIconButtonViewData) {
                if ((item.child as? TQIconViewData)?.source != "setting") {
                    item
                } else {
                    null
                }
            } else {
                null
            }
        }
        return navBarItem.copy(leadingItems = filteredLeadingItems)
    }

    /**
     * Returns the save action of the first listing card whose fieldId matches; it returns null
     * when no listing is held, there are no items, or nothing matches.
     */
    fun findListingAction(networkId: String): TQSelraNo? {
        stockListingData?.let { stockListing ->
            stockListing.listItems?.let { listItems ->
                return listItems.filterIsInstance<TQListingCardViewData>()
                    .find { it.fieldId == networkId }?.saveItemSelraNo
            }
        }
        return null
    }

    private var fromSavedView = false
    private var fromSavedSearch = false
    private var tablet = false
    /**
     * Starts visible and is changed only by setHeaderVisible.
     */
    private val headerVisible = MutableStateFlow(true)

    /** The listing as the screen draws it: its data, a loader, or the error to show. */
    private val listingViewState: StateFlow<ViewState<MerlinStockListingViewData>> = listing
        .map { it.toViewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ViewState.Loading)

    /**
     * An error without view data becomes an APIErrorViewData holding its message; any result that
     * is neither success nor error shows as loading.
     */
    private fun ViewResult<MerlinStockListingViewData>.toViewState(): ViewState<MerlinStockListingViewData> =
        when (this) {
            is ViewResult.Success -> ViewState.Success(data)
            is ViewResult.Error -> ViewState.Error(errorViewData ?: APIErrorViewData(message = errorMessage))
            else -> ViewState.Loading
        }

    fun listingState(): StateFlow<ViewState<MerlinStockListingViewData>> = listingViewState

    /**
     * Exposes the loader flow that setLoading drives.
     */
    fun loadingState(): StateFlow<Boolean> = showFlow

    fun headerVisibleState(): StateFlow<Boolean> = headerVisible.asStateFlow()

    fun setHeaderVisible(visible: Boolean) {
        headerVisible.value = visible
    }

    fun listingData(): MerlinStockListingViewData? = stockListingData

    fun brandAds(): TQAdsViewData? = firstBrandAd

    fun setFromSavedView(isFromSavedView: Boolean) {
        fromSavedView = isFromSavedView
    }

    fun isFromSavedView(): Boolean = fromSavedView

    fun setFromSavedSearch(isFromSavedSearch: Boolean) {
        fromSavedSearch = isFromSavedSearch
    }

    fun isFromSavedSearch(): Boolean = fromSavedSearch

    fun setTablet(isTablet: Boolean) {
        tablet = isTablet
    }

    fun isTablet(): Boolean = tablet

    /** The silo is the group the listing requests are made for. */
    fun setSilo(silo: String) {
        group = silo
    }

    /** The predicate is the group post back that the listing requests and refreshes send. */
    fun setPredicate(predicate: String) {
        groupKey = predicate
    }

    fun predicate(): String = groupKey

    fun searchPredicate(): String = groupKey

    fun sharedPredicate(): String = getCurrentSharedGroupPostBack()

    /** The sort value is sent with every listing request. */
    fun setSortValue(sortValue: String) {
        refinementValue = sortValue
    }

    fun sortValue(): String = refinementValue

    fun updateSort(id: String, value: String) = updateRefinement(id, value)

    /** Keeps the action to run again once the user has signed in (see HandleSaveItemAfterLogin). */
    fun setSaveAction(action: TQSelraNo?) {
        selectedAction = action
    }

    fun savedAction(networkId: String): TQSelraNo? = findListingAction(networkId)

    /** A saved search changed elsewhere: the listing is drawn again so its saved state shows. */
    fun onSavedSearchChanged() = refreshListing()

    /** Partials changed elsewhere (the refinement sidebar) are applied to the listing. */
    fun updatePartials(partials: HashMap<String, TQPartialViewData>) = applyPartials(partials)

    /** The search group the listing shows; the list starts afresh when it changes. */
    fun searchTitle(): String = groupKey

    /**
     * True while the last stored pagination metadata has a non-empty group post back; because null
     * metadata is ignored, a page without it does not make this false.
     */
    fun hasMorePages(): Boolean = !paginationMetaData?.groupPostBack.isNullOrEmpty()

    fun setScrollPosition(position: Int) {
        listingPosition = position
    }

    fun setSelectedListing(id: String?) {
        listingId = id
    }

    /**
     * Loads the listing for the given search. predicate is the group post back to send (the current
     * one when null); partials and removedRefinement are the refinement values that changed.
     * A refresh or cleared listing starts again from the top.
     */
    fun fetchStockListing(
        predicate: String? = null,
        sharedPredicate: String? = null,
        removedRefinement: String? = null,
        partials: Map<String, Map<String, Any>>? = null,
        clearData: Boolean = false,
        isRefresh: Boolean = false,
        showLoader: Boolean = false,
        actionType: StockListingActionType = StockListingActionType.NONE,
        fromSearchScreen: Boolean = false
    ) {
        // Clearing the data sends the scroll position back to the top.
        if (clearData) {
            listingPosition = 0
        }
        // Copies the partials so the caller's map is never changed.
        val data = partials?.toMutableMap() ?: mutableMapOf()
        // A removed refinement is sent with an empty value unless the partials already carry it.
        removedRefinement?.takeIf { it.isNotEmpty() && !data.containsKey(it) }?.let {
            data[it] = mapOf("newValue" to String.empty())
        }
        // An empty data map is sent as null, a null predicate falls back to groupKey, and the
        // group field is sent only when non-empty.
        updateListing(
            resetListingPosition = isRefresh || clearData,
            groupPostBack = predicate ?: groupKey,
            sharedGroupPostBack = sharedPredicate,
            data = data.takeIf { it.isNotEmpty() },
            showLoader = showLoader,
            stockListingActionType = actionType,
            group = group.takeIf { it.isNotEmpty() },
            // Results chosen on the search screen replace the search the listing was opened with.
            dropQuery = fromSearchScreen
        )
    }

    companion object
}
