/*
 * Loads an editorial article's detail through a coroutine use case and publishes the mapped result
 * through a pending live data, with further live data for view state, user actions, newsletter
 * subscription results and save data. fetchResource builds the request from the app version,
 * environment, lowercased page type and current tracking key, and passes the details url's query
 * parameters on as a separate map. showViewData stores save and share data and sends page tracking
 * built from the mapped detail. The share and web link actions read their urls from the current
 * success result, so before a successful load they carry empty urls. Setting loading to true
 * starts a new fetch.
 */
package au.com.sollatra.buyingmodule.ui.editorial.detail.viewmodel

import detailresult.DetailResultMapper
import app.storage.PreferenceStore
import app.result.ViewResult
import app.response.StatusResponse
import app.events.Event
import app.extensions.emptyString
import app.extensions.toApiErrorViewData
import app.extensions.toViewState
import app.lifecycle.PendingLiveData
import app.logging2.ApiResponseLogger
import app.editorial.action.EditorialAction
import app.mapping.result.Result2
import android.net.UrlQuerySanitizer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextProvider
import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.viewModel.CoroutinesFetchViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.buyingmodule.ui.editorial.detail.model.EditorialDetailViewState
import au.com.sollatra.buyingmodule.ui.editorial.newsletter.SubscribeNewsletterUseCase
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailTracking
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.request.DetailRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.DetailResultData
import au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase.GetDetailCoroutineUseCase
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.save.SaveVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.share.ShareVD
import kotlinx.coroutines.launch

/**
 * Fetches DetailResultData and exposes it as DetailResultVD, using the injected
 * detailResultVDMapper as the base class mapper.
 */
