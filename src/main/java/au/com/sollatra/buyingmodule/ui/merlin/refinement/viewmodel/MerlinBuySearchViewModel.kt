/*
 * Drives a refinement search screen: it posts refinement selections or reloads refinements through
 * two use cases, maps each response with MerlinBuySearchMapper and publishes the outcome through
 * searchState as start, loading, success or error. After a successful response, updateMetaFields
 * pulls the post back values and the navigation title out of the metadata. Those fields then feed
 * the next request and the copy kept in SessionPrefs. Both request methods store their coroutine
 * in refinementJob and call cancelJobs first, so starting one cancels any request still running.
 * Selections built by buildRefinementSelectData come back into loadRefinements as
 * RefinementSelectDoneViewData.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.listing.model.StockListingRequestData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.MerlinBuySearchViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.GetMerlinBuySearchUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementNavigationUseCase
import au.com.sollatra.retailbasemodule.utils.applyTrackingMetadata
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.ads.AdsType
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.toApiErrorViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import merlin.search.mapping.MerlinBuySearchMapper
import app.metadata.util.getGroupPostbackValue
import app.metadata.util.getMitigationBlockAction
import app.metadata.util.getSharedGroupPostbackValue
import app.mapping.result.Result2 as Result
import app.storage.SessionPrefs
import app.result.ViewResult
import java.util.UUID

class MerlinBuySearchViewModel(
    private val searchUseCase: GetMerlinBuySearchUseCase,
    private val navigationUseCase: MerlinRefinementNavigationUseCase,
    private val searchMapper: MerlinBuySearchMapper
) : MerlinViewModel(), DefaultLifecycleObserver {

    /**
     * Replaced with a new map on each buildRefinementSelectData call, so it holds at most one
     * entry: the latest action's id mapped to its postBack and newValue.
     */
    private var refinementData: HashMap<String, HashMap<String, Any>> = hashMapOf()

    /**
     * The running request of postRefinementSelectData or loadRefinements; cancelJobs cancels it
     * before a new one is launched.
     */
    private var refinementJob: Job? = null

    private var selectDataJob: Job? = null

    var loadingMore: Boolean = false
    /**
     * Assigning also pushes the value to the mapper, so later mapToViewData calls reflect it; the
     * initial false is never pushed, because the initializer does not run the setter.
     */
    var filtersEnabled: Boolean = false
        set(value) {
            field = value
            searchMapper.setShowRefinements(field)
        }

    /**
     * Starts as loading, so collectors see a loading state before any request has run.
     */
    private val searchStateFlow =
        MutableStateFlow<ViewResult<MerlinBuySearchViewData>>(ViewResult.loading())
    val searchState: StateFlow<ViewResult<MerlinBuySearchViewData>> =
        searchStateFlow.asStateFlow()

    /**
     * Written by updateMetaFields and by loadRefinements. Note the pairing in updateMetaFields:
     * this field gets the metadata's shared group value and sharedPostBack gets its group value.
     */
    var groupPostBack: String? = null
        private set
    var sharedPostBack: String? = null
        private set
    private var navigationTitle: String? = null

    var searchTitle: String = String.empty()
    var filterKey: String = String.empty()
    var selectedSort: String = String.empty()

    var morePagesAvailable = true

    /**
     * Cancels and clears each job only while it is active, then runs the callback; a job that
     * already finished keeps its reference until it is replaced.
     */
    private fun cancelJobs(doAfterCancellation: () -> Unit = {}) {
        if (refinementJob?.isActive.isTrue()) {
            refinementJob?.cancel()
            refinementJob = null
        }
        if (selectDataJob?.isActive.isTrue()) {
            selectDataJob?.cancel()
            selectDataJob = null
        }
        doAfterCancellation()
    }

    /**
     * When the metadata carries a mitigation block action, all three fields keep their previous
     * values. With null view data the check yields null, so all three are set to null. The
     * navigation title is the formPostBack of the first nav entry that has one.
     */
    private fun updateMetaFields(viewData: MerlinBuySearchViewData?) {
        if (viewData?.metaData?.getMitigationBlockAction() == null) {
            groupPostBack = viewData?.metaData?.getSharedGroupPostbackValue()
            sharedPostBack = viewData?.metaData?.getGroupPostbackValue()
            navigationTitle = viewData?.nav?.find { it.formPostBack != null }?.formPostBack
        }
    }

    /**
     * Hands the tracking data this view model so it can apply its metadata.
     */
    fun trackSearch(tqTrackingViewData: TQTrackingViewData) {
        tqTrackingViewData.applyTrackingMetadata(this)
    }

    /**
     * Clears only the two temporary post backs, and only when refinement data has already been
     * saved; otherwise nothing is written.
     */
    fun clearStockListingFilters() {
        val listing = SessionPrefs.refinementsActivityData
        listing?.let {
            SessionPrefs.saveRefinementsActivityData(
                it.copy(
                    tempSharedGroupPostBack = null,
                    tempGroupPostBack = null
                )
            )
        }
    }

    fun updateStockListingRequest() {
        // Unlike clearStockListingFilters, this writes even when nothing was saved yet, passing a
        // new StockListingRequestData to valueOrDefault.
        val listing = SessionPrefs.refinementsActivityData.valueOrDefault(StockListingRequestData())
        SessionPrefs.saveRefinementsActivityData(
            listing.copy(
                tempSharedGroupPostBack = sharedPostBack,
                tempGroupPostBack = groupPostBack
            )
        )
    }


    /**
     * postBack is added only when it is non-empty and newValue only when present, and an action
     * without an id yields an empty map. The argument takes precedence over the groupPostBack
     * field. Example: id "make", postBack "p1" and no newValue give {"make": {"postBack": "p1"}}.
     */
    fun buildRefinementSelectData(
        action: TQSelraNo,
        sharedGroupPostBack: String? = null
    ): RefinementSelectDoneViewData {
        val dataMap = hashMapOf<String, Any>()
        val postBack = action.data?.postBack
        if (!postBack.isNullOrEmpty()) {
            dataMap["postBack"] = postBack
        }
        action.data?.newValue?.let {
            dataMap["newValue"] = it
        }
        refinementData = hashMapOf<String, HashMap<String, Any>>()
        val key = action.data?.id
        if (!key.isNullOrEmpty()) {
            refinementData[key] = dataMap
        }

        return RefinementSelectDoneViewData(
            refinementData,
            action,
            sharedGroupPostBack ?: groupPostBack,
            sharedPostBack,
            navigationTitle
        )
    }

    /**
     * Sends the action as a selection whose newValue is the string "true", together with its
     * postBack, to the action's postBackUrl. The fields are passed across, with sharedPostBack as
     * groupPostBack and groupPostBack as sharedGroupPostBack, matching how updateMetaFields stored
     * them.
     */
    fun postRefinementSelectFromAction(
        dataAction: TQSelraNo,
        useCustomLoader: Boolean
    ) {
        val data = dataAction.data
        postRefinementSelectData(
            useCustomLoader = useCustomLoader,
            postBackUrl = data?.postBackUrl,
            groupPostBack = sharedPostBack,
            sharedGroupPostBack = groupPostBack,
            data = hashMapOf<String, HashMap<String, Any>>().apply {
                this[data?.id ?: ""] =
                    hashMapOf(
                        "newValue" to "true",
                        "postBack" to data?.postBack
                    ) as HashMap<String, Any>
            }
        )
    }

    /**
     * useCustomLoader is the loading flag set while the request runs, and null strings are sent as
     * empty strings. onFinished runs only after a success.
     */
    fun postRefinementSelectData(
        useCustomLoader: Boolean = false,
        postBackUrl: String? = null,
        groupPostBack: String?,
        sharedGroupPostBack: String?,
        data: HashMap<String, HashMap<String, Any>>? = null,
        onFinished: (() -> Unit)? = null
    ) {
        cancelJobs()
        refinementJob = viewModelScope.launch(Dispatchers.Default) {
            setLoading(useCustomLoader)
            when (
                val result =
                    navigationUseCase.postRefinementSelectData(
                        postBackUrl.orEmpty(),
                        groupPostBack.orEmpty(),
                        sharedGroupPostBack.orEmpty(),
                        navigationTitle.orEmpty(),
                        data
                    )
            ) {
                is Result.Success -> {
                    val viewData =
                        searchMapper.mapToViewData(result.data)
                    // processMetaData is called even when the metadata is null, because this let
                    // is not null-safe.
                    viewData?.metaData.let { processMetaData(it) }
                    trackScreenMetaData(viewData?.metaData)
                    // Must run before updateStockListingRequest, which saves the post backs that
                    // this call has just refreshed.
                    updateMetaFields(viewData)
                    updateStockListingRequest()
                    // A null mapping result emits nothing, so the previous state stays in place
                    // while loading is cleared.
                    viewData?.let { searchStateFlow.emit(ViewResult.success(it)) }
                    setLoading(false)
                    onFinished?.invoke()
                }

                is Result.Error -> {
                    // Every error is published as an error state with showError set, and
                    // onFinished is not called.
                    val errorViewData =
                        toApiErrorViewData(AppContextProvider.context, result.exception)
                            .apply { showError = true }
                    searchStateFlow.emit(
                        ViewResult.error(
                            errorViewData.message,
                            errorViewData
                        )
                    )
                    setLoading(false)
                }

                else -> {
                }
            }
        }
    }

    fun loadRefinements(
        usePredicate: Boolean = false,
        refinementSelectDoneViewData: RefinementSelectDoneViewData? = null,
        groupPostBack: String? = null,
        sharedGroupPostBack: String? = null,
        showCustomLoader: Boolean = false
    ) {
        // Resolved before the job starts and copied into the groupPostBack field, so the saved
        // session data written on success uses it unless updateMetaFields replaces it.
        val finalSharedGroupPostBack =
            refinementSelectDoneViewData?.sharedGroupPostBack.valueOrDefault(sharedGroupPostBack)
        cancelJobs()
        val refinementSelectData = refinementSelectDoneViewData?.dataSelect
        finalSharedGroupPostBack?.let {
            this.groupPostBack = it
        }
        refinementJob = viewModelScope.launch(Dispatchers.Default) {
            if (showCustomLoader) {
                // Replace the first item with a fresh ad placeholder while reloading
                val currentSuccess = searchState.value as? ViewResult.Success
                // The copied list is changed and then assigned back into the current success
                // object without a new emission. Item 0 is replaced even when it is not an ad, in
                // which case the placeholder has no ad tags.
                val adPalceholder = currentSuccess
                    ?.data
                    ?.dataList
                    ?.toMutableList()
                if (!adPalceholder.isNullOrEmpty()) {
                    val currentAd = adPalceholder[0] as? TQAdsViewData
                    val updatedAdPlaceholder = TQAdsViewData(
                        provider = "Gam",
                        adsType = AdsType.PLACEHOLDER,
                        dataAdTags = currentAd?.dataAdTags,
                        id = UUID.randomUUID().toString()
                    )
                    adPalceholder.removeAt(0)
                    adPalceholder.add(0, updatedAdPlaceholder)
                    currentSuccess.data?.dataList = adPalceholder
                }

                // This branch keeps the shown content and only raises the loading flag, while the
                // other branch emits start.
                setLoading(true)
            } else {
                searchStateFlow.emit(ViewResult.start())
            }
            when (
                val result =
                    searchUseCase.getMerlinRefinements(
                        if (usePredicate) searchTitle else null,
                        selectedSort,
                        finalSharedGroupPostBack.orEmpty(),
                        groupPostBack.valueOrDefault(sharedPostBack).orEmpty(),
                        refinementSelectData
                    )
            ) {
                is Result.Success -> {
                    val viewData =
                        searchMapper.mapToViewData(result.data)
                    // Stored before trackScreenMetaData runs, so the additional metadata is in
                    // place for that tracking call.
                    metaDataList = viewData?.additionalTrackingMetaData
                    viewData?.metaData.let { processMetaData(it) }
                    trackScreenMetaData(viewData?.metaData)
                    updateMetaFields(viewData)
                    // Unlike the path through updateStockListingRequest, this updates session data
                    // only when some already exists.
                    SessionPrefs.refinementsActivityData?.let {
                        SessionPrefs.saveRefinementsActivityData(
                            it.copy(
                                tempSharedGroupPostBack = sharedPostBack,
                                tempGroupPostBack = this@MerlinBuySearchViewModel.groupPostBack
                            )
                        )
                    }
                    viewData?.let { searchStateFlow.emit(ViewResult.success(it)) }
                    setLoading(false)
                }

                is Result.Error -> {
                    val errorViewData =
                        toApiErrorViewData(AppContextProvider.context, result.exception)
                            .apply { showError = true }
                    searchStateFlow.emit(
                        ViewResult.error(
                            errorViewData.message,
                            errorViewData
                        )
                    )
                    setLoading(false)
                }

                else -> {
                }
            }
        }
    }

    /**
     * View hints held for the screens; the requests in this class do not read them.
     */
    private var tablet = false
    private var silo: String = String.empty()
    private var firstLaunch = true

    fun setTablet(isTablet: Boolean) {
        tablet = isTablet
    }

    fun isTablet(): Boolean = tablet

    fun setSilo(silo: String) {
        this.silo = silo
    }

    fun silo(): String = silo

    /** The search the refinements are loaded for; sent when loadRefinements is asked to use it. */
    fun setPredicate(predicate: String) {
        searchTitle = predicate
    }

    fun setSortValue(sortValue: String) {
        selectedSort = sortValue
    }

    /** The group post back of the last refinements loaded (kept in [sharedPostBack], see updateMetaFields). */
    fun predicate(): String? = sharedPostBack

    /** The shared group post back of the last refinements loaded (kept in [groupPostBack]). */
    fun sharedPredicate(): String? = groupPostBack

    /** Drops the refinements the search screens kept for the current search. */
    fun resetRefinements() = clearStockListingFilters()

    /** The selection an action of the refinement list makes. */
    fun buildRefinementSelect(action: TQSelraNo): RefinementSelectDoneViewData = buildRefinementSelectData(action)

    /** The selection a refinement pill of the listing makes, within the listing's shared search. */
    fun buildPillRefinementSelect(action: TQSelraNo, sharedGroupPostBack: String?): RefinementSelectDoneViewData =
        buildRefinementSelectData(action, sharedGroupPostBack)

    /** True until the first search screen has been shown for this listing. */
    fun isFirstLaunch(): Boolean = firstLaunch

    fun setFirstLaunch(firstLaunch: Boolean) {
        this.firstLaunch = firstLaunch
    }

    companion object {
        const val PAGE_LIMIT = 8
    }
}