class EditorialDetailViewModel(
    private val detailUseCase: GetDetailCoroutineUseCase,
    detailResultVDMapper: DetailResultMapper,
    private val sharedPreferencesHelper: PreferenceStore,
    private val subscribeUseCase: SubscribeNewsletterUseCase,
    handle: SavedStateHandle
) :
    CoroutinesFetchViewModel<DetailResultData, DetailResultVD>() {
    private val logTag = "EditorialDetailViewModel"
    private val viewState = MutableLiveData<EditorialDetailViewState>()
    private val actionLiveData = MutableLiveData<Event<EditorialAction>>()

    override var mapper: Mapper2<DetailResultVD, DetailResultData> = detailResultVDMapper
    /**
     * Lowercased and sent as the request's page type, so a null value would be sent as an empty
     * string.
     */
    private var pageType: String? = "editorial"
    private val relatedLiveData: MutableLiveData<ViewResult<StatusResponse?>> = MutableLiveData()
    private var pendingResultLiveData =
        PendingLiveData<ViewResult<DetailResultVD>>()

    /**
     * Reads through to pendingResultLiveData, so results posted here and observers of
     * getPendingResultLiveData share one instance.
     */
    override val resultLiveData: MutableLiveData<ViewResult<DetailResultVD>>
        get() = pendingResultLiveData

    private var saveLiveData = MutableLiveData<SaveVD?>()

    private var shareViewData: ShareVD? = null

    private var stockDetail: StockDetailTracking? = null
    var hasFullDetail = false
    var saved = false

    private var trackingKey = MutableLiveData<String>()

    var selraNo: SelraNo? = null

    var newsletterSubscribed = false
    var canSubscribe = false

    var hasPriceInfo = false

    /** Whether the user was logged in when the detail was last fetched. */
    var wasLoggedIn = false

    /** Set to true (retry) to fetch the detail again with the loading indicator. */
    var loading = false
        set(value) {
            field = value
            // Only true starts a fetch, and always with the loading indicator; false just stores
            // the flag.
            if (value) loadDetail(true)
        }

    /**
     * True only when the current view state's isMenuItemVisible is exactly true, so null counts as
     * hidden.
     */
    private val isItemMenuEnabled: Boolean? get() = getViewState().isMenuItemVisible == true
    private fun updateItemMenu(canShowItemMenu: Boolean) {
        // getViewState may hand back a new default state, so the change must be posted to be kept.
        getViewState().run {
            isMenuItemVisible = canShowItemMenu
            postViewState(this)
        }
    }

    /**
     * postValue applies the value later on the main thread, so a following getViewState may still
     * see the earlier state.
     */
    private fun postViewState(viewState: EditorialDetailViewState) = this.viewState.postValue(viewState)

    /**
     * Empty when the result is loading, an error or not yet set.
     */
    private val shareUrl get() = resultLiveData.value.let {
        (it as? ViewResult.Success)?.data?.cannonicalUrl
    }.orEmpty()

    private val webLinkUrl get() = resultLiveData.value.let {
        (it as? ViewResult.Success)?.data?.commentsUrl
    }.orEmpty()

    /**
     * The url comes from the success result's commentsUrl, not from the share data.
     */
    fun openWebLink() {
        val selraNo = WebLinkActionVD(
            url = webLinkUrl
        )
        actionLiveData.postValue(
            Event(
                EditorialAction.create(
                    selraNo = selraNo
                )
            )
        )
    }

    /**
     * Uses the result's cannonicalUrl rather than the stored shareViewData.
     */
    fun shareArticle() {
        val selraNo = ShareVD(webUrl = shareUrl)
        actionLiveData.postValue(
            Event(
                EditorialAction.create(
                    selraNo = selraNo
                )
            )
        )
    }

    fun handleActionClick(selraNo: SelraNo?) {
        // Tracking and storing selraNo happen before, and whatever the outcome of, the
        // subscription call.
        baseTracker.track(selraNo?.trackingViewData)
        this.selraNo = selraNo
        viewModelScope.launch {
            // The subscription call is sent only when appVersion is non-null; otherwise
            // relatedLiveData gets nothing, though tracking and selraNo are still updated.
            appVersion?.run {
                // Inside run appVersion was non-null when checked, so the empty fallback covers
                // only a change while suspended.
                when (val result =
                    subscribeUseCase.subscribeNewsletter(appVersion ?: "", "v1")) {
                    is Result2.Success -> {
                        // newsletterSubscribed is set only on success; errors leave it unchanged.
                        newsletterSubscribed = true
                        relatedLiveData.postValue(ViewResult.Success(result.data))
                    }
                    is Result2.Error -> {
                        // The error message may be null when no error view data can be built.
                        val errorDataVD = toApiErrorViewData(AppContextProvider.context, result.exception)
                        relatedLiveData.postValue(ViewResult.error(errorDataVD?.message, errorDataVD))
                    }
                }
            }
        }
    }

    override fun showError(errorMessage: String, apiErrorViewData: APIErrorViewData?) {
        // The given errorMessage is dropped; observers get an empty message and read details from
        // apiErrorViewData.
        pendingResultLiveData?.postValue(ViewResult.error(String.emptyString(), apiErrorViewData))
    }

    override fun showViewData(viewData: DetailResultVD) {
        ApiResponseLogger.logResponse(
            logTag,
            viewData
        )
        // Save data is posted before tracking is built, so it arrives whether or not tracking
        // succeeds.
        saveLiveData.postValue(viewData.saveData)

        stockDetail = StockDetailTracking(viewData)

        // The same page tracking is both set as the current page and sent as an event.
        baseTracker.setPageTracking(stockDetail?.getPageTracking())
        baseTracker.track(stockDetail?.getPageTracking())
        shareViewData = viewData.shareData
    }

    fun trackOptimizelyVariant(keyVariant: String) {
        val trackingViewData = TrackingViewData()
        val ga5ViewData = Ga5ViewData()
        // For example "variation_1" gives "CD_79", "control" gives "CD_80", and any other key
        // gives an empty string.
        ga5ViewData.cd79OrCd80 = when (keyVariant) {
            "variation_1" -> {
                "CD_79"
            }
            "control" -> {
                "CD_80"
            }
            else -> {
                String.emptyString()
            }
        }
        ga5ViewData.additionalPageTrackingData = mapOf(
            "eventcategory" to "activate-optimizely",
            "eventlabel" to "cars-android-editorial-stock-driver-test",
            "eventaction" to "activate-test"
        )
        trackingViewData.ga5ViewData = ga5ViewData
        baseTracker.track(trackingViewData)
    }

    /**
     * With no argument the current visibility is re-posted, keeping the live data and the view
     * state in line.
     */
    fun setItemMenuVisible(canShowItemMenu: Boolean = isItemMenuEnabled == true) {
        canShowItemMenuLiveData.postValue(canShowItemMenu)
        updateItemMenu(canShowItemMenu)
    }

    override suspend fun fetchResource(): ViewResult<DetailResultData> {
        // Recorded at the start of each fetch, so it reflects the login state of the latest
        // request.
        wasLoggedIn = ProfileAccessor.getActiveProfile(AppContextProvider.context)?.isLoggedInUser() == true
        val requestData = DetailRequestData(
            String.emptyString(),
            appVersion.orEmpty(),
            environmentName.orEmpty(),
            pageType.orEmpty().lowercase(),
            getTrackingKeyValue()
        )
        // Query parameters of the request url are passed on separately
        val queryParams: MutableMap<String, String> = LinkedHashMap()
        // For example "a=1&b=2&a=3" gives {a=3, b=2}: a later duplicate overwrites the value but
        // keeps the first position.
        requestData.detailsUrlParams.let { url ->
            (UrlQuerySanitizer(url).parameterList ?: emptyList()).map {
                queryParams.put(it.mParameter, it.mValue)
            }
        }
        return detailUseCase
            .getDetailData(
                requestData, queryParams
            ).toViewState()
    }

    fun loadDetail(showLoading: Boolean? = true) {
        // Null or false fetches without the loading indicator.
        fetchData(showLoading.isNonNullTrue())
    }

    fun getPendingResultLiveData(): PendingLiveData<ViewResult<DetailResultVD>> {
        return pendingResultLiveData
    }

    fun getViewState(): EditorialDetailViewState {
        // The default state is not stored, so each call without a posted state returns a new
        // object.
        return viewState.value ?: EditorialDetailViewState()
    }

    fun getActionLiveData(): MutableLiveData<Event<EditorialAction>> {
        return actionLiveData
    }

    // Widens the visible range by up to two items at the start
    fun firstPositionWithMargin(firstVisibleItemPosition: Int): Int {
        // For example 5 becomes 3 and 3 becomes 1, while 1 and 2 clamp to 0.
        return if (firstVisibleItemPosition > 2) firstVisibleItemPosition - 2
        else if (firstVisibleItemPosition > 0) 0 else firstVisibleItemPosition
    }

    // Widens the visible range by two items at the end
    fun lastPositionWithMargin(lastVisibleItemPosition: Int): Int {
        // For example 10 becomes 12; it is not clamped to the item count, so it may pass the last
        // index.
        return lastVisibleItemPosition + 2
    }

    fun getShareViewData(): ShareVD? {
        return shareViewData
    }

    fun getRelatedLiveData(): MutableLiveData<ViewResult<StatusResponse?>> {
        return relatedLiveData
    }

    fun getTrackingKey(): MutableLiveData<String> {
        return trackingKey
    }

    fun getTrackingKeyValue(): String {
        // Empty when no tracking key has been posted yet.
        return getTrackingKey().value ?: String.emptyString()
    }


    companion object

}
